/*
 * Positions windows on screen. One constructor centres a window with an offset, while the other
 * constructor and MoveWindow together drag an undecorated window. The pressing constructor must
 * run first: it stores the screen point in static fields, and each MoveWindow call moves the
 * window by the change from that point and then advances it.
 */
package com.Common;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * 窗口居中，以及无边框窗口的拖动
 *
 */
public class CenterWindow {
	/** 上一次鼠标在屏幕上的位置 */
	private static int lastX, lastY;

	/**
	 * 把窗口放在屏幕中间，再移动 dx, dy
	 */
	public CenterWindow(Window window, int dx, int dy) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: a 400-wide window with dx 0 on a 1920-wide screen gets x = (1920 - 400) / 2 =
		// 760; integer division drops an odd pixel.
		window.setLocation((screen.width - window.getWidth()) / 2 + dx, (screen.height - window.getHeight()) / 2 + dy);
	}

	/**
	 * 记下开始拖动时按下鼠标的位置
	 * @param xOnScreen 鼠标在屏幕上的位置
	 * @param x 鼠标在所按组件中的位置
	 */
	public CenterWindow(int xOnScreen, int yOnScreen, int x, int y) {
		lastX = xOnScreen;
		lastY = yOnScreen;
	}

	/**
	 * 让窗口随鼠标从按下处移动
	 */
	public static void MoveWindow(Window window, int xOnScreen, int yOnScreen) {
		// Moves the window by the mouse change since the last event, so a press at x 500 followed
		// by a drag to 520 shifts it right by 20.
		window.setLocation(window.getX() + xOnScreen - lastX, window.getY() + yOnScreen - lastY);
		lastX = xOnScreen;
		lastY = yOnScreen;
	}
}
