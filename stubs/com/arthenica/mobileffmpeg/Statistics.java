// Stand-in for mobile-ffmpeg's Statistics: one progress report parsed from the ffmpeg binary's stderr.
package com.arthenica.mobileffmpeg;

public class Statistics {
	private final int time;

	public Statistics(int timeMs) {
		this.time = timeMs;
	}

	/** Position reached in the output, in milliseconds. */
	public int getTime() {
		return time;
	}
}
