/*
 * Builds the playlist's right-click menu with play, delete, add file, add folder and clear. Each
 * item hands off to MusicPlayer or SongListListener, and separators split playback, adding and
 * clearing.
 */
package com.music;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class SongListMenu {
	private JPopupMenu pop = new JPopupMenu();
	private JMenuItem player = new JMenuItem("播放");
	private JMenuItem delete = new JMenuItem("删除");
	private JMenuItem addFile = new JMenuItem("添加单个音乐文件");
	private JMenuItem addFolder = new JMenuItem("添加音乐文件夹");
	private JMenuItem clearList = new JMenuItem("清除列表");

	public SongListMenu() {
		player.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// play(true) plays the selected row in order mode, even when random mode is set.
				MusicPlayer.getInstance().play(true);
			}
		});

		delete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SongListListener.getInstance().deleteSong();
			}
		});

		addFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SongListListener.getInstance().openMusicFile();
			}
		});

		addFolder.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SongListListener.getInstance().openMusicFolder();
			}
		});

		clearList.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SongListListener.getInstance().deleteAllSong();
			}
		});

		pop.add(player);
		pop.add(delete);
		pop.addSeparator();
		pop.add(addFile);
		pop.add(addFolder);
		pop.addSeparator();
		pop.add(clearList);
	}

	/**
	 * 显示弹出式菜单
	 * @param component Component
	 * @param x int
	 * @param y int
	 */
	public void PopShow(Component component, int x, int y) {
		// x and y are relative to component, as with JPopupMenu.show.
		pop.show(component, x, y);
	}

}
