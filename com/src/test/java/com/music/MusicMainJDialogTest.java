/*
 * Ordered JUnit tests, run by method name from a to z, that share one player dialog opened before
 * all of them. Each test therefore starts from the playlist, current song and play mode the
 * earlier tests left. Setup copies sample songs into a music folder, writes an unplayable file, a
 * lyric file and a saved playlist, and then starts the dialog. Helpers press the song list with
 * synthetic mouse events, open its context menu, and read button icons and the playlist file on
 * disk.
 */
package com.music;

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

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JSlider;
import javax.swing.filechooser.FileFilter;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.music.lrcList.LRCLabel;

/** The player's jobs in the order a user meets them, in one running dialog (working directory target/test-run). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MusicMainJDialogTest {
	private static final File MUSIC = new File("music").getAbsoluteFile();
	private static MusicMainJDialog dialog;
	private static JList list;

	@BeforeClass
	public static void startWithSavedPlaylist() throws Exception {
		// Sample audio is taken from another module's test resources, relative to the working
		// directory.
		File songs = new File("../../../mp3x/src/test/resources");
		new File("resource").mkdirs();
		MUSIC.mkdirs();
		Files.copy(new File(songs, "song.mp3").toPath(), new File(MUSIC, "甲.mp3").toPath(), StandardCopyOption.REPLACE_EXISTING);
		Files.copy(new File(songs, "song.wav").toPath(), new File(MUSIC, "乙.wav").toPath(), StandardCopyOption.REPLACE_EXISTING);
		// A file of 4000 zero bytes under an .mp3 name, used as a song that cannot be played.
		Files.write(new File(MUSIC, "bad.mp3").toPath(), new byte[4000]);
		// The title tag has no time and adds no line; the last line has two tags, so the lyric
		// lines fall at 0, 1000 and 2500 ms.
		Files.write(new File(MUSIC, "甲.lrc").toPath(), "[ti:甲]\n[00:00.00]第一行\n[00:01.00][00:02.50]第二行\n".getBytes());
		// The saved playlist holds one absolute path per line, separated by CRLF; the first test
		// expects these two songs to be listed.
		Files.write(new File("resource/miniSongList.pl").toPath(),
				(MUSIC + "/甲.mp3\r\n" + MUSIC + "/乙.wav\r\n").getBytes());
		MusicMainJDialog.main(null);
		dialog = MusicMainJDialog.getInstance();
		// The list component is private and is reached by reflection.
		list = field(SongList.getInstance(), "song_List");
		waitFor("the dialog", () -> dialog.isShowing());
	}

	private static List<String> names() {
		List<String> names = new ArrayList<String>();
		for (SongInfo song : SongList.getInstance().getSongList())
			names.add(song.getSongName());
		return names;
	}

	private static String saved() throws Exception {
		return new String(Files.readAllBytes(new File("resource/miniSongList.pl").toPath()));
	}

	private static void press(JComponent c, int x, int y, int button, int clicks) {
		// Button 3 is sent with the right-button mask to open the context menu, while button 1
		// with clicks 2 is a double click that plays a row. The press goes through later so a
		// modal dialog it opens does not block the test.
		later(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				button == 3 ? MouseEvent.BUTTON3_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK, x, y, clicks, false, button)));
	}

	private static void menu(int row, String item) throws Exception {
		Rectangle cell = list.getCellBounds(row, row);
		// With no rows the cell bounds are null, so the press goes near the top of the empty list.
		press(list, 10, cell == null ? 5 : cell.y + 2, 3, 1);
		JMenuItem menuItem = find(JMenuItem.class, m -> m.getText().equals(item));
		later(() -> menuItem.doClick());
	}

	private static void playRow(int row) {
		press(list, 10, list.getCellBounds(row, row).y + 2, 1, 2);
	}

	private static void click(String button) throws Exception {
		JButton b = field(dialog, button);
		onEdt(() -> b.doClick());
	}

	private static String icon(String button) throws Exception {
		JButton b = field(dialog, button);
		String icon = ((ImageIcon) b.getIcon()).getDescription();
		// Keeps only the file name at the end of the icon's description; for example, a path
		// ending in pause_normal.png gives pause_normal.png.
		return icon.substring(icon.lastIndexOf('/') + 1);
	}

	@Test
	public void a_startShowsTheSavedPlaylistInACentredTranslucentDialog() throws Exception {
		assertEquals(List.of("甲", "乙"), names());
		assertEquals(2, list.getModel().getSize());
		// Checks the 0.85 opacity and a horizontal position centred on the screen width.
		assertEquals(0.85f, dialog.getOpacity(), 0.001);
		assertEquals((Toolkit.getDefaultToolkit().getScreenSize().width - dialog.getWidth()) / 2, dialog.getX());
	}

	@Test
	public void b_menuClearsAddsAndDeletesSongsAndSavesEachChange() throws Exception {
		menu(0, "清除列表");
		waitFor("an empty list", () -> list.getModel().getSize() == 0);
		// Each list change rewrites the playlist file, and clearing the list leaves the file
		// empty.
		assertEquals("", saved());

		menu(0, "添加单个音乐文件");
		// each type filter keeps a folder with a dot in its name open to the user
		File album = new File("专辑.2020");
		album.mkdir();
		// Each file filter in the chooser must accept a folder with a dot in its name, so such
		// folders stay open to browse.
		for (FileFilter filter : find(JFileChooser.class, c -> true).getChoosableFileFilters())
			assertTrue(filter.getDescription(), filter.accept(album));
		choose(new File(MUSIC, "甲.mp3"));
		waitFor("one song", () -> names().equals(List.of("甲")));
		// the folder's 甲.mp3 is skipped by name and 甲.lrc is no music file
		menu(0, "添加音乐文件夹");
		choose(MUSIC);
		waitFor("three songs", () -> names().size() == 3);
		assertTrue(names().containsAll(List.of("甲", "乙", "bad")));
		// Three songs give three CRLF-separated lines in the file.
		assertEquals(3, saved().split("\r\n").length);

		onEdt(() -> list.clearSelection());
		// With no selection, deleteSong must leave the list unchanged.
		SongListListener.getInstance().deleteSong();
		assertEquals(3, names().size());

		menu(names().indexOf("bad"), "删除");
		waitFor("bad deleted", () -> names().equals(List.of("甲", "乙")));
		// The file again lists the two songs in order with CRLF endings.
		assertEquals(MUSIC + "/甲.mp3\r\n" + MUSIC + "/乙.wav\r\n", saved());
	}

	@Test
	public void c_playsTheChosenSongToItsEndThenTheNext() throws Exception {
		playRow(0);
		// The song name label shows a space before the name.
		waitFor("甲 playing", () -> dialog.getSongName_Label().getText().equals(" 甲"));
		assertEquals("pause_normal.png", icon("player_Button"));
		// The total length shows as 00:06, and both the current time and the slider must have
		// moved off zero.
		waitFor("time shown", () -> dialog.getCountTime_Label().getText().equals("00:06")
				&& !dialog.getNowTime_Label().getText().equals("00:00") && dialog.getProcessSlider1().getValue() > 0);
		// Reaching the end of the song moves on to the next one without any input.
		waitFor("乙 next", () -> dialog.getSongName_Label().getText().equals(" 乙"));
	}

	@Test
	public void d_buttonsPauseResumeSkipAndCycleThePlayMode() throws Exception {
		MusicPlayer player = MusicPlayer.getInstance();
		click("player_Button");
		// State 2 goes with the play icon and state 1 with the pause icon; playedRate must not
		// change while paused.
		assertEquals(2, player.getPlayerState());
		assertEquals("play_normal.png", icon("player_Button"));
		double rate = player.playedRate();
		Thread.sleep(600);
		assertEquals(rate, player.playedRate(), 0);
		click("player_Button");
		assertEquals(1, player.getPlayerState());
		assertEquals("pause_normal.png", icon("player_Button"));

		click("next_Button");
		// In this two-song list, next from 乙 lands on 甲, up from 甲 stays on 甲, and next followed
		// by up returns to 甲.
		assertEquals(" 甲", dialog.getSongName_Label().getText());
		click("up_Button");
		assertEquals(" 甲", dialog.getSongName_Label().getText());
		click("next_Button");
		click("up_Button");
		assertEquals(" 甲", dialog.getSongName_Label().getText());

		JButton mode = field(dialog, "playerType_Button");
		String[][] modes = {{"随机播放", "shuffle_playinglist.png"}, {"单曲循环", "repeatone_playinglist.png"}, {"全部循环", "playmode_repeat1.png"}};
		for (int i = 0; i < 3; i++) {
			click("playerType_Button");
			assertEquals(modes[i][0], mode.getToolTipText());
			// Each click moves to the next mode: types 2, 3 and then 1, which is (i + 1) % 3 + 1
			// for i = 0, 1 and 2.
			assertEquals((i + 1) % 3 + 1, player.getPlayerType());
		}
	}

	@Test
	public void e_draggingTheSliderSeeks() throws Exception {
		JSlider slider = dialog.getProcessSlider1();
		onEdt(() -> {
			// Setting the value between the two setValueIsAdjusting calls imitates a drag and
			// release; the player must then be at least 60 percent through the song.
			slider.setValueIsAdjusting(true);
			slider.setValue(60);
			slider.setValueIsAdjusting(false);
		});
		assertTrue(MusicPlayer.getInstance().playedRate() >= 0.6);
		waitFor("the slider past 60", () -> slider.getValue() >= 60);
	}

	@Test
	public void f_lyricsFollowTheSongAndTheListComesBack() throws Exception {
		playRow(0);
		click("lrcList_Button");
		LRCLabel lyrics = LRCLabel.getInstance();
		assertTrue(lyrics.isVisible());
		assertFalse(SongList.getInstance().isVisible());
		// The second line's first time, 1000 ms, makes it current after a second, and the current
		// line carries the enlarged font markup.
		waitFor("the second line current", () -> lyrics.getText().contains("size='+1'>第二行"));
		assertTrue(lyrics.getText().contains("第一行"));
		// paused, only the spectrum strip's resize lays the lines out again, for fewer rows
		click("player_Button");
		// Counts the rows by <br> before the spectrum strip shrinks the lyric area.
		int rows = lyrics.getText().split("<br>").length;
		click("tvShow_Button");
		waitFor("fewer rows", () -> lyrics.getText().split("<br>").length < rows);
		click("tvShow_Button");
		click("player_Button");
		click("songList_Button");
		assertTrue(SongList.getInstance().isVisible());
		assertFalse(lyrics.isVisible());
	}

	@Test
	public void g_spectrumStripShowsBarsWhilePlaying() throws Exception {
		playRow(0);
		click("tvShow_Button");
		SongTVShow show = dialog.getSongTVShow();
		assertTrue(show.isVisible());
		// The song list is 156 pixels high while the strip shows and 258 without it.
		assertEquals(156, SongList.getInstance().getHeight());
		waitFor("bars", () -> {
			BufferedImage image = new BufferedImage(show.getWidth(), show.getHeight(), BufferedImage.TYPE_INT_RGB);
			show.paint(image.getGraphics());
			// A pixel a quarter of the way across and two above the bottom must not be black,
			// which means a bar was drawn.
			return image.getRGB(show.getWidth() / 4, show.getHeight() - 2) != 0xff000000;
		});
		click("tvShow_Button");
		assertFalse(show.isVisible());
		assertEquals(258, SongList.getInstance().getHeight());
	}

	@Test
	public void h_anUnplayableSongIsDroppedAndTheOneInItsPlaceTried() throws Exception {
		onEdt(() -> {
			// The bad file goes first so that playing row 0 reaches it.
			SongListListener.getInstance().deleteAllSong();
			for (String song : new String[] {"bad.mp3", "甲.mp3", "乙.wav"})
				SongList.getInstance().addSongFiletoList(new File(MUSIC, song));
		});
		playRow(0);
		// Playing it drops it from the list and plays the song that moved into its place.
		waitFor("bad dropped", () -> names().equals(List.of("甲", "乙")));
		assertEquals(" 甲", dialog.getSongName_Label().getText());
	}

	@Test
	public void z_draggingTheNameMovesTheDialogAndCloseClosesIt() throws Exception {
		JLabel name = dialog.getSongName_Label();
		Point start = dialog.getLocation();
		drag(name, 40, 25);
		// Dragging the name label by 40 by 25 must move the dialog by the same amount.
		waitFor("the dialog moved", () -> dialog.getLocation().equals(new Point(start.x + 40, start.y + 25)));
		click("close_Button");
		// Closing must dispose the dialog; sorted last by name, this test runs after all the
		// others have used it.
		assertFalse(dialog.isDisplayable());
	}
}
