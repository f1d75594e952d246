/*
 * Checks the small helpers on a started MIDlet: TextWriter's drawing and anchoring, scaleImage's
 * pixel mapping and alpha, and rms_counter's empty and overwritten values.
 */
package RenleLia;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** Job 17 (TextWriter) and the helpers the screens rest on: scaleImage and rms_counter. */
public class PartsTest {

    @BeforeClass
    public static void startMidlet() throws Exception {
        Phone.start();
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0];
    }

    @Test
    public void textWriterDrawsBitmapFontAtAnchor() {
        Image screen = Image.createImage(100, 50);
        Graphics g = screen.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 100, 50);
        // Right-aligned at x 80, the text covers x 62 to 79 and rows 20 to 27, 18 px for three
        // characters, with nothing drawn just outside.
        new TextWriter().paint(g, "Ab1", 80, 20, TextWriter.RIGHT, TextWriter.TOP);
        assertEquals(0xFFFFFF, pixel(screen, 62, 20) & 0xFFFFFF);
        assertEquals(0xFFFFFF, pixel(screen, 79, 27) & 0xFFFFFF);
        assertEquals(0, pixel(screen, 61, 20) & 0xFFFFFF);
        assertEquals(0, pixel(screen, 80, 20) & 0xFFFFFF);
        assertEquals(0, pixel(screen, 70, 28) & 0xFFFFFF);
    }

    @Test
    public void setXYAnchors() {
        TextWriter writer = new TextWriter();
        // Five characters are 30 px wide and the text is 8 px high. Centred X is 100 - 15 = 85 and
        // right X is 100 - 30 = 70; bottom Y is 40 - 8 = 32 and centred Y is 40 - 4 = 36. An
        // anchor of 0 leaves X and Y as they were.
        writer.setXY(5, 100, 40, TextWriter.LEFT, TextWriter.TOP);
        assertEquals(100, writer.X);
        assertEquals(40, writer.Y);
        writer.setXY(5, 100, 40, TextWriter.HCENTER, TextWriter.BOTTOM);
        assertEquals(85, writer.X);
        assertEquals(32, writer.Y);
        writer.setXY(5, 100, 40, TextWriter.RIGHT, TextWriter.VCENTER);
        assertEquals(70, writer.X);
        assertEquals(36, writer.Y);
        writer.setXY(5, 0, 0, 0, 0);
        assertEquals(70, writer.X);
        assertEquals(36, writer.Y);
    }

    @Test
    public void scaleImageStretchesEachPixelAndKeepsAlpha() {
        int[] source = {0xFFFF0000, 0x00000000, 0xFF00FF00, 0xFF0000FF};
        // Each source pixel becomes a 3 by 2 block. For example, x 3 maps to 3 * 2 / 6 = 1 and y 0
        // to 0, which is the transparent source pixel.
        Image scaled = LoadingCanvas.scaleImage(Image.createRGBImage(source, 2, 2, true), 6, 4);
        assertEquals(6, scaled.getWidth());
        assertEquals(4, scaled.getHeight());
        assertEquals(0xFFFF0000, pixel(scaled, 2, 1));
        assertEquals(0, pixel(scaled, 3, 0) >>> 24);
        assertEquals(0xFF00FF00, pixel(scaled, 0, 2));
        assertEquals(0xFF0000FF, pixel(scaled, 5, 3));
    }

    @Test
    public void rmsCounterGivesEmptyThenStoredValue() {
        assertEquals("", rms_counter.Get("PartsTestKey"));
        rms_counter.Set("PartsTestKey", "42");
        // The second Set replaces the first.
        rms_counter.Set("PartsTestKey", "17");
        assertEquals("17", rms_counter.Get("PartsTestKey"));
    }
}
