// Stand-in for mobile-ffmpeg's StatisticsCallback: receives progress while FFmpeg.execute runs.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
	void apply(Statistics statistics);
}
