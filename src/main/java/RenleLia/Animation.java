/*
 * Timer task that repaints the menu canvas each run, puts a fallback image and URL into any empty
 * ad slot, and asks the canvas for new ads every 25th run.
 */
package RenleLia;

import java.util.TimerTask;

class Animation extends TimerTask {

    MenuCanvas lc;
    int adscount = 1;

    public Animation(MenuCanvas lc) {
        this.lc = lc;

    }

    public void run() {
        lc.mypaint();
        if (lc.addImg == null) {
            lc.addImg = lc.tempImg;
            lc.addURL = Constants.URL;
        }

        if (lc.addImg1 == null) {
            lc.addImg1 = lc.tempImg;
            lc.addURL1 = Constants.URL;
        }
        // refresh the ads every 25 ticks
        if (adscount % 25 == 0) {
            lc.getAdd();
            adscount = 0;
        }
        adscount++;
    }
}
