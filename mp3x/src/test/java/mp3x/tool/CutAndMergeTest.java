/*
 * Checks CutAndMerge by cutting one 3000-byte file by byte offsets and by fractions, then merging
 * the two pieces in reverse order into a file that already held more data.
 */
package mp3x.tool;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class CutAndMergeTest {
	@Test
	public void cutsByBytesAndFractionsThenMergesOntoLongerFile() throws Exception {
		File dir = Files.createTempDirectory("cut").toFile();
		byte[] data = new byte[3000];
		// Values repeat only every 251 bytes, so a range read from the wrong offset fails to match
		// unless the shift is a multiple of 251.
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i % 251);
		String src = new File(dir, "src").getPath(), a = new File(dir, "a").getPath(),
				b = new File(dir, "b").getPath(), out = new File(dir, "out").getPath();
		Files.write(new File(src).toPath(), data);
		// existing, longer destination files must be truncated
		Files.write(new File(a).toPath(), new byte[5000]);
		Files.write(new File(out).toPath(), new byte[5000]);

		// Start is inclusive and end exclusive, which gives 2500 bytes.
		CutAndMerge.cut(src, a, 100, 2600);
		assertArrayEquals(Arrays.copyOfRange(data, 100, 2600), Files.readAllBytes(new File(a).toPath()));
		// Fractions 0.25 and 0.75 of 3000 bytes give offsets 750 to 2250, which is 1500 bytes.
		CutAndMerge.cut(src, b, 0.25, 0.75);
		assertArrayEquals(Arrays.copyOfRange(data, 750, 2250), Files.readAllBytes(new File(b).toPath()));

		// Pieces are written in array order, b then a, for 4000 bytes. The last assert reads to
		// the file's end, so any leftover tail from the old 5000 bytes would fail it.
		CutAndMerge.merge(new String[] {b, a}, out);
		byte[] merged = Files.readAllBytes(new File(out).toPath());
		assertArrayEquals(Arrays.copyOfRange(data, 750, 2250), Arrays.copyOfRange(merged, 0, 1500));
		assertArrayEquals(Arrays.copyOfRange(data, 100, 2600), Arrays.copyOfRange(merged, 1500, merged.length));
	}
}
