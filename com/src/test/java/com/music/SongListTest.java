/*
 * Checks that a song handed to the song-list listener, with no saved playlist file present, shows
 * up as the single numbered entry of the song list.
 */
package com.music;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.JList;

import org.junit.Test;

import com.Ui;

public class SongListTest {
	@Test
	public void songsAddedWithoutASavedPlaylistAreListed() throws Exception {
		new File("resource").mkdirs();
		// Removing any saved playlist first lets the test expect exactly one entry.
		new File("resource/miniSongList.pl").delete();
		SongListListener.getInstance().checkSongList(0, new File("../../../mp3x/src/test/resources/song.mp3"));
		JList list = Ui.field(SongList.getInstance(), "song_List");
		assertEquals(1, list.getModel().getSize());
		assertEquals(" 1、song", list.getModel().getElementAt(0));
	}
}
