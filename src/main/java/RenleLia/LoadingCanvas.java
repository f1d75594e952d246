package RenleLia;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Loading screen shown by startMainApp; it opens the menu shortly after it is shown. It also loads
 * the back-button image and scales every image of the game.
 */
public class LoadingCanvas extends Canvas {

    public static Image back;
    ApplicationMidlet AppMidlet;
    Timer timer;

    public LoadingCanvas(ApplicationMidlet Midlet) {
        setFullScreenMode(true);
        AppMidlet = Midlet;
        try {
            // Sized like one frame of the pause button, which sits in the opposite corner.
            back = scaleImage(Image.createImage("/res/back.png"), (int) (getWidth() * 0.16666666666666663), (int) (getHeight() * 0.109375));
        } catch (Exception e) {
            System.out.println("error in loading back image " + e);
        }
    }

    protected void showNotify() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    AppMidlet.StartMenuScreen();
                }
            }, 1000);
        }
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    /**
     * Nearest-neighbour scaling that keeps the alpha channel.
     */
    public static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcPixels = new int[srcW * srcH];
        src.getRGB(srcPixels, 0, srcW, 0, 0, srcW, srcH);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int srcRow = (y * srcH / height) * srcW;
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = srcPixels[srcRow + x * srcW / width];
            }
        }
        return Image.createRGBImage(pixels, width, height, true);
    }
}
