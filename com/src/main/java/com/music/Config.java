/*
 * Holds integer codes for play-order modes and for playback states.
 */
package com.music;

public class Config {
	public static final int REPEAT_ALL  = 1;
	public static final int RANDOM_PLAY = 2;
	public static final int REPEAT_ONE  = 3;
	
	/**
	 * State codes reuse the values 1 to 3, so they overlap the mode codes.
	 */
	public static final int MUSIC_PLAYER = 1;
	public static final int MUSIC_PAUSE = 2;   //暂停
	public static final int MUSIC_STOP = 3;    //停止
}
