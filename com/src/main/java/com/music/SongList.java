/*
 * Shows the playlist as a Swing panel. It keeps songList (SongInfo objects) and model (display
 * strings) in parallel, and they must stay the same length and order. songIndex follows the JList
 * selection. At construction it loads resource/miniSongList.pl, one path per CRLF-terminated line,
 * and savePlayList writes that file back. A double left-click plays the row; a right-click opens
 * SongListMenu.
 */
package com.music;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SongList extends JPanel {
	/**
	 * Set by the selection listener to JList's selected index, which is -1 when no row is
	 * selected.
	 */
	private int songIndex = 0;
	private List<SongInfo> songList = new ArrayList<SongInfo>();
	private DefaultListModel model = new DefaultListModel();
	private static SongList song = new SongList();
	private SongListMenu songMenu = new SongListMenu();
	private JScrollPane jScrollPane1;
	private JList song_List;

	public SongList() {
		initComponents();
		initPlayerList();
	}

	public static SongList getInstance() {
		return song;
	}

	/**
	 * 获取列表Model
	 * @return
	 */
	public DefaultListModel getListModel() {
		return model;
	}

	/**
	 * 获取播放列表List
	 * @return
	 */
	public List<SongInfo> getSongList() {
		return songList;
	}

	/**
	 * 获取歌曲索引
	 * @return
	 */
	public int getSongIndex() {
		return songIndex;
	}

	/**
	 * 设置当前播放歌曲
	 * @param songIndex
	 */
	public void setSongIndex(int songIndex) {
		this.songIndex = songIndex;
		// setSelectedIndex fires the selection listener, which stores the same index again.
		song_List.setSelectedIndex(songIndex);
	}

	/**
	 * 初始化播放列表
	 */
	private void initPlayerList() {
		File listFile = new File("resource/miniSongList.pl");
		if (!listFile.exists())
			return;

		try {
			FileInputStream listIs = new FileInputStream(listFile);
			// The whole file is read in one go, sized by available(). Paths that no longer exist
			// are skipped without any message.
			byte listByte[] = new byte[listIs.available()];
			listIs.read(listByte);
			listIs.close();
			String listString = new String(listByte);
			String listArray[] = listString.split("\r\n");
			int length = listArray.length;
			for (int i = 0; i < length; i++) {
				File tempFile = new File(listArray[i]);
				if (tempFile.exists()) {
					addSongFiletoList(tempFile);
				}
			}
			song_List.updateUI();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 保存播放列表
	 */
	public void savePlayList() {
		StringBuffer listString = new StringBuffer();
		int size = songList.size();
		for (int i = 0; i < size; i++) {
			SongInfo temp = songList.get(i);
			// Each path is followed by CRLF to match the split in initPlayerList. The file is
			// rewritten whole, using the default charset both ways.
			listString.append(temp.getSongPath() + "\r\n");
		}
		try {
			FileOutputStream fo = new FileOutputStream("resource/miniSongList.pl");
			fo.write(listString.toString().getBytes());
			fo.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 从文件添加列表数据
	 * @param songFile 歌曲文件
	 */
	public void addSongFiletoList(File songFile) {
		// The name is the file name up to its last dot. A name without a dot gives lastIndexOf -1,
		// and substring then throws. Labels are numbered by list size when added, so the third
		// song shows " 3、name". They are not renumbered after a delete.
		String fileName = songFile.getName().substring(0, songFile.getName().lastIndexOf("."));
		songList.add(new SongInfo(songFile.getPath(), fileName));
		model.addElement(" " + songList.size() + "、" + fileName);
	}

	@SuppressWarnings("serial")
	private void initComponents() {
		jScrollPane1 = new JScrollPane();
		song_List = new JList();
		song_List.setModel(model);
		setBorder(BorderFactory.createLineBorder(
				new Color(255, 255, 255)));
		setLayout(new GridLayout(1, 0));

		jScrollPane1.setBackground(new Color(0, 0, 0));
		jScrollPane1.setBorder(null);
		jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		song_List.setBackground(new Color(0, 0, 0));
		song_List.setFont(new Font("宋体", 0, 14));
		song_List.setForeground(new Color(51,
				204, 255));
		song_List.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				song_ListMousePressed(evt);
			}
		});
		song_List.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				song_ListValueChanged(evt);
			}
		});
		jScrollPane1.setViewportView(song_List);
		add(jScrollPane1);
	}

	private void song_ListMousePressed(MouseEvent evt) {
		// The row under the pointer is selected first, so both double-click play and the menu act
		// on that row.
		song_List.setSelectedIndex(song_List.locationToIndex(evt.getPoint()));
		if (evt.getButton() == MouseEvent.BUTTON1
				&& evt.getClickCount() == 2) {
			MusicPlayer.getInstance().play(true);
		} else if (evt.getButton() == MouseEvent.BUTTON3) {
			songMenu.PopShow(song_List, evt.getX(), evt.getY());
		}
	}

	private void song_ListValueChanged(ListSelectionEvent evt) {
		songIndex = song_List.getSelectedIndex();
	}

}
