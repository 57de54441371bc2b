/*
 * JUnit tests that drive the settings dialog through the shared Ui helpers. Before each test a
 * fixed settings file is written, the cache is reloaded and a new dialog is opened; after each
 * test the dialog is disposed. Private fields are reached by reflection. Actions that open modal
 * dialogs are started with later, so the test thread stays free to answer those dialogs. Results
 * are checked both on screen and in the file written to disk.
 */
package com.NorneRio;

import static com.Ui.answer;
import static com.Ui.choose;
import static com.Ui.drag;
import static com.Ui.field;
import static com.Ui.find;
import static com.Ui.later;
import static com.Ui.onEdt;
import static com.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.Common.ConfigFile;
import com.Common.FontJDialog;

/** The settings dialog's jobs, each on a fresh dialog over a known settings file (working directory target/test-run). */
public class SystemSetupTest {
	/**
	 * A relative path, so it resolves in the test working directory to the same file ConfigFile
	 * reads and writes.
	 */
	private static final File CONFIG = new File("resource/config.properties");
	private SystemSetup dialog;

	@Before
	public void openOnKnownSettings() throws Exception {
		CONFIG.getParentFile().mkdirs();
		// Each test's expectations depend on this content; for example, backColor 0,0,255 must
		// show as blue, and the eight hotkeys fill the eight key rows.
		Files.write(CONFIG.toPath(), ("inPath=/data/in/\noutPath=/data/out/\njianGeTime=30\nshiJian=10\nqiuShuLiang=5\n"
				+ "isStart=true\nfontColor=0,255,0,\nbackColor=0,0,255,\nfontStyle=宋体,1,16\nkeyStr=F1*F2*F3*F4*F5*F6*F7*F8*\n"
				+ "mailClientPath=/usr/bin/mail\nmailCheakTime=10\nisCheak=false\nmailName=me@example.org\n").getBytes("UTF-8"));
		// Reloads the cached properties so the dialog reads this content and not values cached by
		// an earlier test.
		ConfigFile.getConfigFile();
		dialog = open();
	}

	private static SystemSetup open() throws Exception {
		// find waits until a showing SystemSetup exists and returns it.
		SystemSetup.main(null);
		return find(SystemSetup.class, d -> true);
	}

	private String text(String name) {
		return ((JTextField) field(dialog, name)).getText();
	}

	private void setText(String name, String text) throws Exception {
		JTextField f = field(dialog, name);
		onEdt(() -> f.setText(text));
	}

	private void click(String button) throws Exception {
		AbstractButton b = field(dialog, button);
		// Clicked through later, because some buttons open modal dialogs that would block the test
		// thread until they close.
		later(() -> b.doClick());
	}

