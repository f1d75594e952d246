/*
 * Drops the enemy tank's shot from a muzzle point on Enmtank's static sprite, which must exist
 * before the constructor runs. The bullet sprite is supplied through createSprite and must be set
 * before draw or Enmtank's respawn touch it.
 */
package GalteVex.gameResources;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class EnmTankBullet {
    Timer AnimationTimer;
    public static Sprite spriteTankBullet;
    private Concept con;
    public int bulletX;
    public int bulletY;
    int y;
    
    public EnmTankBullet(Concept con) {
        this.con = con;
        y = 15;
       
        resetItems_enem();
    }

    public void resetItems_enem() {
        // The muzzle sits a seventh of the tank's width from its left edge and at half its height.
        bulletX = Enmtank.spriteTank4.getX() + Enmtank.spriteTank4.getWidth() / 7;
        bulletY = Enmtank.spriteTank4.getY() + Enmtank.spriteTank4.getHeight() / 2;
        
    }
    
     public void createSprite(Sprite spriteEBullet4) {
        spriteTankBullet=spriteEBullet4;
    }

   
    public void draw(Graphics g) {
        // Paints only once the tank's top edge is below the screen top.
        if(Enmtank.spriteTank4.getY()>0){
        spriteTankBullet.setPosition(bulletX, bulletY);
        spriteTankBullet.paint(g);
         spriteTankBullet.setVisible(true);
        }
    }

    void accelerate_1() {
        // Falls 15 per tick, then returns to the muzzle 50 pixels above the bottom. Holds still
        // while the game is paused, like the tank.
        if (con.GC.boolPause) {
            return;
        }
        if (bulletY < con.screenH - 50) {
            bulletY += y;
            
        } else {

            resetItems_enem();

        }
    }

}
