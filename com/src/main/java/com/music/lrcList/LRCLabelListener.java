/*
 * Registers itself on the lyric label when constructed and lays the lines out again whenever the
 * label is resized, because the row count depends on the label's height.
 */
package com.music.lrcList;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * 歌词显示区大小改变时（打开或关闭频谱显示），按新高度重新排列歌词
 *
 */
public class LRCLabelListener extends ComponentAdapter {

	public LRCLabelListener() {
		LRCLabel.getInstance().addComponentListener(this);
	}

	public void componentResized(ComponentEvent e) {
		LRCLabel.getInstance().showLines();
	}
}
