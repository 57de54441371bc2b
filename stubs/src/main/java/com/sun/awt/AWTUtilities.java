/*
 * Stand-in for com.sun.awt.AWTUtilities, which JDK 6-8 shipped and JDK 11 removed.
 * Only the member MusicMainJDialog calls, done through Window.setOpacity.
 */
package com.sun.awt;

import java.awt.Window;

public class AWTUtilities {
	public static void setWindowOpacity(Window window, float opacity) {
		window.setOpacity(opacity);
	}
}
