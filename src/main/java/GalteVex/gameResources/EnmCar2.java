/*
 * Moves one enemy car down the screen, wraps it to a random spot above the top after it passes the
 * bottom, and paints a blast where it stood when showanim2 is set elsewhere. Position, life and
 * sprite are static, so all instances share them; setCoordinates needs the sprite the constructor
 * creates.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class EnmCar2 {

    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    Timer AnimationTimer;
    Concept con;
    public static int X;
    public static int Y;
    public static int life2;
    public static int timeSpeed = 30;
    public int dx, dy;
    public int x;
    public int i;
 
    
    public static Sprite spriteCar2;
      int posBX,posBY,d,count;
    
    
    public static boolean showanim2=false;
    
    public EnmCar2(Concept con) {
         life2=2;
        x = 25;
        d=0;
        dy=8;
        count=0;
        showanim2=false;
        this.con = con;
        createSprite();
    }

    public void createSprite() {
        spriteCar2 = new Sprite(GameCanvas.imgcar2, GameCanvas.imgcar2.getWidth(), GameCanvas.imgcar2.getHeight());
    }
   
    public void setCoordinates() {
        // Y starts above the top: if CANVAS_HEIGHT were 320, Y falls in -159..-80, so at 8 per
        // tick the car reaches the top after 10 to 20 ticks.
        Y = -randam(screenH / 4, screenH / 2);
        X = randam(screenW/2, screenW - (spriteCar2.getWidth() + 20));
    }

    public void drawEnemcar2(Graphics g) {
        spriteCar2.setFrame(0);
        spriteCar2.setPosition(X, Y);
        if(!showanim2)
        {   
            posBX=X;
            posBY=Y;
        }
        spriteCar2.paint(g);
        // The flag is cleared at once, so the blast paints only on draws after a hit was flagged;
        // every 11th such draw steps d through blast frames 0..5 and hides the blast sprite.
        if(showanim2){
            showanim2=false;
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
        if (Y > screenH ) {

            setCoordinates();
            spriteCar2.setVisible(true);
        }
         }
    }

    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        // The result lies in st..end-1, e.g. randam(80,160) gives 80..159.
        return st + no % (end - st);
    }
}
