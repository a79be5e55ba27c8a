package valrelio.wesing.music.karaoke.video.downloader;

// Only declared as a field type by the modules of this commit; its screen is not part of it.
public class activity_sharelink {
}
