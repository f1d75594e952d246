/*
 * Checks the collision rules by calling Concept.draw by hand into a 240 by 320 off-screen image,
 * one frame per call, so no rule waits on the game's timer. clearRoad runs before every test and
 * resets the shared static state. Each test then places objects and checks health, score,
 * positions or visibility after a frame.
 */
package GalteVex.gameResources;

import RenleLia.GameCanvas;
import RenleLia.Phone;
import RenleLia.ResultPage;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The collision rules that play rests on, frame by frame on a Concept of the running game's
 * objects, with everything placed where the rule needs it.
 */
public class RulesTest {

    static Concept con;
    static Image screen;
    static Graphics g;

    @BeforeClass
    public static void startMidlet() throws Exception {
        Phone.start();
        // The game's own timer moves nothing while the game screen is not in play.
        GameCanvas.CurrentScreen = GameCanvas.FSAScreen;
        con = new Concept(Phone.game());
        screen = Image.createImage(240, 320);
        g = screen.getGraphics();
    }

    @Before
    public void clearRoad() {
        con.resetItems();
        // At -2000 nothing can overlap the player's car at 100, 200, so only what a test places
        // will collide.
        EnmCar1.Y = EnmCar2.Y = Enmcar3.Y = EnmCar4.Y = Enmtank.Y = -2000;
        Powerbullet.Y = Powercoin1.Y = Powercoin2.Y = -2000;
        MovingPerson1.X = MovingPerson2.X = -2000;
        EnmTankBullet.spriteTankBullet.setPosition(-2000, -2000);
        Playerbullet.spriteplayerBullet.setPosition(-2000, -2000);
        // Without startPfire a shot leaves a car's life unchanged, as the coin test shows before
        // the power bullet is taken.
        Concept.startPfire = false;
        PlayerCar.carx = 100;
        PlayerCar.cary = 200;
        ResultPage.score = 0;
        GameCanvas.boolgamebegin = true;
        GameCanvas.gover_bool = false;
    }

    @Test
    public void eachCarHitCostsOneHealthCar1OnlyInPlay() {
        // Three cars reach the car in one frame. Health drops from 10 to 7 and the bar from 100 to
        // 70, 10 per hit, and each car that hit is sent back above the screen.
        EnmCar2.X = Enmcar3.X = EnmCar4.X = EnmCar1.X = PlayerCar.carx;
        EnmCar2.Y = Enmcar3.Y = EnmCar4.Y = PlayerCar.cary;
        con.draw(g);
        assertEquals(70, PlayerCar.healthBarWidth);
        assertEquals(7, con.playerhealth);
        assertTrue(EnmCar2.Y < 0 && Enmcar3.Y < 0 && EnmCar4.Y < 0);

        // While play has not begun, EnmCar1 on the car costs nothing; the same overlap costs one
        // once play begins.
        GameCanvas.boolgamebegin = false;
        EnmCar1.Y = PlayerCar.cary;
        con.draw(g);
        assertEquals(7, con.playerhealth);
        GameCanvas.boolgamebegin = true;
        con.draw(g);
        assertEquals(6, con.playerhealth);
    }

    @Test
    public void tankBulletHitCostsOneHealthAndHidesBullet() {
        Enmtank.X = 0;
        Enmtank.Y = 10;
        con.tankbullet.bulletX = PlayerCar.carx;
        con.tankbullet.bulletY = PlayerCar.cary;
        // In one frame the bar drops from 100 to 90 and the tank's bullet sprite is hidden.
        con.draw(g);
        assertEquals(90, PlayerCar.healthBarWidth);
        assertFalse(EnmTankBullet.spriteTankBullet.isVisible());
    }

