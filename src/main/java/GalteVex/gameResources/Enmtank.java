/*
 * Moves the enemy tank down the screen at 6 per tick, respawning it far above the top once it
 * passes the bottom, and paints a blast at its last position when showanim4 is set elsewhere. Its
 * static spriteTank4 is the anchor EnmTankBullet reads for its muzzle, so an Enmtank must be built
 * first.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Enmtank {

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
 int posBX,posBY,d,count;
    
    public static Sprite spriteTank4;
   public static boolean showanim4=false;
    int type;
    public Enmtank(Concept con) {
        this.con = con;
        x = 25;
        showanim4=false;
        life4=2;
        d=0;
        dy=6;
        count=0;
        createSprite();
    }

    public void createSprite() {
        spriteTank4 = new Sprite(GameCanvas.imgETank, GameCanvas.imgETank.getWidth(), GameCanvas.imgETank.getHeight());
    }

    public void setCoordinates() {
       // Spawns two to three screen heights up: if CANVAS_HEIGHT were 320, Y falls in -959..-640,
       // so at 6 per tick the tank takes about 107 to 160 ticks to reach the top.
       Y = -randam(screenH*2, screenH*3);
        X = randam(0, screenW - spriteTank4.getWidth());
    }

    public void drawEnemtank(Graphics g) {
        spriteTank4.setFrame(0);
        spriteTank4.setPosition(X, Y);
       if(!showanim4)
        {   
            posBX=X;
            posBY=Y;
        }
        spriteTank4.paint(g);
        // The blast shows only on the flagged draw.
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
        if(!con.GC.boolPause&&con.GC.boolgamebegin&&con.GC.CurrentScreen==con.GC.GScreen){
        Y += dy;
        if (Y > screenH) {

            setCoordinates();
            spriteTank4.setVisible(true);
           // Re-shows the tank bullet with each respawn; EnmTankBullet.createSprite must have run
           // first, as spriteTankBullet is static.
           EnmTankBullet.spriteTankBullet.setVisible(true);
        }
    }
    }

    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + no % (end - st);
    }

}
