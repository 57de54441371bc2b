/*
 * Small shared helpers: a sleep that prints instead of throwing when interrupted, a three-stop
 * colour gradient, and a classpath image scaled to a given size.
 */
package com.Common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * 公共方法
 *
 */
public class Common {

	/**
	 * 线程休眠
	 * @param ms 毫秒
	 */
	public static void sleep(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取由 a 经 b 渐变到 c 的 n 种颜色
	 */
	public static Color[] getColors(Color a, Color b, Color c, int n) {
		Color[] colors = new Color[n];
		for (int i = 0; i < n; i++) {
			// t runs from 0 to 2 across the n colours: below 1 it blends a into b, and from 1 on
			// it blends b into c. For n = 5, t is 0, 0.5, 1, 1.5 and 2, giving a, the a-b
			// midpoint, b, the b-c midpoint and c. With n = 1 the only colour is a, and n = 0
			// returns an empty array.
			float t = n > 1 ? 2f * i / (n - 1) : 0;
			Color from = t < 1 ? a : b, to = t < 1 ? b : c;
			float f = t < 1 ? t : t - 1;
			colors[i] = new Color(Math.round(from.getRed() + (to.getRed() - from.getRed()) * f),
					Math.round(from.getGreen() + (to.getGreen() - from.getGreen()) * f),
					Math.round(from.getBlue() + (to.getBlue() - from.getBlue()) * f));
		}
		return colors;
	}

	/**
	 * 获取类路径中的图片，并缩放为 w×h
	 */
	public static Image getImage(Component component, int w, int h, String resource) {
		// The resource name is resolved relative to the component's class, so a name without a
		// leading slash is looked up in that class's package.
		return new ImageIcon(component.getClass().getResource(resource)).getImage().getScaledInstance(w, h, Image.SCALE_SMOOTH);
	}
}
