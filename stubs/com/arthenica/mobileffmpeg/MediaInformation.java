// Stand-in for mobile-ffmpeg's MediaInformation: the ffprobe JSON of one file.
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

public class MediaInformation {
	private final JSONObject json;

	MediaInformation(JSONObject json) {
		this.json = json;
	}

	/** The container duration in seconds as ffprobe writes it (e.g. "12.345000"), or null if unknown. */
	public String getDuration() {
		JSONObject format = json.optJSONObject("format");
		return format == null || !format.has("duration") ? null : format.optString("duration");
	}
}
