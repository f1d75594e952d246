/*
 * Drives the running game through its own input methods: the start past the full-screen ad, play,
 * pause, sound, and leaving by banner or back. startMidlet swaps in a collision sound that counts
 * its playMusic calls and still plays, so a test can tell whether a hit was heard. Every test but
 * the first starts a game with Phone.play.
 */
package RenleLia;

import GalteVex.gameResources.EnmCar1;
import GalteVex.gameResources.EnmCar4;
import GalteVex.gameResources.Enmcar3;
import GalteVex.gameResources.PlayerCar;
import GalteVex.gameResources.Powercoin1;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** Jobs 3 (start a game), 4 (play), 5 (pause and sound), 8 (back) and 13 (the game's banner). */
public class GameTest {

    static MenuCanvas menu;
    static GameCanvas game;
    static int plays;

    @BeforeClass
    public static void startMidlet() throws Exception {
        menu = Phone.toMenu();
        game = ApplicationMidlet.instance.GC;
        GameCanvas.collisionSound = new Sound() {
            public void playMusic() {
                plays++;
                super.playMusic();
            }
        };
    }

    @Test
    public void startShowsFullScreenAdThenReadyThenPlay() throws Exception {
        Phone.waitForFullScreenAd();
        // y 60 lies in the Start row (50 to 81).
        menu.calculateSelectionitem(120, 60);
        menu.keyPressed(Constants.OK_KEY);
        Phone.waitFor("the game", () -> Phone.shown() == game);
        assertEquals(GameCanvas.FSAScreen, GameCanvas.CurrentScreen);
        assertFalse(GameCanvas.boolReady);
        // The link is read before the key, while this ad is still shown.
        String adLink = game.fsa.addURL;
        // OK on the ad opens its link and moves to GScreen with boolReady set and play not yet
        // begun; play begins when the countdown clears boolReady.
        game.keyPressed(Constants.OK_KEY);
        Phone.waitForRequest(adLink);
        assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
        assertTrue(GameCanvas.boolReady);
        assertFalse(GameCanvas.boolgamebegin);
        Phone.waitFor("the countdown to end", () -> GameCanvas.boolgamebegin && !GameCanvas.boolReady);

        // A tap on the ad where the pause button lies opens the ad and goes on to the game too.
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        Phone.waitFor("the menu", () -> Phone.shown() == menu);
        Phone.waitForFullScreenAd();
        menu.keyPressed(Constants.OK_KEY);
        Phone.waitFor("the game's ad", () -> Phone.shown() == game && GameCanvas.CurrentScreen == GameCanvas.FSAScreen);
        String nextLink = game.fsa.addURL;
        game.pointerPressed(game.pauseButtonSprite.getX() + 5, game.pauseButtonSprite.getY() + 5);
        Phone.waitForRequest(nextLink);
        assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
        assertTrue(GameCanvas.boolReady);
    }

    @Test
    public void objectsMoveDragSteersHitsCostHealthCoinsScore() throws Exception {
        Phone.play();
        // Both the road offset and a car must change, which shows the timer is moving the game.
        int road = game.y, car = EnmCar1.Y;
        Phone.waitFor("the road and cars to move", () -> game.y != road && EnmCar1.Y != car);
        // The drag puts the car exactly at the pointer.
        game.pointerDragged(60, 150);
        assertEquals(60, PlayerCar.carx);
        assertEquals(150, PlayerCar.cary);

        // A hit lowers the bar by at least 10 and plays the collision sound at least once.
        int health = PlayerCar.healthBarWidth, sounds = plays;
        Phone.hit();
        assertTrue(PlayerCar.healthBarWidth <= health - 10);
        assertTrue(plays > sounds);

        int score = ResultPage.score;
        Powercoin1.X = PlayerCar.carx;
        Powercoin1.Y = PlayerCar.cary;
        Phone.waitFor("the coin", () -> ResultPage.score > score);
        assertEquals(score + 5, ResultPage.score);
    }

    @Test
    public void pauseKeysButtonAndTapAndSoundSwitches() throws Exception {
        Phone.play();
        // Each pair is a pause key and its resume key.
        int[][] pauseResume = {{Constants.ASTERIC_KEY, Constants.HASH_KEY}, {Constants.ASTERICASU_KEY, Constants.HASHASJ_KEY}};
        for (int[] keys : pauseResume) {
            game.keyPressed(keys[0]);
            assertTrue(GameCanvas.boolPause);
            // The first sleep lets a frame already under way finish; after that the cars must stay
            // still for 200 ms.
            Thread.sleep(100);
            int[] cars = {EnmCar1.Y, Enmcar3.Y, EnmCar4.Y};
            Thread.sleep(200);
            assertArrayEquals(cars, new int[]{EnmCar1.Y, Enmcar3.Y, EnmCar4.Y});
            game.keyPressed(keys[1]);
            assertFalse(GameCanvas.boolPause);
        }
        // A tap at 20, 300 pauses and stops play, and a second tap resumes. A release elsewhere
        // also ends a pause set by a key.
        game.pointerPressed(20, 300);
        assertTrue(GameCanvas.boolPause);
        assertFalse(GameCanvas.boolgamebegin);
        game.pointerPressed(20, 300);
        assertTrue(GameCanvas.boolgamebegin);
        game.keyPressed(Constants.ASTERIC_KEY);
        game.pointerReleased(120, 150);
        assertFalse(GameCanvas.boolPause);

        // The left soft key switches the sound off, so a hit plays nothing; pressed again, it
        // switches the sound back on.
        game.keyPressed(Constants.LEFT_SOFT_KEY);
        int sounds = plays;
        Phone.hit();
        assertEquals(sounds, plays);
        game.keyPressed(Constants.LEFT_SOFT_KEY);
        Phone.hit();
        assertTrue(plays > sounds);

        // The speaker must be drawn before a tap at 225, 60 can switch the sound.
        Phone.waitFor("the speaker to be drawn", () -> game.soundsprite.getX() > 0);
        game.pointerPressed(225, 60);
        assertFalse(GameCanvas.soundOn);
        game.pointerPressed(225, 60);
        assertTrue(GameCanvas.soundOn);
    }

    @Test
    public void bannerOpensAndBackLeavesForMenu() throws Exception {
        Phone.play();
        // A tap at 120, 300 opens the bottom banner's link. The right soft key and a tap on the
        // back image at 230, 310 each lead to the menu.
        game.pointerPressed(120, 300);
        Phone.waitForRequest(MenuCanvas.addURL1);
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        Phone.waitFor("the menu", () -> Phone.shown() == menu);
        Phone.play();
        game.pointerPressed(230, 310);
        Phone.waitFor("the menu", () -> Phone.shown() == menu);
    }
}
