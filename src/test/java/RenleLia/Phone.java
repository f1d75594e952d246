package RenleLia;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import GalteVex.gameResources.EnmCar2;
import GalteVex.gameResources.PlayerCar;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import static org.junit.Assert.fail;

/**
 * Starts the real MIDlet in MicroEmulator without a window, as the phone does, and drives it.
 */
public class Phone {

    private static final String URL_REQUEST = "MIDlet requests that the device handle the following URL: ";
    /** The URLs that the MIDlet asked the phone to open. */
    public static final List<String> requests = new Vector<String>();

    public static ApplicationMidlet start() throws Exception {
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                if (text.startsWith(URL_REQUEST)) {
                    requests.add(text.substring(URL_REQUEST.length()));
                }
            }
        });
        Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system",
            "--resizableDevice", "240", "320", "RenleLia.ApplicationMidlet",
            "--propertiesjad", "src/main/jad/RoadofFury.jad"});
        waitFor("the start ad form", () -> shown() instanceof WrapperAd);
        return ApplicationMidlet.instance;
    }

    /** Starts the MIDlet and goes on through the start ad form and the loading screen to the menu. */
    public static MenuCanvas toMenu() throws Exception {
        start();
        WrapperAd ad = (WrapperAd) shown();
        ad.commandAction(ad.continueCommand, ad);
        waitFor("the menu", () -> shown() instanceof MenuCanvas);
        return ApplicationMidlet.instance.MC;
    }

    /** Starts a game from the menu, closing the full-screen ad if one comes first. */
    public static void play() throws Exception {
        MenuCanvas menu = ApplicationMidlet.instance.MC;
        GameCanvas game = ApplicationMidlet.instance.GC;
        if (shown() != menu) {
            ApplicationMidlet.instance.StartMenuScreen();
            waitFor("the menu", () -> shown() == menu);
        }
        menu.calculateSelectionitem(120, 60);
        menu.keyPressed(Constants.OK_KEY);
        waitFor("the game", () -> shown() == game);
        if (GameCanvas.CurrentScreen == GameCanvas.FSAScreen) {
            game.pointerPressed(5, 60);
        }
        waitFor("play to begin", () -> GameCanvas.boolgamebegin);
    }

    /** Puts the second enemy car on the player's car and waits for the hit. */
    public static void hit() throws Exception {
        int health = PlayerCar.healthBarWidth;
        EnmCar2.X = PlayerCar.carx;
        EnmCar2.Y = PlayerCar.cary;
        waitFor("a hit", () -> PlayerCar.healthBarWidth < health || GameCanvas.gover_bool);
    }

    public static GameCanvas game() {
        return ApplicationMidlet.instance.GC;
    }

    public static Displayable shown() {
        return Display.getDisplay(ApplicationMidlet.instance).getCurrent();
    }

    /** Waits until the MIDlet has asked the phone to open the URL. */
    public static void waitForRequest(String url) throws Exception {
        waitFor("a request for " + url, () -> requests.contains(url));
        requests.clear();
    }

    /** Waits until the full-screen ad service has delivered an ad. */
    public static void waitForFullScreenAd() throws Exception {
        waitFor("a full-screen ad", () -> FullScreenAd.addImg != null);
    }

    /** Polls the condition for up to 30 s. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }
}
