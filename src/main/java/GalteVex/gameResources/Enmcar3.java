/*
 * Moves a third enemy car down the screen at 5 per tick and wraps it above the top after it passes
 * the bottom. X, Y, life, sprite and showanim3 are static and shared by all instances;
 * drawEnemcar3 paints the car and, on a draw where showanim3 was set elsewhere, one frame of the
 * blast sprite owned by Concept's playerbullet at the last unflagged position.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Enmcar3 {

    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    Timer AnimationTimer;
    Concept con;
    public static int X;
    public static int Y;
    public static int life3;
    public static int timeSpeed = 30;
    public int dx, dy;
    public int x;
    public int i;
  int posBX,posBY,d,count;
    
    public static Sprite spriteCar3;
    public static boolean showanim3=false;
    int type;
    public Enmcar3(Concept con) {
        this.con = con;
        life3=2;
         showanim3=false;
        x = 25;
        d=0;
        dy=5;
        count=0;
        createSprite();
    }

    public void createSprite() {
        spriteCar3 = new Sprite(GameCanvas.imgcar3, GameCanvas.imgcar3.getWidth(), GameCanvas.imgcar3.getHeight());
    }

    public void setCoordinates() {
        // If CANVAS_HEIGHT were 320, randam(160,240) puts Y in -239..-160.
        Y = -randam(screenH/2, (screenH/2)+(screenH/4));
        // X is a fixed lane, 160..179 pixels from the left whatever the screen width.
        X = randam(160, 180);
    }

    public void drawEnemcar3(Graphics g) {
        spriteCar3.setFrame(0);
        spriteCar3.setPosition(X, Y);
        if(!showanim3)
        {   
            posBX=X;
            posBY=Y;
        }
        spriteCar3.paint(g);
        // The same one-draw blast as the other enemies: every 11th flagged draw advances d in 0..5
        // and hides the blast sprite.
        if(showanim3){
            showanim3=false;
            con.playerbullet.spriteEBlast.setFrame(d);
            con.playerbullet.spriteEBlast.setPosition(posBX, posBY);
        
        con.playerbullet.spriteEBlast.paint(g);
         count++;
          if(count>10){
            count=0;
            d++;
            if(d>5)
            {
                d=0;
                
            }
            con.playerbullet.spriteEBlast.setVisible(false);
            
        }
        }
        
    }

    public void accelerate_1() {
        if(!con.GC.boolPause&&con.GC.boolgamebegin&&con.GC.CurrentScreen==con.GC.GScreen){
        Y += dy;
        if (Y > screenH) {

            setCoordinates();
            spriteCar3.setVisible(true);
            
        }
    }
    }

    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + no % (end - st);
    }
    
    
}
