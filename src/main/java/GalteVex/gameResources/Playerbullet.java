/*
 * Owns the player's bullet and the six-frame blast sprite that the enemy and player classes paint.
 * The bullet starts at the player car's static sprite, which must be created before this
 * constructor, rises via accelerate_1 and is painted by draw only while Concept's startPfire is
 * set.
 */
package GalteVex.gameResources;

import RenleLia.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Playerbullet {
    Timer AnimationTimer;
    public static Sprite spriteplayerBullet,spriteEBlast;
    private Concept con;
    public int playerbulletX;
    public int playerbulletY;
    int fireDraws;
    
    public Playerbullet(Concept con) {
        this.con = con;
        // createSprite must run before resetItems_enem, which makes the bullet sprite visible.
        createSprite();
        resetItems_enem();
        fireDraws=0;
    }

    public void resetItems_enem() {
        // The muzzle is a quarter of the car's width from its left edge and at half its height.
        playerbulletX = PlayerCar.spriteplayer.getX() + PlayerCar.spriteplayer.getWidth() / 4;
        playerbulletY = PlayerCar.spriteplayer.getY() + PlayerCar.spriteplayer.getHeight() / 2;
        spriteplayerBullet.setVisible(true);
    }
    
    public void createSprite() {
        spriteEBlast=new Sprite(GameCanvas.imgblast,GameCanvas.imgblast.getWidth()/6,GameCanvas.imgblast.getHeight());
        spriteplayerBullet = new Sprite(GameCanvas.imgEnemBullet, GameCanvas.imgEnemBullet.getWidth(), GameCanvas.imgEnemBullet.getHeight());
    }

    public void draw(Graphics g) {
        
        if(con.startPfire){
        fireDraws++;
        spriteplayerBullet.setTransform(Sprite.TRANS_MIRROR);
        spriteplayerBullet.setFrame(0);
        spriteplayerBullet.setPosition(playerbulletX, playerbulletY);
        spriteplayerBullet.paint(g);
       // After 800 painted draws firing stops on its own and the count restarts.
       if(fireDraws>=800)
       {
           con.startPfire=false;
           fireDraws=0;
       }

        
    }
    }

    void accelerate_1() {
        // Rises 25 per tick, then jumps back to the muzzle once it is at or above the top. Holds
        // still while the game is paused, like the car.
        if (con.GC.boolPause) {
            return;
        }
        if (playerbulletY > 0) {
            playerbulletY -= 25;
        } else {
            resetItems_enem();
        }
    }
}
