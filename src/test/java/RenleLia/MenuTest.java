/*
 * Checks the menu on the running MIDlet: key and tap selection over its seven rows, the two
 * banners and their refresh, and the notice that takes over at 320 by 240.
 */
package RenleLia;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** Jobs 2 (menu), 13 (menu banners) and 16 (screen size). */
public class MenuTest {

    static MenuCanvas menu;

    @BeforeClass
    public static void startMidlet() throws Exception {
        menu = Phone.toMenu();
    }

    @Test
    public void keysMoveSelectionWrappingAndTapActsOnRow() throws Exception {
        // Starting from row 1 makes the sequence known: down wraps from 6 to 0, and up wraps from
        // 0 to 6.
        while (menu.selectedMenu != 1) {
            menu.keyPressed(Constants.DOWN_KEY);
        }
        int[] down = {2, 3, 4, 5, 6, 0, 1};
        for (int i = 0; i < down.length; i++) {
            menu.keyPressed(Constants.DOWN_KEY);
            assertEquals(down[i], menu.selectedMenu);
        }
        menu.keyPressed(Constants.UP_KEY);
        assertEquals(0, menu.selectedMenu);
        menu.keyPressed(Constants.UP_KEY);
        assertEquals(6, menu.selectedMenu);

        // Rows start below the 50 px top banner and are 30 px high with a 2 px gap: Start is 50..81.
        menu.calculateSelectionitem(120, 100);
        // y 100 falls in row 2 (82 to 113); y 10, in the top banner, selects 0, and y 300 selects
        // 6.
        assertEquals(2, menu.selectedMenu);
        menu.calculateSelectionitem(120, 10);
        assertEquals(0, menu.selectedMenu);
        menu.calculateSelectionitem(120, 300);
        assertEquals(6, menu.selectedMenu);

        // A tap on Start both selects it and opens the game.
        menu.pointerPressed(120, 60);
        assertEquals(1, menu.selectedMenu);
        Phone.waitFor("the game", () -> Phone.shown() == ApplicationMidlet.instance.GC);
        ApplicationMidlet.instance.StartMenuScreen();
        Phone.waitFor("the menu", () -> Phone.shown() == menu);
    }

    @Test
    public void bannersOpenTheirLinksAndTimerRefreshesThem() throws Exception {
        // The banner shown now is kept so that the timer's replacement can be told apart from it.
        Image shownBanner = MenuCanvas.addImg;
        menu.pointerPressed(120, 10);
        Phone.waitForRequest(MenuCanvas.addURL);
        menu.pointerPressed(120, 300);
        Phone.waitForRequest(MenuCanvas.addURL1);
        Phone.waitFor("a new banner", () -> MenuCanvas.addImg != shownBanner);
        assertEquals("http://localhost/ads/banner", MenuCanvas.addURL);
    }

    @Test
    public void otherScreenSizeShowsOnlyNoticeAndMenuAndGameIgnoreInput() throws Exception {
        // At 320 by 240, keys and taps change nothing, the paint leaves the background colour (25,
        // 25, 25) at the middle, and the game ignores the sound key.
        menu.sizeChanged(320, 240);
        try {
            int selected = menu.selectedMenu;
            menu.keyPressed(Constants.DOWN_KEY);
            menu.pointerPressed(120, 150);
            assertEquals(selected, menu.selectedMenu);
            Image screen = Image.createImage(240, 320);
            menu.paint(screen.getGraphics());
            int[] pixel = new int[1];
            screen.getRGB(pixel, 0, 1, 120, 200, 1, 1);
            assertEquals(0x191919, pixel[0] & 0xFFFFFF);
            GameCanvas game = ApplicationMidlet.instance.GC;
            game.sizeChanged(320, 240);
            int speaker = game.soundframeno;
            game.keyPressed(Constants.LEFT_SOFT_KEY);
            assertEquals(speaker, game.soundframeno);
        } finally {
            menu.sizeChanged(240, 320);
            ApplicationMidlet.instance.GC.sizeChanged(240, 320);
        }
    }
}
