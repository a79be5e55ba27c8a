// Stand-in for mobile-ffmpeg's FFmpeg: runs the system's ffmpeg binary with the given arguments.
package com.arthenica.mobileffmpeg;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
	private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
	private static volatile Process running;

	/** Runs "ffmpeg -nostdin args...", waits for it and returns its exit code (-1 if it cannot start). */
	public static int execute(String[] args) {
		List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
		cmd.addAll(Arrays.asList(args));
		Process p;
		try {
			p = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		} catch (Exception e) {
			return -1;
		}
		running = p;
		try (Reader r = new InputStreamReader(p.getErrorStream())) {
			// ffmpeg ends its progress lines with '\r', so lines are split on both '\r' and '\n'.
			StringBuilder line = new StringBuilder();
			int c;
			while ((c = r.read()) != -1) {
				if (c == '\r' || c == '\n') {
					report(line);
					line.setLength(0);
				} else
					line.append((char) c);
			}
			report(line);
		} catch (Exception ignored) {
		}
		try {
			return p.waitFor();
		} catch (InterruptedException e) {
			p.destroy();
			Thread.currentThread().interrupt();
			return -1;
		} finally {
			if (running == p)
				running = null;
		}
	}

	private static void report(CharSequence line) {
		StatisticsCallback cb = Config.statisticsCallback;
		if (cb == null)
			return;
		Matcher m = TIME.matcher(line);
		if (!m.find() || !line.toString().contains("size="))
			return;
		// An empty Statistics is passed; the matched time is not carried on.
		cb.apply(new Statistics());
	}

	/** Stops the running ffmpeg process; its execute call then returns the process's exit code. */
	public static void cancel() {
		Process p = running;
		if (p != null)
			p.destroy();
	}
}
