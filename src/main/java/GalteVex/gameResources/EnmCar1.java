/*
 * Moves one enemy car down the screen from a random spot above it and draws it, along with the
 * shared blast sprite at its last position when a hit is flagged. The sprite, position and life
 * are static, so Concept reads and changes them directly.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class EnmCar1 {

    public static Sprite spritecar1;
    Timer AnimationTimer;
    public int i;
    Concept con;
    public static int X, Y;
    public static int timeSpeed = 30;
    public int dx, dy, x;
    int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;
    public static int life1;
    int d = 0,count=0;
    public static boolean showanim1  , playeranimation  ;
    int posBX, posBY;

    public EnmCar1(Concept con) {
        this.con = con;             //as constructor args
        showanim1 = false;
        x = 25;
        d = 0;
        dy = 8;
        count = 0;
        life1 = 2;
        

        createSprite();
    }

    public void createSprite() {
        spritecar1 = new Sprite(GameCanvas.imgecar1, GameCanvas.imgecar1.getWidth(), GameCanvas.imgecar1.getHeight());

    }

    /**
     * For screenH 320, randam(320, 80) has span -240 and remainder 0..239, so Y lands in
     * -559..-320. For width 40 on a 240-wide screen, X is randam(20, 80), giving 20..79.
     */
    public void setCoordinates() {
        Y = -randam(screenH, screenH / 4);            //place the car above the visible screen
        X = randam(20, screenW / 2 - spritecar1.getWidth());

    }

    public void drawEnemcar1(Graphics g) {
        spritecar1.setFrame(0);
        spritecar1.setPosition(X, Y);
        if (!showanim1) {

            posBX = X;
            posBY = Y;
        }

        spritecar1.paint(g);

        // showanim1 is cleared after one painted frame. Every 11 triggers, the blast frame
        // advances, cycling through 0..5, and the blast is hidden.
        if (showanim1) {
            showanim1 = false;
            Playerbullet.spriteEBlast.setFrame(d);
            Playerbullet.spriteEBlast.setPosition(posBX, posBY);
            Playerbullet.spriteEBlast.paint(g);
            count++;
            if (count > 10) {
                count = 0;
                d++;
                if (d > 5) {
                    d = 0;
                }
                Playerbullet.spriteEBlast.setVisible(false);

            }
        }
    }

    public void accelerate_1() {

        if (!con.GC.boolPause && GameCanvas.boolgamebegin&&(GameCanvas.CurrentScreen==GameCanvas.GScreen)) {

            Y += dy;
            // Past the bottom edge the car respawns and is made visible again, undoing a kill's
            // hide.
            if (Y > screenH) {
                setCoordinates();
                spritecar1.setVisible(true);
            }

        }
    }

      /**
       * st must differ from end, or % throws ArithmeticException. The remainder takes the sign of
       * no, so the result runs from st up to |end - st| - 1 above it.
       */
      public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());         // nextInt() may be negative
        return st + no % (end - st);

    }
}
