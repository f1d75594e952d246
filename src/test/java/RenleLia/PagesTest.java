/*
 * Opens the Disclaimer, Help and About pages from the menu, each behind the full-screen ad. It
 * checks how the ad is left, which link each key or tap opens, and the way back to the menu. The
 * last test checks how getTextRows splits text into rows.
 */
package RenleLia;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** Jobs 9, 10 and 11 (the pages), 12 (the full-screen ad before a page) and 8 (back to the menu). */
public class PagesTest {

    static MenuCanvas menu;

    @BeforeClass
    public static void startMidlet() throws Exception {
        menu = Phone.toMenu();
    }

    /** Selects a menu row with the keys, after the full-screen ad service has delivered an ad. */
    static void open(int row) throws Exception {
        Phone.waitForFullScreenAd();
        // This y lands mid-row: row 3 gives 50 + 96 - 16 = 130, inside 114 to 145.
        menu.calculateSelectionitem(120, 50 + 32 * row - 16);
        assertEquals(row, menu.selectedMenu);
        menu.keyPressed(Constants.OK_KEY);
        assertTrue(menu.FSAScreen);
    }

    @Test
    public void disclaimerPageAfterOpeningTheAd() throws Exception {
        open(2);
        String adLink = ApplicationMidlet.instance.GC.fsa.addURL;
        // OK on the ad opens its link and shows the Disclaimer page.
        menu.keyPressed(Constants.OK_KEY);
        Phone.waitForRequest(adLink);
        assertFalse(menu.FSAScreen);
        assertEquals(MenuCanvas.DScreen, MenuCanvas.Currentscreen);

        // On the page, OK and a tap at 120, 20 both open the bottom banner's link; the right soft
        // key goes back to the menu.
        menu.keyPressed(Constants.OK_KEY);
        Phone.waitForRequest(MenuCanvas.addURL1);
        menu.pointerPressed(120, 20);
        menu.pointerReleased(120, 20);
        Phone.waitForRequest(MenuCanvas.addURL1);
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
    }

    @Test
    public void helpPageAfterTappingTheAdClose() throws Exception {
        open(3);
        // A tap at 5, 60 leaves the ad without opening it.
        menu.pointerPressed(5, 60);
        assertFalse(menu.FSAScreen);
        assertEquals(MenuCanvas.HScreen, MenuCanvas.Currentscreen);
        Font font = Font.getFont(32, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // Each " !" in the text starts a new row, so the first two rows are the first two
        // sentences.
        String[] rows = DisclamerScreen.getTextRows(new HelpScreen(menu).DisclaimerText, font, 240);
        assertEquals("Drag your car to steer it.", rows[0]);
        assertEquals("Each coin gives 5.", rows[1]);

        menu.keyPressed(Constants.OK_KEY);
        Phone.waitForRequest(MenuCanvas.addURL1);
        // A tap released on the back image in the lower right corner returns to the menu.
        menu.pointerPressed(230, 310);
        menu.pointerReleased(230, 310);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
    }

    @Test
    public void aboutPageSelectsAdsAndPrivacyLink() throws Exception {
        open(4);
        // Down and then OK on the ad move on to the About page.
        menu.keyPressed(Constants.DOWN_KEY);
        menu.keyPressed(Constants.OK_KEY);
        assertFalse(menu.FSAScreen);
        assertEquals(MenuCanvas.AScreen, MenuCanvas.Currentscreen);

        // On About, the keys move a selection over the two banners and the privacy link, and OK
        // opens the selected one; up, up, down, down open these links in turn.
        int[] keys = {Constants.UP_KEY, Constants.UP_KEY, Constants.DOWN_KEY, Constants.DOWN_KEY};
        String[] links = {MenuCanvas.addURL, MenuCanvas.addURL1, MenuCanvas.addURL, Constants.HyperLink};
        for (int i = 0; i < keys.length; i++) {
            menu.keyPressed(keys[i]);
            menu.keyPressed(Constants.OK_KEY);
            Phone.waitForRequest(links[i]);
        }
        menu.pointerPressed(120, 10);
        menu.pointerReleased(120, 10);
        Phone.waitForRequest(MenuCanvas.addURL);
        // 265 lies 5 px above the 50 px bottom banner, where a tap opens the link.
        int linkY = 320 - 50 - 5;
        menu.pointerPressed(120, linkY);
        menu.pointerReleased(120, linkY);
        Phone.waitForRequest(Constants.HyperLink);
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
    }

    @Test
    public void textRowsWrapByWidthAndBreakAtSpaceBang() {
        Font font = Font.getFont(32, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // A width that just fits "aaa bbb" pushes "ccc" to a new row; " !" breaks even at width
        // 1000; a word wider than the width gets a row of its own, unbroken.
        int two = font.stringWidth("aaa bbb");
        assertArrayEquals(new String[]{"aaa bbb", "ccc"},
                DisclamerScreen.getTextRows("aaa bbb ccc", font, two));
        assertArrayEquals(new String[]{"aaa bbb", "ccc ddd"},
                DisclamerScreen.getTextRows("aaa bbb !ccc ddd", font, 1000));
        assertArrayEquals(new String[]{"a", "longerword", "b"},
                DisclamerScreen.getTextRows("a longerword b", font, font.stringWidth("a")));
    }
}
