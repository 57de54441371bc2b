/*
 * Carries the main window as the event source and the distance it moved on each axis; both values
 * are set only in the constructor.
 */
package mp3x.drag;

import java.awt.Window;
import java.util.EventObject;

/**
 * 主窗体拖动事件：主窗体在两次检测之间移动的距离
 *
 */
public class WindowDragEvent extends EventObject {
	private int deltaX;
	private int deltaY;

	public WindowDragEvent(Window source, int deltaX, int deltaY) {
		super(source);
		this.deltaX = deltaX;
		this.deltaY = deltaY;
	}

	public int getDeltaX() {
		return deltaX;
	}

	public int getDeltaY() {
		return deltaY;
	}
}
