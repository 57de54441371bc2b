/*
 * Carries out the playlist actions called from SongListMenu and MusicPlayer on the SongList
 * singleton. These are deleting the selected song, clearing all songs, and adding a file or a
 * folder picked in a JFileChooser. Each action ends with savePlayList, so the list file follows
 * every change.
 */
package com.music;

import java.io.File;

import javax.swing.JFileChooser;

public class SongListListener {
	private SongList songList = SongList.getInstance();
	private static SongListListener songListener = new SongListListener();

	public static SongListListener getInstance() {
		return songListener;
	}

	/**
	 * 删除指定歌曲数据
	 */
	public void deleteSong() {
		// Skipped when nothing is selected (-1). The same index is removed from both the SongInfo
		// list and the model so the two stay aligned.
		if (songList.getSongIndex() >= 0) {
			songList.getSongList().remove(songList.getSongIndex());

			songList.getListModel().remove(songList.getSongIndex());
			songList.savePlayList();
		}
	}

	/**
	 * 删除所有歌曲列表数据
	 */
	public void deleteAllSong() {
		songList.getListModel().removeAllElements();
		songList.getSongList().clear();
		songList.savePlayList();
	}

	/**
	 * 打开音乐文件
	 */
	public void openMusicFile() {
		int selectState = 0;
		File chooserFile = null;
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new File("."));
		chooser.setDialogTitle("选择音乐文件");
		chooser.setApproveButtonText("确定");
		chooser.setApproveButtonToolTipText("选择音乐文件");
		FileTypeFilter filter = new FileTypeFilter("wav");
		chooser.addChoosableFileFilter(filter);
		filter = new FileTypeFilter("mp3");
		chooser.addChoosableFileFilter(filter);
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

		selectState = chooser.showOpenDialog(SongList.getInstance());

		if (selectState == JFileChooser.APPROVE_OPTION) {
			chooserFile = chooser.getSelectedFile();
			// The length is taken before adding, so the duplicate check compares only against
			// songs that were already present.
			int songLength = songList.getSongList().size();
			checkSongList(songLength, chooserFile);
			songList.savePlayList();
		}
	}

	/**
	 * 打开音乐文件夹
	 */
	public void openMusicFolder() {
		int selectState = 0;
		File chooserFolder = null;
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new File("."));
		chooser.setDialogTitle("选择音乐文件夹");
		chooser.setApproveButtonText("确定");
		chooser.setApproveButtonToolTipText("选择音乐文件夹");
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		selectState = chooser.showOpenDialog(SongList.getInstance());

		if (selectState == JFileChooser.APPROVE_OPTION) {
			chooserFolder = chooser.getSelectedFile();
			String[] songPath = chooserFolder.list();
			// list() returns null when the folder cannot be read; then nothing is added.
			if (songPath == null)
				return;
			int length = songPath.length;
			int songLength = songList.getSongList().size();
			File songFile = null;
			for (int i = 0; i < length; i++) {
				// Only direct entries of the folder are tried, with no recursion; checkSongList
				// filters them by extension.
				songFile = new File(chooserFolder.getPath() + "/" + songPath[i]);
				checkSongList(songLength, songFile);
			}
			songList.savePlayList();
		}
	}

	/**
	 * 检测歌曲列表是否已经添加
	 * @param songLength 歌曲列表长度
	 * @param songFile 歌曲文件
	 */
	public void checkSongList(int songLength, File songFile) {
		// The extension test ignores case. Duplicates are matched by name, not by path: if "a" is
		// listed, "other/a.mp3" is skipped. A file is added only when the loop reaches the last
		// index without a match; an empty list adds it directly.
		String name = songFile.getName().toLowerCase();
		if (name.endsWith(".mp3") || name.endsWith(".wav")) {
			if (songLength >= 1) {
				String fileName = "";
				for (int i = 0; i < songLength; i++) {
					fileName = songFile.getName().substring(0, songFile.getName().lastIndexOf("."));
					if (songList.getSongList().get(i).getSongName().equals(fileName)) {
						break;
					} else {
						if (i == songLength - 1) {
							songList.addSongFiletoList(songFile);
						}
					}
				}
			} else {
				songList.addSongFiletoList(songFile);
			}
		}

	}
}
