/*
 * Holds one playlist entry: the file path and the display name, which SongList sets to the file
 * name without its extension.
 */
package com.music;

public class SongInfo {
	private String songPath = null, songName = null;

	public SongInfo(String songPath, String songName) {
		this.songName = songName;
		this.songPath = songPath;
	}

	/**
	 * 设置歌曲路径
	 * @param songPath
	 */
	public void setSongPath(String songPath) {
		this.songPath = songPath;
	}

	/**
	 * 获取歌曲路径
	 * @return
	 */
	public String getSongPath() {
		return songPath;
	}

	/**
	 * 设置歌曲名
	 * @param songName
	 */
	public void setSongName(String songName) {
		this.songName = songName;
	}

	/**
	 * 获取歌曲名
	 * @return
	 */
	public String getSongName() {
		return songName;
	}

}
