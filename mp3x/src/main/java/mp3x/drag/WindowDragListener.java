/*
 * Callback receiving a window's position change since the previous check.
 */
package mp3x.drag;

import java.util.EventListener;

public interface WindowDragListener extends EventListener{
	public void windowDraging(WindowDragEvent we);
}
