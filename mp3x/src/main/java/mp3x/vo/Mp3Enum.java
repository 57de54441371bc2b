/*
 * Shared int codes for player commands, for show and hide states of the playlist, cut and merge
 * frames, and for a scroll width.
 */
package mp3x.vo;

public interface Mp3Enum {
	public static final int INIT=0;
	public static final int PLAY=1;
	public static final int PAUSE=2;
	public static final int RESUME=3;
	public static final int STOP=4;
	public static final int NEXT=5;
	public static final int PREVIOUS=6;
	
	public static final int PLSTATE_SHOW=0;
	public static final int PLSTATE_HIDE=1;

	public static final int CUTFRAME_SHOW=0;
	public static final int CUTFRAME_HIDE=1;

	public static final int MERGEFRAME_SHOW=0;
	public static final int MERGEFRAME_HIDE=1;
	
	/**
	 * Equals ScrollThread's default window size.
	 */
	public static final int SCROLL_WINDOWS=50;

}