	private void press(String name) throws Exception {
		JComponent c = field(dialog, name);
		// A synthetic left press at (5, 5) on the field, which opens the colour or font chooser
		// attached to it.
		later(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	private static Properties saved() throws Exception {
		Properties p = new Properties();
		// Reads the file as it is on disk, apart from ConfigFile's cache.
		p.load(Files.newBufferedReader(CONFIG.toPath()));
		return p;
	}

	@After
	public void closeWhatIsOpen() throws Exception {
		onEdt(() -> dialog.dispose());
	}

	private static AbstractButton button(Window window, String text) throws Exception {
		// Limiting the search to the given window avoids picking a button with the same label in
		// another open window.
		return find(AbstractButton.class, b -> text.equals(b.getText()) && SwingUtilities.getWindowAncestor(b) == window);
	}

	@Test
	public void startShowsTheSettingsFile() throws Exception {
		assertEquals("/data/in/", text("jTextField1"));
		assertEquals("30", text("jTextField3"));
		// fontColor 0,255,0 shows as the green background of one field, and backColor as the blue
		// background of the other.
		assertEquals(Color.green, ((JTextField) field(dialog, "jTextField6")).getBackground());
		assertEquals(Color.blue, ((JTextField) field(dialog, "jTextField7")).getBackground());
		assertEquals("宋体,1,16", text("jTextField8"));
		assertTrue(((AbstractButton) field(dialog, "jCheckBox1")).isSelected());
		assertFalse(((AbstractButton) field(dialog, "isCheak_Box")).isSelected());
		keyPanel[] keys = field(dialog, "kPanel");
		// keyStr is split on * into eight rows, so the last row holds F8.
		assertEquals("F8", keys[7].getJText());
		assertEquals("me@example.org", text("mailName_Field"));
	}

	@Test
	public void choicesAreSavedAfterTheNewStoragePathIsConfirmedAndShownOnReopening() throws Exception {
		File dir = new File("resource").getAbsoluteFile();
		click("jButton4");
		choose(dir);
		// The path field is expected to show the chosen folder with a backslash appended.
		waitFor("the storage path", () -> text("jTextField1").equals(dir + "\\"));
		click("jButton5");
		choose(dir);
		click("clientChoose_Button");
		choose(CONFIG.getAbsoluteFile());
		waitFor("the mail client", () -> text("mailClientPath_Field").equals(CONFIG.getAbsolutePath()));

		press("jTextField7");
		JColorChooser colors = find(JColorChooser.class, c -> true);
		onEdt(() -> colors.setColor(Color.yellow));
		// The colour chooser's OK label comes from the look and feel, so it is looked up and not
		// written out.
		button(SwingUtilities.getWindowAncestor(colors), UIManager.getString("ColorChooser.okText")).doClick();
		waitFor("yellow", () -> ((JTextField) field(dialog, "jTextField7")).getBackground().equals(Color.yellow));

		press("jTextField8");
		JList fonts = find(JList.class, l -> SwingUtilities.getWindowAncestor(l) instanceof FontJDialog);
		onEdt(() -> fonts.setSelectedValue("Monospaced", true));
		AbstractButton ok = button(SwingUtilities.getWindowAncestor(fonts), "确定");
		// FontJDialog is modal, so OK is clicked through later; the field then shows the new
		// family with the unchanged style 1 and size 16.
		later(() -> ok.doClick());
		waitFor("the font", () -> text("jTextField8").equals("Monospaced,1,16"));

		keyPanel[] keys = field(dialog, "kPanel");
		onEdt(() -> keys[0].setJText("Ctrl+1"));
		setText("jTextField3", "40");
		click("jButton3");
		// answer(0) picks the first option of the question that appears before saving and returns
		// its message, which must mention the changed storage path.
		assertTrue(answer(0).contains("存储路径有变动"));
		waitFor("the dialog closed", () -> !dialog.isDisplayable());

		Properties saved = saved();
		assertEquals(dir + "\\", saved.getProperty("inPath"));
		assertEquals(dir + "\\", saved.getProperty("outPath"));
		assertEquals("40", saved.getProperty("jianGeTime"));
		// Yellow is saved in the same r,g,b, form the colours were written in.
		assertEquals("255,255,0,", saved.getProperty("backColor"));
		assertEquals("Monospaced,1,16", saved.getProperty("fontStyle"));
		// Only the first hotkey changed, and the rows are joined back with *, including a trailing
		// one.
		assertEquals("Ctrl+1*F2*F3*F4*F5*F6*F7*F8*", saved.getProperty("keyStr"));
		// Reopening checks that a new dialog reads the saved values, not only the dialog that
		// wrote them.
		dialog = open();
		assertEquals("40", text("jTextField3"));
		assertEquals("Monospaced,1,16", text("jTextField8"));
	}

	@Test
	public void defaultButtonRestoresRedBlackAndKaiti() throws Exception {
		click("jButton6");
		// The defaults button fills the fields; the font becomes style 3, bold italic, at 24
		// points.
		waitFor("the defaults", () -> text("jTextField8").equals("楷体,3,24"));
		assertEquals(Color.red, ((JTextField) field(dialog, "jTextField6")).getBackground());
		assertEquals(Color.black, ((JTextField) field(dialog, "jTextField7")).getBackground());
	}

	@Test
	public void badValuesShowTheirMessageAndWriteNothing() throws Exception {
		byte[] before = Files.readAllBytes(CONFIG.toPath());
		// Each row holds a field, a bad value and the expected message. The field is reset to a
		// valid value after each case, so every case is checked on its own.
		String[][] cases = {{"jTextField3", "x", "请输入数字类型的休息间隔!"}, {"jTextField4", "25", "间隔时间必须比休息时间大5分钟以上!"},
				{"jTextField5", "13", "小球数量不要大于12个!"}, {"mailCheakTime_Field", "4", "邮件检测周期必须大于或等于5分钟!"}};
		for (String[] bad : cases) {
			setText(bad[0], bad[1]);
			click("jButton3");
			assertEquals(bad[2], answer(0));
			// 30 restores the interval; 5 is valid for the rest time, the ball count and the mail
			// period alike.
			setText(bad[0], bad[0].equals("jTextField3") ? "30" : "5");
		}
		// the rest time may be 6 minutes under the interval, and the mail period empty
		setText("jTextField4", "24");
		setText("mailCheakTime_Field", "");
		assertTrue(dialog.isDisplayable());
		// All the rejected saves together must leave the file text unchanged.
		assertEquals(new String(before, "UTF-8"), new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
		click("jButton3");
		waitFor("saved", () -> !dialog.isDisplayable());
		// 24 against an interval of 30 is a gap of 6 minutes, which is accepted, so this save
		// writes the rest time and closes the dialog.
		assertEquals("24", saved().getProperty("shiJian"));
	}

	@Test
	public void mailboxFormIsSavedAndShownAgain() throws Exception {
		click("mailConfigure_Button");
		JPasswordField password = find(JPasswordField.class, p -> true);
		JTextField server = find(JTextField.class, f -> f != password && SwingUtilities.getWindowAncestor(f) == SwingUtilities.getWindowAncestor(password));
		onEdt(() -> {
			server.setText("mail.example.org");
			password.setText("pw");
		});
		// doClick runs directly here, so the form's save has finished before the next lines read
		// the file.
		button(SwingUtilities.getWindowAncestor(password), "保存").doClick();
		assertEquals("mail.example.org", saved().getProperty("mailServer"));
		assertEquals("pw", saved().getProperty("mailPassword"));
		// A key the form does not touch keeps its value, which shows that the save merges into the
		// file and does not replace it.
		assertEquals("30", saved().getProperty("jianGeTime"));

		click("mailConfigure_Button");
		// The second form is told apart from the first by its new password field, which must be
		// filled from the saved value.
		JPasswordField again = find(JPasswordField.class, p -> p != password);
		assertEquals("pw", new String(again.getPassword()));
		SwingUtilities.getWindowAncestor(again).dispose();
	}

	@Test
	public void cancelAndCloseWriteNothingAndTheHeaderDragsTheDialog() throws Exception {
		byte[] before = Files.readAllBytes(CONFIG.toPath());
		setText("jTextField3", "99");
		JComponent header = field(dialog, "jLabel1");
		Point start = dialog.getLocation();
		// Dragging the header label must move the dialog by the same 20 by 10 pixels.
		drag(header, 20, 10);
		waitFor("the dialog moved", () -> dialog.getLocation().equals(new Point(start.x + 20, start.y + 10)));
		// Closing, and then cancelling on a reopened dialog, must both leave the file as it was,
		// even with an edited field.
		click("jButton1");
		waitFor("closed", () -> !dialog.isDisplayable());
		dialog = open();
		click("jButton2");
		waitFor("cancelled", () -> !dialog.isDisplayable());
		assertEquals(new String(before, "UTF-8"), new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
	}
}
