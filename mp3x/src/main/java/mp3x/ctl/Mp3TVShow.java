/*
 * Turns decoded 16-bit PCM into a picture. writePCM mixes the channels to mono and runs a windowed
 * 512-point FFT. It keeps the loudest bin of each logarithmic band as a level, with a
 * slower-falling peak, then stores the samples and repaints. paintComponent reads the same arrays
 * and draws bars in mode 1 or a scope curve otherwise.
 */
package mp3x.ctl;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.transform.DftNormalization;
import org.apache.commons.math3.transform.FastFourierTransformer;
import org.apache.commons.math3.transform.TransformType;

/**
 * 频谱显示：显示播放器交给它的 16 位 PCM 数据
 * 模式 1 为频谱柱，其他值为示波器曲线
 *
 */
public class Mp3TVShow extends JPanel {
	private static final int FFT_SIZE = 512;
	private FastFourierTransformer fft = new FastFourierTransformer(DftNormalization.STANDARD);
	private int displayMode = 1;
	private Color[] spectrumColors = {Color.green};
	private Color peakColor = Color.white;
	private Color scopeColor = Color.green;
	private float decay = 0.05f;
	/** 各频段柱的高度与峰值 0..1 */
	float[] levels = new float[20];
	private float[] peaks = new float[20];
	private float[] scope = new float[0];

	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

	public void setSpectrumAnalyserBandCount(int bandCount) {
		levels = new float[bandCount];
		peaks = new float[bandCount];
	}

	public void setSpectrumAnalyserColors(Color[] colors) {
		this.spectrumColors = colors;
	}

	public void setPeakColor(Color peakColor) {
		this.peakColor = peakColor;
	}

	public void setScopeColor(Color scopeColor) {
		this.scopeColor = scopeColor;
	}

	public void setSpectrumAnalyserDecay(float decay) {
		this.decay = decay;
	}

	/**
	 * 频段 band 的起始 FFT 分量，频段按对数划分
	 */
	private int bandStart(int band) {
		// Bins start at 1, which skips the constant term, and the band+1 floor keeps each low band
		// at least one bin wide. With 20 bands, band 0 starts at bin 1, band 10 at max(11,
		// 256^0.5=16)=16, and band 20 reaches bin 256.
		return Math.max(band + 1, (int) Math.round(Math.pow(FFT_SIZE / 2, (double) band / levels.length)));
	}

	/**
	 * 写入一段解码后的 PCM 数据（16 位有符号，小端）
	 */
	void writePCM(byte[] pcm, int channels) {
		// A trailing partial frame is dropped. Each channel is scaled to -1..1 and divided by the
		// channel count, so the mono sample is their average.
		float[] mono = new float[pcm.length / (2 * channels)];
		for (int i = 0; i < mono.length; i++) {
			for (int c = 0; c < channels; c++) {
				int at = (i * channels + c) * 2;
				mono[i] += (short) ((pcm[at] & 0xff) | (pcm[at + 1] << 8)) / 32768f / channels;
			}
		}
		double[] window = new double[FFT_SIZE];
		// With fewer than 512 samples the rest of the window stays zero. Samples past 512 are
		// skipped by the transform but kept for the scope.
		for (int i = 0; i < Math.min(FFT_SIZE, mono.length); i++) {
			window[i] = mono[i] * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / FFT_SIZE));
		}
		Complex[] spectrum = fft.transform(window, TransformType.FORWARD);
		for (int b = 0; b < levels.length; b++) {
			double max = 0;
			for (int k = bandStart(b); k < Math.min(bandStart(b + 1), FFT_SIZE / 2); k++) {
				max = Math.max(max, spectrum[k].abs());
			}
			// A full-scale sine gives a windowed bin magnitude near 512/4 = 128, so 128 × 4 / 512
			// = 1 puts it at the top; the square root lifts quiet bands.
			float level = (float) Math.min(1, Math.sqrt(max * 4 / FFT_SIZE));
			// Levels rise at once but drop by at most decay per call. Peaks drop at a fifth of
			// that rate and never sit below the level.
			levels[b] = Math.max(levels[b] - decay, level);
			peaks[b] = Math.max(peaks[b] - decay / 5, levels[b]);
		}
		scope = mono;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int w = getWidth(), h = getHeight();
		if (displayMode == 1) {
			int barWidth = Math.max(1, w / levels.length);
			for (int b = 0; b < levels.length; b++) {
				int barHeight = Math.round(levels[b] * h);
				// Level 0 picks the first colour and level 1 the last.
				g.setColor(spectrumColors[Math.round(levels[b] * (spectrumColors.length - 1))]);
				g.fillRect(b * barWidth, h - barHeight, barWidth - 1, barHeight);
				g.setColor(peakColor);
				int peakY = h - 1 - Math.round(peaks[b] * (h - 1));
				g.drawLine(b * barWidth, peakY, (b + 1) * barWidth - 2, peakY);
			}
		} else {
			g.setColor(scopeColor);
			float[] samples = scope;
			for (int i = 1; i < samples.length; i++) {
				// Sample 1 maps to the top edge, 0 to the middle and -1 to near the bottom.
				g.drawLine((i - 1) * w / samples.length, Math.round(h / 2 * (1 - samples[i - 1])),
						i * w / samples.length, Math.round(h / 2 * (1 - samples[i])));
			}
		}
	}
}
