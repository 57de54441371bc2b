package com.music.lrcList;

import java.awt.Color;
import java.awt.Font;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import com.music.lrcList.LRCParse.LRCLine;

/**
 * 歌词显示：当前行居中并突出显示
 *
 */
public class LRCLabel extends JLabel {
	private static LRCLabel lrcLabel = new LRCLabel();
	private int current = 0;

	private LRCLabel() {
		setFont(new Font("宋体", 0, 14));
		setForeground(new Color(51, 204, 255));
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	public static LRCLabel getInstance() {
		return lrcLabel;
	}

	/**
	 * 从头显示新加载的歌词
	 */
	public void refresh() {
		current = 0;
		showLines();
	}

	/**
	 * 使该时间的歌词行成为当前行
	 * @param second 播放到的秒数
	 */
	public void updateLRC(int second) {
		List<LRCLine> lines = LRCParse.getInstance().getLines();
		int index = 0;
		// Advances while the next line starts at or before the playback time. With lines at 0,
		// 1000 and 2500 ms and second 2, it stops at index 1 because 2500 > 2000.
		while (index + 1 < lines.size() && lines.get(index + 1).millis <= second * 1000)
			index++;
		if (index != current) {
			current = index;
			showLines();
		}
	}

	/**
	 * 按当前高度排列歌词，当前行在中间
	 */
	void showLines() {
		List<LRCLine> lines = LRCParse.getInstance().getLines();
		if (lines.isEmpty()) {
			setText("");
			return;
		}
		// rows = height / (font line height + 4), at least 1. For example, 200 px with 16 px lines
		// gives 10 rows, and the loop puts the current line in the sixth row.
		int rows = Math.max(1, getHeight() / (getFontMetrics(getFont()).getHeight() + 4));
		StringBuilder html = new StringBuilder("<html><center>");
		for (int i = current - rows / 2; i < current - rows / 2 + rows; i++) {
			// Positions before the first line or after the last become blank rows, which keeps the
			// current line in the middle; & and < are escaped so lyric text cannot break the HTML.
			String text = i >= 0 && i < lines.size() ? lines.get(i).text.replace("&", "&amp;").replace("<", "&lt;") : "";
			if (i == current)
				html.append("<font color='#ffff33' size='+1'>").append(text).append("</font>");
			else
				html.append(text);
			html.append("&nbsp;<br>");
		}
		setText(html.append("</center></html>").toString());
	}
}
