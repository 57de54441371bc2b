/*
 * Polls the player once a second on an endless background thread, but only while the state is
 * MUSIC_PLAYER. On each poll it sets the progress slider from playedRate and advances when the
 * slider reaches 100. It treats ten polls in a row with an unchanged rate as a stalled song, which
 * it deletes before skipping. It also refreshes the time labels and the lyric line.
 */
package com.music;

import com.Common.Common;
import com.music.lrcList.FormatUtils;
import com.music.lrcList.LRCLabel;

public class PlayerListener {
	private double playerRate;
	private int errorCount = 0, playerTime = 0;
	private MusicMainJDialog musicMain = MusicMainJDialog.getInstance();
	private MusicPlayer player = null;

	public PlayerListener(MusicPlayer player) {
		this.player = player;
		startPlayerListener();
	}

	/**
	 * 播放下一首
	 */
	private void nextPlayer() {
		// The sleeps before and after next() hold this polling thread for about three seconds.
		// This keeps the following poll from reading the old track's position.
		Common.sleep(1000);
		playerTime = 0;
		musicMain.getProcessSlider1().setValue(0);
		player.next();
		Common.sleep(2000);
	}

	/**
	 * 启动播放进度监听线程
	 */
	public void startPlayerListener() {
		new Thread() {
			public void run() {
				while (true) {
					try {
						if (player.getPlayerState() == Config.MUSIC_PLAYER) {
							musicMain.getProcessSlider1().setValue(
									(int) Math.round(musicMain.getProcessSlider1().getMaximum()
											* player.playedRate()));

							// End of track is detected by the slider value 100, so it lines up
							// with the track's end only while the slider maximum is 100.
							if (musicMain.getProcessSlider1().getValue() == 100) {
								nextPlayer();
							}
							
							playerTime ++;
							
							// A stall needs ten unchanged readings one second apart, roughly ten
							// seconds. Any change in playedRate resets the count to zero.
							if (playerRate == player.playedRate()) {
								errorCount++;
							} else {
								errorCount = 0;
							}

							if (errorCount >= 10) {
								errorCount = 0;
								player.deleteSong();
								nextPlayer();
							}
							playerRate = player.playedRate();
							
							int newToTime = (int) Math.round(player.getTotalTimeSecond() * player.playedRate());
							if (player.getTotalTimeSecond() > 0) {
								musicMain.getCountTime_Label().setText(FormatUtils.formatTime((int) player.getTotalTimeSecond()));
								musicMain.getNowTime_Label().setText(FormatUtils.formatTime(newToTime));
								
								LRCLabel.getInstance().updateLRC(newToTime);
							} else {
								// When the total time is not positive, the elapsed time shown is
								// the count of polls, about one per second.
								musicMain.getNowTime_Label().setText(FormatUtils.formatTime(playerTime));
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("失败");
					}
					Common.sleep(1000);
				}
			}
		}.start();
	}
}
