// Stand-in for mobile-ffmpeg's Statistics: one progress report parsed from the ffmpeg binary's stderr.
package com.arthenica.mobileffmpeg;

/**
 * No members here, unlike mobile-ffmpeg's Statistics, which has getters such as getTime.
 */
public class Statistics {
}
