/*
 * Formats a second count as two-digit minutes and seconds; for example, 125 gives 02:05.
 */
package com.music.lrcList;

public class FormatUtils {

	/**
	 * 把秒数格式化为 "mm:ss"
	 */
	public static String formatTime(int seconds) {
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
