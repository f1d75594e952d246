/*
 * Walks a mirrored person from left to right across the screen, moving 2 across and 1 down per
 * tick, and respawns it left of the screen once X passes the right edge or it is hit. A hit is
 * signalled by setting showanim5, after which one draw paints the blood sprite at its last
 * unflagged position and respawns it. Position and sprites are static and shared by all instances.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class MovingPerson2 {

    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    Timer AnimationTimer;
    Concept con;
    public static int X;
    public static int Y;
    public static int timeSpeed = 80;
    public int dx, dy;
    public static Sprite spritemovingperson2;
    public static Sprite spriteblood2;
    
    int frame,cycle, posBX, posBY,count,d;
    boolean showanim5;

    public MovingPerson2(Concept con) {
        this.con = con;
        showanim5 = false;
        frame = 0;
        count=0;
        d=0;
        cycle=0;
        dy = 1;
        dx = 2;
        createSprite();
    }

    public void createSprite() {
        spritemovingperson2 = new Sprite(GameCanvas.imgperson, GameCanvas.imgperson.getWidth(), GameCanvas.imgperson.getHeight()/9);
        spriteblood2 = new Sprite(GameCanvas.blood, GameCanvas.blood.getWidth(), GameCanvas.blood.getHeight());
    }

    public void setCoordinates() {
        Y = (randam(0, screenH-(screenH/2)));
        // (screenW/2)*2 equals screenW for even widths, so X starts up to a screen width left of
        // the edge, e.g. -240..-1 if CANVAS_WIDTH were 240.
        X = randam(-(screenW/2)*2, 0); 
        
        
    }

    public void drawMovngPrsn(Graphics g) {
     
        spritemovingperson2.setTransform(Sprite.TRANS_MIRROR);
        spritemovingperson2.setFrame(d);
        spritemovingperson2.setPosition(X, Y);
        // nextFrame after setFrame(d) shows frame d+1, wrapping from 8 to 0.
        spritemovingperson2.nextFrame();
        if (!showanim5) {
            posBX = X;
            posBY = Y;
        }
        spritemovingperson2.paint(g);
        if(cycle<=8)
        cycle++;
        if(cycle>8)
        cycle=0;
        if (showanim5) {
            showanim5 = false;
                spriteblood2.setFrame(0);
            spriteblood2.setPosition(posBX, posBY);
            spriteblood2.paint(g);
            con.playerbullet.spriteEBlast.setVisible(false);
            setCoordinates();
        }
        d++;
        if(d>8)
        d=0;
    
    }

    void accelerate_1() {
         if(!con.GC.boolPause&&con.GC.boolgamebegin&&con.GC.CurrentScreen==con.GC.GScreen){
        X += dx;
        Y += dy;
        // Respawn waits until the left edge passes screenW, so the person has fully left the
        // screen.
        if (X > screenW) {
            
            setCoordinates();
            spritemovingperson2.setVisible(true);
           
        }
    }
    }

    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + no % (end - st);
    }

}
