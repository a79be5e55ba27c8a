// Stand-in for mobile-ffmpeg's FFprobe: runs the system's ffprobe binary and parses its JSON.
package com.arthenica.mobileffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

public class FFprobe {
	/** Format and stream information of the file, or null if ffprobe fails. */
	public static MediaInformation getMediaInformation(String path) {
		try {
			Process p = new ProcessBuilder("ffprobe", "-v", "quiet", "-print_format", "json", "-show_format", "-show_streams", path)
					.redirectError(ProcessBuilder.Redirect.DISCARD).redirectInput(ProcessBuilder.Redirect.PIPE).start();
			p.getOutputStream().close();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = p.getInputStream()) {
				in.transferTo(out);
			}
			if (p.waitFor() != 0)
				return null;
			return new MediaInformation(new JSONObject(out.toString("UTF-8")));
		} catch (Exception e) {
			return null;
		}
	}
}
