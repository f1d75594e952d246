/*
 * Draws the player's car and health bar and, when playeranimation is set, one blast frame at the
 * car's last position followed by ending the game. Car position and health are static, shared with
 * whatever moves or damages the car; the car starts and resets at mid-width, three quarters down.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;
import RenleLia.ResultPage;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class PlayerCar {

    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    Timer AnimationTimer;
    Concept con;
    public static int carx;
    public static int cary;
    public static int healthBarWidth;
    public static Sprite spriteplayer;
    int posBX, posBY, count, d;
    public static boolean playeranimation;

    public PlayerCar(Concept con) {
        this.con = con;

        d = 0;
        // healthBarWidth is the fill width in pixels. 100 fills the 100-pixel outline.
        healthBarWidth=100;
        count = 0;
        playeranimation = false;
        carx = screenW / 2;
        cary = 3 * screenH / 4;
        createSprite();
    }

    public void resetItems_player() {

        carx = screenW / 2;
        cary = 3 * screenH / 4;
        healthBarWidth=100;
    }

    public void createSprite() {

        spriteplayer = new Sprite(GameCanvas.imgplayer, GameCanvas.imgplayer.getWidth(), GameCanvas.imgplayer.getHeight());
    }

    public void drawplayermcar(Graphics g) {
         if (!con.GC.boolPause) {
        // The outline is drawn in whatever colour is current, since the yellow fill colour is set
        // after it.
        g.drawRect(10, 10, 100, 10);
         }
        g.setColor(255, 225, 0);
        // The fill is drawn even when paused.
        g.fillRect(10, 10, healthBarWidth, 10);
        spriteplayer.setFrame(0);
        spriteplayer.setPosition(carx, cary);
        if (!playeranimation) {
            posBX = carx;
            posBY = cary;
        }

        spriteplayer.paint(g);
        spriteplayer.setVisible(true);

        // A single flagged draw ends the run: it sets the game-over and rate flags, stops player
        // fire, refills health to 100, clears boolgamebegin, which freezes the enemies'
        // accelerate_1, and clears the flag itself.
        if (playeranimation) {
            spriteplayer.setVisible(false);
            con.playerbullet.spriteEBlast.setFrame(d);
            con.playerbullet.spriteEBlast.setPosition(posBX, posBY);
            con.playerbullet.spriteEBlast.paint(g);
            count++;
            if (count > 10) {
                count = 0;
                d++;
                if (d > 5) {
                    d = 0;
                }
                con.playerbullet.spriteEBlast.setVisible(false);
            }
            con.GC.gover_bool = true;
            ResultPage.rate = true;
            con.startPfire = false;
            healthBarWidth = 100;
            con.GC.boolgamebegin=false;
            playeranimation=false;
        }

    }

}
