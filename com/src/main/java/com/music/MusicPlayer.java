/*
 * Runs one shared player on top of PlayerControl, taking the song list and the current index from
 * the SongList singleton. Starting a song goes play → initPlayer → start: initPlayer stops the
 * current track, opens the chosen file, loads its lyrics and shows its name, and start begins
 * playback. playerState records play, pause or stop. The PlayerListener thread built in the
 * constructor reads that state once a second to decide whether to move the progress bar. If a file
 * fails to open, it is deleted from the list and next() is called in its place.
 */
package com.music;

import com.music.lrcList.LRCLabel;
import com.music.lrcList.LRCParse;

import java.util.List;

import mp3x.ctl.PlayerControl;

public class MusicPlayer extends PlayerControl {
	private int songIndex = 0, playerType = Config.REPEAT_ALL, playerState = Config.MUSIC_STOP; //3、停止状态 2、暂停状态 1、播放状态
	private List<SongInfo> songInfo = null;
	private SongList songList = SongList.getInstance();
	private MusicMainJDialog musicMain = null;
	/**
	 * Created when the class initialises. The constructor starts a PlayerListener thread and calls
	 * the SongList and MusicMainJDialog singletons, so both of those must be buildable by then.
	 */
	private static MusicPlayer player = new MusicPlayer();

	public MusicPlayer() {
		new PlayerListener(this);
		songInfo = songList.getSongList();
		musicMain = MusicMainJDialog.getInstance();
		setTVShow(musicMain.getSongTVShow());
	}

	public static MusicPlayer getInstance() {
		return player;
	}

	/**
	 * 获取播放器状态
	 * @return
	 */
	public int getPlayerState() {
		return playerState;
	}

	/**
	 * 获得播放器类型
	 * @return
	 */
	public int getPlayerType() {
		return playerType;
	}

	/**
	 * 设置播放器类型
	 * @param playerType 1、顺序播放 2、随机播放
	 */
	public void setPlayerType(
			int playerType) {
		this.playerType = playerType;
	}

	/**
	 * 下一首
	 */
	public void next() {
		// Only REPEAT_ALL moves the index forward here, wrapping from the last song to the first:
		// with 5 songs, index 4 goes to 0. In RANDOM_PLAY, getSongIndex chooses the song instead.
		// songIndex holds the value from the last getSongIndex call.
		if (playerType == Config.REPEAT_ALL) {
			if (songIndex < (songInfo.size() - 1)) {
				songList.setSongIndex(songIndex + 1);
			} else {
				songList.setSongIndex(0);
			}
		}
		
		play(false);
	}

	/**
	 * 上一首
	 */
	public void up() {
		if (songIndex > 0) {
			songList.setSongIndex(songIndex - 1);
			play(false);
		}
	}

	/**
	 * 获取歌曲索引
	 * @return
	 */
	private int getSongIndex() {
		// The list and index are read again on every load, because the user may have selected a
		// different row since. In random mode with 5 songs, Math.random()*5 is cast down to a
		// value from 0 to 4.
		songInfo = songList.getSongList();
		songIndex = songList.getSongIndex();
		if (playerType == Config.RANDOM_PLAY) {
			songIndex = (int) (Math.random() * songInfo.size());
			songList.setSongIndex(songIndex);
		}
		return songIndex;
	}

	/**
	 * 加载歌曲数据
	 * @return
	 */
	public boolean initPlayer() {
		songIndex = getSongIndex();
		try {
			player.playerStop();
			if (songInfo.size() > 0) {
				String songPath = songInfo.get(songIndex).getSongPath();
				player.openSong(songPath);
				// The lyrics are looked up by the song path with its extension removed, so
				// "dir/a.mp3" becomes "dir/a".
				LRCParse.getInstance().LoadLRC(songPath.substring(0, songPath.lastIndexOf(".")));
				LRCLabel.getInstance().refresh();
				musicMain.getSongName_Label().setText(" " + songInfo.get(songIndex).getSongName());
				return true;
			}
		} catch (Exception e) {
			// A song that fails to open is removed from the list and saved playlist, and the
			// player moves on to the song that took its place; repeated failures recurse through
			// next().
			System.out.println(songInfo.get(songIndex).getSongName() + "不能播放");
			deleteSong();
			songIndex--;
			next();
		}
		return false;
	}

	/**
	 * 删除歌曲
	 */
	public void deleteSong() {
		SongListListener.getInstance().deleteSong();
	}

	/**
	 * 开始播放
	 */
	public void start() {
		try {
			if (songInfo.size() > 0) {
				playerState = Config.MUSIC_PLAYER;
				player.play();
				musicMain.setPlayerState();
			}
		} catch (Exception e) {
			System.out.println(songInfo.get(songIndex).getSongName() + "不能播放");
			deleteSong();
		}
	}

	/**
	 * 播放歌曲
	 * @param type 
	 */
	public void play(boolean type) {
		// When type is true, this one call is forced into REPEAT_ALL so the selected row plays
		// instead of a random pick. The saved mode is put back afterwards.
		int playType = playerType;
		if (type) {
			playerType = Config.REPEAT_ALL;
		}

		if (initPlayer()) {
			start();
		}

		playerType = playType;
	}

	public void playerStop() {
		player.stop();
		playerState = Config.MUSIC_STOP;
		musicMain.setPlayerState();
	}

	@Override
	public void pause() {
		// Updating playerState on pause and resume lets the listener thread stop or restart moving
		// the slider.
		super.pause();
		playerState = Config.MUSIC_PAUSE;
	}

	@Override
	public void resume() {
		super.resume();
		playerState = Config.MUSIC_PLAYER;
	}

}
