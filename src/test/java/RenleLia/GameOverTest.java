/*
 * Plays the running MIDlet to game over and then drives the rate prompt. The tests run in name
 * order because each starts from the count the one before left in the record store. a leaves the
 * count at 1. b raises it to 5, where the prompt shows, and cancel resets it to 0. c counts to 5
 * again, and rating now makes it 6.
 */
package RenleLia;

import com.nokia.example.utils.RecordStoreUtils;

import GalteVex.gameResources.PlayerCar;
import GalteVex.gameResources.Powercoin1;

import javax.microedition.lcdui.Alert;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.*;

/** Jobs 6 (game over) and 7 (rate me), in that order on one running MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameOverTest {

    static final String RATE_COUNT = "RameMyAppBasketbal";
    static ApplicationMidlet midlet;
    static GameCanvas game;

    @BeforeClass
    public static void startMidlet() throws Exception {
        Phone.toMenu();
        midlet = ApplicationMidlet.instance;
        game = midlet.GC;
    }

    /**
     * The count is the first byte of the stored record.
     */
    static int rateCount() {
        return RecordStoreUtils.load(RATE_COUNT)[0];
    }

    /** Plays a game to the tenth hit, with a full-screen ad loaded for the end. */
    static void playToGameOver(boolean coin) throws Exception {
        Phone.play();
        // A tap at 20, 300 pauses while the full-screen ad loads, and a second tap resumes, so an
        // ad is ready when the game ends.
        game.pointerPressed(20, 300);
        Phone.waitForFullScreenAd();
        game.pointerPressed(20, 300);
        if (coin) {
            Powercoin1.X = PlayerCar.carx;
            Powercoin1.Y = PlayerCar.cary;
            Phone.waitFor("the coin", () -> ResultPage.score > 0);
        }
        while (!GameCanvas.gover_bool) {
            Phone.hit();
        }
        Phone.waitFor("the game-over ad", () -> GameCanvas.CurrentScreen == GameCanvas.FSAScreen);
        // A tap at 5, 60 closes the game-over ad.
        game.pointerPressed(5, 60);
    }

    @Test
    public void a_gameOverShowsAdThenResultWithBestScoreFromStore() throws Exception {
        playToGameOver(true);
        Phone.waitFor("the game-over image", () -> ResultPage.boolgameOver);
        assertTrue(ResultPage.boolexit);
        int score = ResultPage.score;
        assertTrue(score >= 5);
        assertEquals("" + score, rms_counter.Get("HighScore"));
        // The sleep gives the count time to be stored before it is read.
        Thread.sleep(300);
        assertEquals(1, rateCount());
        assertSame(game, Phone.shown());

        // Back at the menu, a new game restarts the score at 0, while MAXscore is read back from
        // the store.
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        Phone.play();
        assertEquals(0, ResultPage.score);
        Phone.waitFor("the best score from the store", () -> ResultPage.MAXscore == score);
    }

    @Test
    public void b_rateMePromptOnFifthCountAndCancelRestartsIt() throws Exception {
        // Three calls take the count from 1 to 4 without a prompt; the game over then makes it 5
        // and shows the Alert.
        for (int i = 0; i < 3; i++) {
            midlet.checkRateMe();
        }
        assertEquals(4, rateCount());
        assertSame(game, Phone.shown());
        playToGameOver(false);
        Phone.waitFor("the rate prompt", () -> Phone.shown() instanceof Alert);
        assertEquals(5, rateCount());
        midlet.commandAction(ApplicationMidlet.RATEME_CANCEL, Phone.shown());
        Phone.waitFor("the game screen", () -> Phone.shown() == game);
        assertEquals(0, rateCount());
    }

    @Test
    public void c_rateNowOpensRatingPageAndRecordsIt() throws Exception {
        for (int i = 0; i < 5; i++) {
            midlet.checkRateMe();
        }
        Phone.waitFor("the rate prompt", () -> Phone.shown() instanceof Alert);
        midlet.commandAction(ApplicationMidlet.RATEME_NOW, Phone.shown());
        Phone.waitForRequest("http://store.ovi.mobi/content/1/comments/add");
        assertEquals(6, rateCount());
    }
}
