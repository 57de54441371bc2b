/*
 * Checks that WindowDragControl moves visible sub-windows by the main window's displacement and
 * leaves hidden ones in place.
 */
package mp3x.drag;

import static org.junit.Assert.assertEquals;

import java.awt.Point;

import javax.swing.JWindow;

import org.junit.Test;

public class WindowDragControlTest {
	@Test
	public void visibleSubWindowFollowsMainWindowHiddenOneStays() throws Exception {
		JWindow main = new JWindow(), shown = new JWindow(), hidden = new JWindow();
		main.setBounds(100, 100, 50, 50);
		shown.setBounds(200, 100, 50, 50);
		hidden.setBounds(300, 100, 50, 50);
		main.setVisible(true);
		shown.setVisible(true);
		// Lets the windows become visible before the control is attached.
		Thread.sleep(500);
		WindowDragControl control = new WindowDragControl(main);
		control.addSubWindow(shown);
		control.addSubWindow(hidden);
		// The main window moves by (+30, -10), so the shown window goes from (200,100) to (230,90)
		// and the hidden one stays at (300,100). The follow is not immediate, hence the wait.
		main.setLocation(130, 90);
		Thread.sleep(800);
		assertEquals(new Point(230, 90), shown.getLocation());
		assertEquals(new Point(300, 100), hidden.getLocation());
		main.dispose();
		shown.dispose();
	}
}
