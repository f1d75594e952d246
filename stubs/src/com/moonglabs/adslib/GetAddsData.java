/*
 * Ad service stand-in, not an ad network: every request is answered on a new thread with a blank
 * placeholder ad (a flat-colour image) and a link on this machine.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData {

    /** Error code for a request that gives no size to fit the ad in. */
    private static final int ERROR_NO_SIZE = 1;
    private static final int BANNER_HEIGHT = 50;
    /** Room kept free around a full-screen ad, for the close button drawn above it. */
    private static final int FULL_SCREEN_MARGIN = 60;
    private static final String LINK = "http://localhost/ads/";

    private final int width;
    private final int height;
    private final AddsResponce listener;
    private final boolean fullScreen;

    public GetAddsData(MIDlet midlet, String appId, int width, int height, AddsResponce listener,
            String appStore, String fullScreen) {
        this.width = width;
        this.height = height;
        this.listener = listener;
        this.fullScreen = "true".equals(fullScreen);
    }

    public void getAdsBannerInThread() {
        new Thread(new Runnable() {
            public void run() {
                if (width <= 0 || height <= 0) {
                    listener.adsReceivedError(ERROR_NO_SIZE);
                    return;
                }
                Image image;
                if (fullScreen) {
                    image = blank(width - FULL_SCREEN_MARGIN, height - 2 * FULL_SCREEN_MARGIN, 0x3060C0);
                } else {
                    image = blank(width, BANNER_HEIGHT, 0xC08030);
                }
                Vector ad = new Vector();
                ad.addElement(image);
                ad.addElement(LINK + (fullScreen ? "fullscreen" : "banner"));
                listener.adsReceived(ad);
            }
        }).start();
    }

    private static Image blank(int w, int h, int color) {
        Image image = Image.createImage(w, h);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        return image;
    }
}
