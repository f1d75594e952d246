/*
 * Draws an about page with fixed text lines, a privacy-policy link, a back image and a yellow bar
 * under a selected ad strip, and turns key and pointer input into a selected item. SelectedItem is
 * the shared state: 0 is the top ad, 1 the link and MaxItem + 1 the bottom ad, kept inside the
 * range selectedMenuMinMaxValue derives from isAdsOn. Up and down wrap within that range, OK opens
 * the URL tied to the item through the midlet's platformRequest, and the right soft key sets
 * MenuCanvas's Currentscreen back to MScreen. Pointer presses pick an item by height, and releases
 * then act on it.
 */
package RenleLia;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {

    public MenuCanvas MC;
    int screenH, screenW;
    Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Starts on the link item (1); a value outside the min–max range is only brought back by the
     * wrap in HandleUp or HandleDown.
     */
    int SelectedItem = 1;
    int MaxItem = 1;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * Index 0 is the top ad strip and 1 the bottom one; both are read by selectedMenuMinMaxValue.
     */
    boolean isAdsOn[] = {true, true};	// this is used for Add on/off

    public Aboutscreen(MenuCanvas c) {
        MC = c;
        screenH = MC.getHeight();
        screenW = MC.getWidth();
        // Sets the first selection range; without it both bounds stay 0 and up or down would pin
        // SelectedItem at 0.
        selectedMenuMinMaxValue();
    }

    /**
     * Must run again after isAdsOn or MaxItem changes. With both ads on and MaxItem 1, the range
     * is 0 to 2.
     */
    void selectedMenuMinMaxValue() // 0 means top ads 1 Message 2 bottum ads
    {
        if (isAdsOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAdsOn[1]) {
            // With the bottom ad on, the range reaches MaxItem + 1, the bottom-ad index that
            // drawAdd and HandleOKKey test for.
            selectedMenuMaxValue = MaxItem + 1;
        } else {
            selectedMenuMaxValue = MaxItem;
        }

    }

    void draw(Graphics g) {

        // Re-read on every draw, so the layout follows a canvas size change after construction.
        screenH = MC.getHeight();
        screenW = MC.getWidth();
        g.setColor(255, 255, 255);
        g.setFont(Aboutfont);
        // Lines start at y 55 and step by font height plus 5; with a 15-pixel font they sit at 55,
        // 75, 95 and 115.
        g.drawString("RoadofFury", screenW / 2, 55, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Version: 1.0.0", screenW / 2,
                55 + (1 * (Aboutfont.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Developed By:", screenW / 2,
                55 + (2 * (Aboutfont.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Sample Games", screenW / 2,
                55 + (3 * (Aboutfont.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
        drawHyperLink(g);
        drawBack(g);
        drawAdd(g);
    }

    private void drawHyperLink(Graphics g) {

        g.setColor(255, 255, 255);
        // One line (font height + 5) above the 50-pixel bottom strip; on a 320-pixel screen with a
        // 15-pixel font, y = 320 - 50 - 20 = 250.
        g.drawString("Read Privacy policy", screenW / 2,
                screenH - 50 - ((Aboutfont.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
    }

    private void drawAdd(Graphics g) {
        try {
            if (MC.addImg != null && SelectedItem == 0) {
                g.setColor(246, 234, 46);
                // The bar lies on the lower edge of the 50-pixel top strip, moved up by
                // AdsHeightDisplacement.
                g.fillRect(0, 50 - MC.AdsHeightDisplacement, screenW, 2);
            } else if (MC.addImg1 != null && SelectedItem == MaxItem + 1) {
                g.setColor(246, 234, 46);
                // Mirrors the top bar on the upper edge of the bottom strip, moved down by the
                // same displacement.
                g.fillRect(0, (screenH - 50 - 2) + MC.AdsHeightDisplacement, screenW, 2);

            } else {
                // No color is set here; it stays white from drawHyperLink, since drawBack only
                // draws an image between the two calls.
                g.fillRect(screenW / 2 - Aboutfont.stringWidth("Read Privacy policy") / 2,
                        screenH - 50 - 5,
                        Aboutfont.stringWidth("Read Privacy policy"), 2);
            }
        } catch (Exception e) {
        }
    }

    void drawBack(Graphics g) {
        // Anchored so the image's bottom-right corner meets the screen's.
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(),
                screenH - LoadingCanvas.back.getHeight(), Graphics.LEFT | Graphics.TOP);
    }

    void loadImage() {
    }

    protected void keyPressed(int keyCode) {

        // Codes not listed, such as digits, change nothing.
        switch (keyCode) {
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.OK_KEY:
                HandleOKKey();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
        }

    }

    private void HandleUp() {
        SelectedItem--;
        // Wrap-around: with range 0 to 2, up on 0 gives -1, which becomes 2.
        if (SelectedItem < selectedMenuMinValue) {
            SelectedItem = selectedMenuMaxValue;
        }

    }

    private void HandleDown() {
        SelectedItem++;
        // Down on 2 gives 3, above the max, so it returns to 0, or 1 when the top ad is off.
        if (SelectedItem > selectedMenuMaxValue) {
            SelectedItem = selectedMenuMinValue;
        }

    }

    private void HandleOKKey() {
        if (SelectedItem == 0) {
            try {
                MC.AppMidlet.platformRequest(MC.addURL);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (SelectedItem == 1) {
            try {
                MC.AppMidlet.platformRequest(Constants.HyperLink);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (SelectedItem == MaxItem + 1) {
            try {
                MC.AppMidlet.platformRequest(MC.addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        MC.Currentscreen = MC.MScreen;
    }

    void calculateSelectionitem(int x, int y) {
        // MC.addImg must be non-null here, since its height sets the top and bottom bands.
        if (y < MC.addImg.getHeight()) {
            System.out.println("Top ADS");
            SelectedItem = 0;

        } else if (y >= screenH - MC.addImg.getHeight()) {
            System.out.println("Bottum ADS");
            // 2 equals MaxItem + 1 only while MaxItem is 1.
            SelectedItem = 2;
        } else if (y >= screenH - MC.addImg.getHeight() - (Aboutfont.getHeight() + 5) && y < screenH - MC.addImg.getHeight()) {
            System.out.println("HyperLink");
            SelectedItem = 1;
        }
    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    protected void pointerDragged(int x, int y) {
    }

    protected void pointerReleased(int x, int y) {

        // Checks run in order and the first match returns; the first four send OK, which acts on
        // whatever item the press selected, and only the last, the back image's corner, leaves the
        // screen.
        if (x > 0 && x < screenW && y > screenH - MC.addImg.getHeight() && y < screenH - LoadingCanvas.back.getHeight()) {
            keyPressed(Constants.OK_KEY);
            return;
        }

        if (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - MC.addImg.getHeight() && y < screenH) {
            keyPressed(Constants.OK_KEY);
            return;
        }

        if (y >= screenH - MC.addImg.getHeight() - (Aboutfont.getHeight() + 5) && y < screenH - MC.addImg.getHeight()) {
            keyPressed(Constants.OK_KEY);
            return;
        }

        if (x > 0 && x < screenW && y > 0 && y < MC.addImg.getHeight()) {
            keyPressed(Constants.OK_KEY);
            return;
        }

        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            MC.Currentscreen = MC.MScreen;
        }
    }
}
