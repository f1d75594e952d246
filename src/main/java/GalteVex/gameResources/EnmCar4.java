/*
 * Moves a second enemy car type down the screen at 5 per tick and wraps it above the top after it
 * passes the bottom, drawn from the imgcar2 image. Like the other enemy cars it keeps X, Y, life
 * and sprite static, so instances share them, and showanim4, set elsewhere, makes drawEnemcar4
 * paint one frame of the shared blast at the car's last unflagged position.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class EnmCar4 {

    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    Timer AnimationTimer;
    Concept con;
    public static int X;
    public static int Y;
    public static int life4;
    public static int timeSpeed = 30;
    public int dx, dy;
    public int x;
    public int i;
 
    
    public static Sprite spriteCar4;
      int posBX,posBY,d,count;
    
    
    public static boolean showanim4=false;
    
    public EnmCar4(Concept con) {
         life4=2;
        x = 25;
        d=0;
        dy=5;
        count=0;
        showanim4=false;
        this.con = con;
        createSprite();
    }

    public void createSprite() {
        spriteCar4 = new Sprite(GameCanvas.imgcar2, GameCanvas.imgcar2.getWidth(), GameCanvas.imgcar2.getHeight());
    }
   
    public void setCoordinates() {
        // Spawns further up than EnmCar2: if CANVAS_HEIGHT were 320, randam(240,320) puts Y in
        // -319..-240.
        Y = -randam((screenH/2)+(screenH/4), screenH );
        // Any X that keeps the whole sprite on screen horizontally.
        X = randam(0, screenW - spriteCar4.getWidth());
    }

    public void drawEnemcar4(Graphics g) {
        spriteCar4.setFrame(0);
        spriteCar4.setPosition(X, Y);
        // posBX and posBY stop updating while the flag is set, so the blast lands where the car
        // was when hit.
        if(!showanim4)
        {   
            posBX=X;
            posBY=Y;
        }
        spriteCar4.paint(g);
        if(showanim4){
            showanim4=false;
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
        // Moves only after the game has begun, while GScreen is showing and not paused.
        if(!con.GC.boolPause&&con.GC.boolgamebegin&&con.GC.CurrentScreen==con.GC.GScreen){
        Y += dy;
        if (Y > screenH ) {

            setCoordinates();
            spriteCar4.setVisible(true);
        }
         }
    }

    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + no % (end - st);
    }
}
