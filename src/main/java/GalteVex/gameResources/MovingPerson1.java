/*
 * Walks a person diagonally across the screen from right to left, cycling its nine-frame
 * animation, and respawns it off the right edge when it leaves or is hit. When showanim5 is set
 * from within the package, drawMovngPrsn paints a blood sprite at the last unflagged position and
 * respawns the person at once. Position and sprites are static, so all instances share them.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class MovingPerson1 {

    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    Timer AnimationTimer;
    Concept con;
    public static int X;
    public static int Y;
    public static int timeSpeed = 80;
    public int dx, dy;
    public static Sprite spritemovingperson;
    public static Sprite spriteblood1;
    
    int frame, posBX, posBY,count,d;
    boolean showanim5;

    public MovingPerson1(Concept con) {
        this.con = con;
        showanim5 = false;
        frame = 0;
        count=0;
        d=0;
        dy = 1;
        dx = 2;
        createSprite();
    }

    public void createSprite() {
        // The person image is a vertical strip of nine frames, each a ninth of its height.
        spritemovingperson = new Sprite(GameCanvas.imgperson, GameCanvas.imgperson.getWidth(), GameCanvas.imgperson.getHeight()/9);
        spriteblood1 = new Sprite(GameCanvas.blood, GameCanvas.blood.getWidth(), GameCanvas.blood.getHeight());
    }

    public void setCoordinates() {
        // Spawn is in the top half and a random 0 to half a screen past the right edge, e.g. X
        // 240..359 if CANVAS_WIDTH were 240.
        Y = (randam(0, screenH-(screenH/2)));
        X = randam(screenW, screenW+(screenW/2)); 
        
        
    }

    public void drawMovngPrsn(Graphics g) {
     
        spritemovingperson.setFrame(d);
        spritemovingperson.setPosition(X, Y);
        if (!showanim5) {
            posBX = X;
            posBY = Y;
        }
        spritemovingperson.paint(g);
        if (showanim5) {
            showanim5 = false;

            spriteblood1.setFrame(0);
            spriteblood1.setPosition(posBX, posBY);
            spriteblood1.paint(g);
            con.playerbullet.spriteEBlast.setVisible(false);
            setCoordinates();
        }
        // d runs 0..8, one step per draw.
        d++;
        if(d>8)
        d=0;
    
    }

    void accelerate_1() {
        if(!con.GC.boolPause&&con.GC.boolgamebegin&&con.GC.CurrentScreen==con.GC.GScreen){
        X -= dx;
        Y += dy;
        if (X < 0) {
            
            setCoordinates();
            spritemovingperson.setVisible(true);
            
        }
    }
    }

    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + no % (end - st);
    }

}
