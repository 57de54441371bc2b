/*
 * Records every text the scrolling thread puts on a label and checks the first ten frames: "abc"
 * enters at the right of a five-character window, leaves at the left, and starts again.
 */
package mp3x.tool;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class ScrollThreadTest {
	@Test
	public void labelShowsScrollingFrames() throws Exception {
		JLabel label = new JLabel();
		List<String> shown = new ArrayList<String>();
		label.addPropertyChangeListener("text", e -> shown.add((String) e.getNewValue()));
		ScrollThread scroll = new ScrollThread(label, "abc");
		// Each frame is padded to five characters. The test needs at least ten frames within the
		// 500 ms sleep.
		scroll.setWindowSize(5);
		scroll.setSpeed(10);
		scroll.start();
		Thread.sleep(500);
		// Asks the thread to end, then waits at most one second for it.
		scroll.setCanStop(true);
		scroll.join(1000);
		// the label starts empty, so the first all-blank frame changes it too
		assertEquals(Arrays.asList("     ", "    a", "   ab", "  abc", " abc ", "abc  ", "bc   ", "c    ", "     ", "    a"),
				shown.subList(0, 10));
	}
}
