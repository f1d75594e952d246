/*
 * Drives one ApplicationMidlet through start, resume and exit. The tests depend on name-ascending
 * order, because each one starts from the screen the previous one left. Phone.start launches the
 * MIDlet, and later tests reach it through ApplicationMidlet.instance. Screen changes happen
 * asynchronously, so each step polls Phone.waitFor until the expected screen shows.
 */
package RenleLia;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

/** Jobs 1 (start), 15 (resume) and 14 (exit), in that order on one running MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    /**
     * This is a field because the polling lambda assigns it, and a lambda cannot assign a captured
     * local.
     */
    static boolean sawLoading;

    @Test
    public void a_startAdFormLeadsThroughLoadingToMenu() throws Exception {
        ApplicationMidlet midlet = Phone.start();
        WrapperAd ad = (WrapperAd) Phone.shown();
        // The ad image arrives later from another thread, so wait for it before pressing Continue.
        Phone.waitFor("the ad image on the form", () -> ad.size() == 1 && ad.get(0) instanceof ImageItem);
        ad.commandAction(ad.continueCommand, ad);
        Phone.waitFor("the menu", () -> {
            // The loading canvas may show only briefly, so each poll records whether it appeared
            // at all.
            sawLoading |= Phone.shown() instanceof LoadingCanvas;
            return Phone.shown() == midlet.MC;
        });
        assertTrue(sawLoading);
        assertEquals(1, ApplicationMidlet.ScreenNo);
    }

    @Test
    public void b_resumeReturnsToMenuOrGame() throws Exception {
        ApplicationMidlet midlet = ApplicationMidlet.instance;
        Form phoneScreen = new Form("phone");
        // Pausing and showing another screen imitates the phone taking over; startApp must then
        // bring back the last screen.
        midlet.pauseApp();
        javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(phoneScreen);
        Phone.waitFor("the phone's screen", () -> Phone.shown() == phoneScreen);
        midlet.startApp();
        Phone.waitFor("the menu again", () -> Phone.shown() == midlet.MC);

        midlet.MC.keyPressed(Constants.OK_KEY);
        Phone.waitFor("the game", () -> Phone.shown() == midlet.GC);
        javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(phoneScreen);
        Phone.waitFor("the phone's screen", () -> Phone.shown() == phoneScreen);
        midlet.startApp();
        Phone.waitFor("the game again", () -> Phone.shown() == midlet.GC);
        assertEquals(2, ApplicationMidlet.ScreenNo);
        // Leaving the game returns to the menu, which is where the exit test expects to start.
        midlet.GC.keyPressed(Constants.RIGHT_SOFT_KEY);
        Phone.waitFor("the menu", () -> Phone.shown() == midlet.MC);
    }

    @Test
    public void c_exitShowsExitFormWhoseCommandEndsMidlet() throws Exception {
        ApplicationMidlet midlet = ApplicationMidlet.instance;
        MenuCanvas menu = midlet.MC;
        // Four DOWN presses must land on item 5, whose OK opens the exit ad form.
        for (int i = 0; i < 4; i++) {
            menu.keyPressed(Constants.DOWN_KEY);
        }
        assertEquals(5, menu.selectedMenu);
        menu.keyPressed(Constants.OK_KEY);
        Phone.waitFor("the exit ad form", () -> Phone.shown() == menu.wrapperAd);
        menu.wrapperAd.commandAction(menu.wrapperAd.exitCommand, menu.wrapperAd);
        // The MIDlet counts as ended once the bridge no longer reports it as current.
        Phone.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
