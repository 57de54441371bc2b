/*
 * Plays a short MP3 and a short WAV through PlayerControl and polls playedRate. It checks the
 * reported length, playback to the end, and that pause freezes progress, resume advances it and
 * seek moves it to the requested fraction.
 */
package mp3x.ctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayerControlTest {
	private static final String[] SONGS = {"src/test/resources/song.mp3", "src/test/resources/song.wav"};

	private static void waitFor(PlayerControl player, double rate) throws InterruptedException {
		// Polls every 100 ms for up to about 10 s and returns early once the rate is reached. It
		// never fails by itself; the asserts after it do.
		for (int i = 0; i < 100 && player.playedRate() < rate; i++)
			Thread.sleep(100);
	}

	@Test
	public void playsEachSongToItsEnd() throws Exception {
		for (String song : SONGS) {
			PlayerControl player = new PlayerControl();
			player.openSong(song);
			// Both test files are expected to report 6 whole seconds.
			assertEquals(song, 6, player.getTotalTimeSecond());
			player.play();
			waitFor(player, 1);
			assertEquals(song, 1.0, player.playedRate(), 0);
		}
	}

	@Test
	public void pauseHoldsResumeGoesOnAndSeekLandsWhereAsked() throws Exception {
		for (String song : SONGS) {
			PlayerControl player = new PlayerControl();
			player.openSong(song);
			player.play();
			waitFor(player, 0.01);
			player.pause();
			// The 300 ms let in-flight callbacks settle, and the fraction must then stay unchanged
			// over a further 700 ms.
			Thread.sleep(300);
			double paused = player.playedRate();
			assertTrue(song + " " + paused, paused > 0 && paused < 0.8);
			Thread.sleep(700);
			assertEquals(song, paused, player.playedRate(), 0);
			player.resume();
			waitFor(player, paused + 0.01);
			assertTrue(song, player.playedRate() > paused);

			player.seek(0.7);
			Thread.sleep(300);
			// The upper bound shows the seek did not jump to the end. Seeking back to 0.1 then
			// checks a backward seek.
			assertTrue(song + " " + player.playedRate(), player.playedRate() >= 0.7 && player.playedRate() < 1);
			player.seek(0.1);
			Thread.sleep(300);
			assertTrue(song + " " + player.playedRate(), player.playedRate() >= 0.1 && player.playedRate() < 0.7);
			// After the seeks, playback must still end with the fraction at exactly 1.
			waitFor(player, 1);
			assertEquals(song, 1.0, player.playedRate(), 0);
		}
	}
}
