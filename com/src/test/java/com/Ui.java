package com;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Drives the Swing windows of a test as a user would: finds components, clicks, answers dialogs. */
public class Ui {
	public static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	/** For actions that open a modal dialog and so do not return until it closes. */
	public static void later(Runnable action) {
		SwingUtilities.invokeLater(action);
	}

	public static void waitFor(String what, BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			AtomicReference<Boolean> ok = new AtomicReference<Boolean>();
			onEdt(() -> ok.set(condition.getAsBoolean()));
			if (ok.get())
				return;
			Thread.sleep(50);
		}
		fail("timed out waiting for " + what);
	}

	private static <T> T search(Component c, Class<T> type, Predicate<T> test) {
		if (type.isInstance(c) && c.isShowing() && test.test(type.cast(c)))
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = search(child, type, test);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Waits for a showing component of that type, in any window, that passes the test. */
	public static <T> T find(Class<T> type, Predicate<T> test) throws Exception {
		AtomicReference<T> found = new AtomicReference<T>();
		waitFor(type.getSimpleName(), () -> {
			for (Window w : Window.getWindows())
				if (found.get() == null)
					found.set(search(w, type, test));
			return found.get() != null;
		});
		return found.get();
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(name, e);
		}
	}

	/** Presses the mouse on the component and drags it by dx, dy. */
	public static void drag(JComponent c, int dx, int dy) throws Exception {
		Point on = c.getLocationOnScreen();
		onEdt(() -> {
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, on.x + 5, on.y + 5, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, 0, 5 + dx, 5 + dy, on.x + 5 + dx, on.y + 5 + dy, 1, false, MouseEvent.BUTTON1));
		});
	}

	public static void choose(File file) throws Exception {
		JFileChooser chooser = find(JFileChooser.class, c -> true);
		onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	/** Answers the message or question on screen with the given option and returns its text. */
	public static String answer(int option) throws Exception {
		JOptionPane pane = find(JOptionPane.class, p -> true);
		onEdt(() -> pane.setValue(option));
		return String.valueOf(pane.getMessage());
	}
}
