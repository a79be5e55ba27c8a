package valrelio.wesing.music.karaoke.video.downloader;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * Shares files of its storage folder with other apps through content URIs of androidx's
 * FileProvider (declared in the manifest with res/xml/provider_paths.xml).
 */
public class fileprovider {
    /** The folder whose files are shared: "shared" in the app's internal files folder. */
    public String storageDir;
    private android.content.Context context;

    public void _initialize(BA ba) {
        context = BA.applicationContext;
        // mkdirs creates the folder if it is missing and does nothing if it exists.
        storageDir = new java.io.File(context.getFilesDir(), "shared").getAbsolutePath();
        new java.io.File(storageDir).mkdirs();
    }
    public Object getFileUri(String fileName) {
        // The authority, package name plus ".provider", must match the manifest entry. _initialize
        // must run first, or context and storageDir are null.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new java.io.File(storageDir, fileName));
    }
    /** Points a view intent at the file and lets the receiving app read it. */
    public void setIntentData(IntentWrapper in, String fileName) {
        Intent i = in.getObject();
        i.setData((Uri) getFileUri(fileName));
        // Without this grant the receiving app cannot open the content URI.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
