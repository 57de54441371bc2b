/*
 * Singleton holding time-sorted lyric lines loaded from a .lrc file beside a song. LoadLRC builds
 * a new list and swaps it in at the end, so the previous lyrics are replaced even when the file is
 * missing. The label reads the list through getLines.
 */
package com.music.lrcList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 歌词文件解析
 *
 */
public class LRCParse {
	/**
	 * Matches [mm:ss] or [mm:ss.xx]; group 1 is the minutes and group 2 the seconds with an
	 * optional fraction.
	 */
	private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)\\]");
	private static LRCParse lrcParse = new LRCParse();
	/** 按时间排列的歌词行 */
	private List<LRCLine> lines = new ArrayList<LRCLine>();

	static class LRCLine {
		final int millis;
		final String text;

		LRCLine(int millis, String text) {
			this.millis = millis;
			this.text = text;
		}
	}

	public static LRCParse getInstance() {
		return lrcParse;
	}

	List<LRCLine> getLines() {
		return lines;
	}

	/**
	 * 加载歌词
	 * @param path 歌曲路径（不含扩展名），读取 path + ".lrc"，没有时不显示歌词
	 */
	public void LoadLRC(String path) {
		List<LRCLine> loaded = new ArrayList<LRCLine>();
		File lrcFile = new File(path + ".lrc");
		if (lrcFile.exists()) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(lrcFile));
				String line;
				while ((line = reader.readLine()) != null) {
					// 一行可有多个时间标签，标签之后为歌词
					Matcher matcher = TIME_TAG.matcher(line);
					List<Integer> times = new ArrayList<Integer>();
					int textStart = 0;
					// Only tags placed back to back from the start of the line count. A line that
					// begins with other text, or with a tag such as [ti:...] whose content is not
					// numeric, yields no times and adds nothing.
					while (matcher.find() && matcher.start() == textStart) {
						// For example, [00:02.50] gives (0 * 60 + 2.5) * 1000 = 2500 ms.
						times.add((int) Math.round((Integer.parseInt(matcher.group(1)) * 60 + Double.parseDouble(matcher.group(2))) * 1000));
						textStart = matcher.end();
					}
					for (int time : times)
						loaded.add(new LRCLine(time, line.substring(textStart).trim()));
				}
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Sorting keeps updateLRC's forward scan correct even when the tags in the file are out of
		// order.
		Collections.sort(loaded, new Comparator<LRCLine>() {
			public int compare(LRCLine a, LRCLine b) {
				return a.millis - b.millis;
			}
		});
		lines = loaded;
	}
}
