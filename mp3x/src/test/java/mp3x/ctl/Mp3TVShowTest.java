/*
 * Feeds a synthetic stereo sine to the spectrum display and checks that its energy lands in one
 * band while distant bands stay dark.
 */
package mp3x.ctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Mp3TVShowTest {
	@Test
	public void sineToneLightsItsBand() {
		Mp3TVShow show = new Mp3TVShow();
		show.setSpectrumAnalyserBandCount(30);
		// 16-bit stereo at 44100 Hz, on FFT bin 12 of 512, which is band 11 (bands 0 to 15 are one bin each)
		double frequency = 12 * 44100.0 / 512;
		// 2304 bytes hold 576 stereo frames, more than the 512 samples the transform uses. The
		// tone sits exactly on a bin, which keeps leakage low.
		byte[] pcm = new byte[2304];
		for (int i = 0; i < pcm.length / 4; i++) {
			short sample = (short) (16000 * Math.sin(2 * Math.PI * frequency * i / 44100));
			for (int c = 0; c < 2; c++) {
				pcm[i * 4 + c * 2] = (byte) sample;
				pcm[i * 4 + c * 2 + 1] = (byte) (sample >> 8);
			}
		}
		show.writePCM(pcm, 2);
		int loudest = 0;
		for (int b = 0; b < 30; b++) {
			if (show.levels[b] > show.levels[loudest])
				loudest = b;
		}
		assertEquals(11, loudest);
		assertTrue(show.levels[11] > 0.5);
		// Band 5 covers bin 6 and band 20 covers bins 40 to 48, both far from bin 12.
		assertTrue(show.levels[5] < 0.1 && show.levels[20] < 0.1);
	}
}
