/*
 * Sets up the spectrum display: mode 1, 30 bands, a 256-step colour ramp from cyan to yellow to
 * red, decay 0.05, on a black background.
 */
package com.music;

import com.Common.Common;

import java.awt.Color;

import mp3x.ctl.Mp3TVShow;

public class SongTVShow extends Mp3TVShow {

	public SongTVShow() {
		init();
	}

	private void init() {
		setDisplayMode(1);
		setSpectrumAnalyserBandCount(30);
		setPeakColor(Color.white);
		setScopeColor(Color.cyan);
		setSpectrumAnalyserColors(Common.getColors(Color.cyan, Color.yellow, Color.red, 256));
		setSpectrumAnalyserDecay(0.05F);
		setBackground(Color.black);
	}
}