    @Test
    public void coinGivesFiveAndPowerBulletLetsCarFire() {
        Powercoin2.X = PlayerCar.carx;
        Powercoin2.Y = PlayerCar.cary;
        con.draw(g);
        assertEquals(5, ResultPage.score);
        assertTrue(Powercoin2.Y < 0);

        // Before the power bullet, a shot leaves life1 at 2. Once the car takes the bullet,
        // startPfire is set and its sprite hidden, and the next shot lowers life1 to 1.
        EnmCar1.X = 100;
        EnmCar1.Y = 0;
        shoot(EnmCar1.X, EnmCar1.Y);
        assertEquals(2, EnmCar1.life1);
        Powerbullet.X = PlayerCar.carx;
        Powerbullet.Y = PlayerCar.cary;
        con.draw(g);
        assertTrue(Concept.startPfire);
        assertFalse(Powerbullet.spritepowerbullet.isVisible());
        shoot(EnmCar1.X, EnmCar1.Y);
        assertEquals(1, EnmCar1.life1);
    }

    /** Puts the player's bullet over the right half of a target at x, y and draws a frame. */
    void shoot(int x, int y) {
        con.playerbullet.playerbulletX = x + 20;
        con.playerbullet.playerbulletY = y + 10;
        con.draw(g);
    }

    @Test
    public void carShotTwiceGivesTenAndTankTwenty() {
        // Setting startPfire skips the pickup. The first shot takes life2 from 2 to 1 with no
        // score; the second gives 10 and puts life2 back at 2.
        Concept.startPfire = true;
        EnmCar2.X = 120;
        EnmCar2.Y = 0;
        shoot(EnmCar2.X, EnmCar2.Y);
        assertEquals(1, EnmCar2.life2);
        assertEquals(0, ResultPage.score);
        shoot(EnmCar2.X, EnmCar2.Y);
        assertEquals(10, ResultPage.score);
        assertEquals(2, EnmCar2.life2);

        // EnmCar2 is moved away because the tank is placed at the same 120, 0.
        EnmCar2.Y = -2000;
        Enmtank.X = 120;
        Enmtank.Y = 0;
        // The tank also takes two shots: the first adds nothing, the second adds 20 (10 to 30) and
        // sends the tank above -320.
        shoot(Enmtank.X, Enmtank.Y);
        assertEquals(10, ResultPage.score);
        shoot(Enmtank.X, Enmtank.Y);
        assertEquals(30, ResultPage.score);
        assertTrue(Enmtank.Y < -320);
    }

    @Test
    public void pedestrianHitLeavesBloodAndComesBack() {
        MovingPerson1.X = PlayerCar.carx;
        MovingPerson1.Y = PlayerCar.cary;
        con.movperson1.d = 0;
        // The hit sends the person to X 240 or more. The next frame paints the colour checked one
        // pixel inside the car's corner, with alpha masked off.
        con.draw(g);
        assertTrue(MovingPerson1.X >= 240);
        con.draw(g);
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, PlayerCar.carx + 1, PlayerCar.cary + 1, 1, 1);
        assertEquals(0x8C0000, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void pauseHoldsBothBullets() {
        // finally clears the static pause flag so the later tests are not left paused.
        GameCanvas.boolPause = true;
        try {
            int tankShot = con.tankbullet.bulletY, playerShot = con.playerbullet.playerbulletY;
            new AnimationConcept(con).run();
            assertEquals(tankShot, con.tankbullet.bulletY);
            assertEquals(playerShot, con.playerbullet.playerbulletY);
        } finally {
            GameCanvas.boolPause = false;
        }
    }

    /** Puts a car on the player's car for the given number of frames. */
    void hits(int n) {
        for (int i = 0; i < n; i++) {
            EnmCar2.X = PlayerCar.carx;
            EnmCar2.Y = PlayerCar.cary;
            con.draw(g);
        }
    }

    @Test
    public void tenthHitEndsTheGameAndNewGameRestoresHealth() {
        // Three hits, then resetItems, then nine hits leave the game running; without a health
        // reset, 12 hits would already have ended it. The tenth hit ends the game, stops play and
        // sets ResultPage.rate.
        hits(3);
        con.resetItems();
        hits(9);
        con.draw(g);
        assertFalse(GameCanvas.gover_bool);
        hits(1);
        con.draw(g);
        assertTrue(GameCanvas.gover_bool);
        assertFalse(GameCanvas.boolgamebegin);
        assertTrue(ResultPage.rate);
    }
}
