/*
 * Drives a BasicPlayer and registers itself as that player's listener, so its callbacks keep the
 * song totals and the played fraction current. opened derives the length, the seek byte count and
 * the progress total, with one rule for MP3 and one for WAV. progress turns each decoded position
 * into playedRate and passes the PCM to the attached display.
 */
package mp3x.ctl;

import java.io.File;
import java.util.Map;

import javazoom.jlgui.basicplayer.BasicController;
import javazoom.jlgui.basicplayer.BasicPlayer;
import javazoom.jlgui.basicplayer.BasicPlayerEvent;
import javazoom.jlgui.basicplayer.BasicPlayerException;
import javazoom.jlgui.basicplayer.BasicPlayerListener;

/**
 * 播放控制：播放 MP3 与 WAV 文件，由 BasicPlayer 完成
 *
 */
public class PlayerControl implements BasicPlayerListener {
	private BasicPlayer basicPlayer = new BasicPlayer();
	private Mp3TVShow tvShow = null;
	/** 歌曲的字节数：MP3 为文件字节数，WAV 为 PCM 字节数，用于定位 */
	private long totalBytes = 0;
	/** 进度的总量：MP3 为微秒数，WAV 为 PCM 字节数 */
	private long totalProgress = 0;
	private long totalTimeSecond = 0;
	private int channels = 2;
	/**
	 * Written by player callbacks and by seek, and read from other threads, hence volatile.
	 */
	private volatile double playedRate = 0;

	public PlayerControl() {
		basicPlayer.addBasicPlayerListener(this);
	}

	public void openSong(String path) throws Exception {
		playedRate = 0;
		basicPlayer.open(new File(path));
	}

	public void play() throws Exception {
		basicPlayer.play();
	}

	/**
	 * 定位播放
	 * @param rate 歌曲的比例 0..1
	 */
	public void seek(double rate) throws Exception {
		// The fraction is scaled to bytes, so 0.7 of 100000 bytes seeks to byte 70000. playedRate
		// shows the target until the next progress callback.
		basicPlayer.seek(Math.round(totalBytes * rate));
		playedRate = rate;
	}

	public void stop() {
		try {
			basicPlayer.stop();
		} catch (BasicPlayerException e) {
			e.printStackTrace();
		}
	}

	public void pause() {
		try {
			basicPlayer.pause();
		} catch (BasicPlayerException e) {
			e.printStackTrace();
		}
	}

	public void resume() {
		try {
			basicPlayer.resume();
		} catch (BasicPlayerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 已播放的比例 0..1，播放到结尾时为 1
	 */
	public double playedRate() {
		return playedRate;
	}

	/**
	 * 歌曲长度（秒），未知时为 0
	 */
	public long getTotalTimeSecond() {
		return totalTimeSecond;
	}

	public void setTVShow(Mp3TVShow tvShow) {
		this.tvShow = tvShow;
	}

	public void opened(Object stream, Map properties) {
		Object duration = properties.get("duration");
		Object frames = properties.get("audio.length.frames");
		Object channelCount = properties.get("audio.channels");
		if (channelCount != null)
			channels = (Integer) channelCount;
		if (duration != null) {
			// MP3：duration 为微秒，进度按已解码的微秒数计算
			totalProgress = (Long) duration;
			// Truncated to whole seconds, so 6.9 s gives 6.
			totalTimeSecond = totalProgress / 1000000;
			totalBytes = (Integer) properties.get("audio.length.bytes");
		} else if (frames != null) {
			// WAV：由帧数、帧率与帧大小算出长度与字节数
			float frameRate = (Float) properties.get("audio.framerate.fps");
			// For example, 264600 frames at 44100 fps give 6 s, and 4-byte frames give 1058400
			// bytes. The long cast keeps the product from overflowing int.
			totalTimeSecond = Math.round((Integer) frames / frameRate);
			totalBytes = (long) (Integer) frames * (Integer) properties.get("audio.framesize.bytes");
			totalProgress = totalBytes;
		} else {
			// With no known length, progress leaves playedRate unchanged and seek goes to byte 0.
			totalTimeSecond = 0;
			totalBytes = 0;
			totalProgress = 0;
		}
	}

	public void progress(int bytesread, long microseconds, byte[] pcmdata, Map properties) {
		// MP3 的解码位置（微秒）在 properties 中，WAV 为已读的 PCM 字节数
		Object position = properties.get("mp3.position.microseconds");
		long played = position != null ? (Long) position : bytesread;
		// Capped at 1, and skipped while the total is unknown.
		if (totalProgress > 0)
			playedRate = Math.min(1.0, (double) played / totalProgress);
		if (tvShow != null)
			tvShow.writePCM(pcmdata, channels);
	}

	public void stateUpdated(BasicPlayerEvent event) {
		// End of media sets 1 even when the last progress report fell short of the total.
		if (event.getCode() == BasicPlayerEvent.EOM)
			playedRate = 1;
	}

	/**
	 * Required by the listener interface; the controller is not kept.
	 */
	public void setController(BasicController controller) {
	}
}
