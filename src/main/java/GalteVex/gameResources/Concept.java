/*
 * Runs one frame of the road game from draw: it paints the enemy cars, the tank, the pickups, the
 * walking persons, both kinds of bullet and the player car, then tests their sprites for contact
 * and applies score, health and respawn effects. The entity objects are built once in the
 * constructor, and each is given this instance. Their sprites are read through static fields, so a
 * hit handled here changes shared state that the entities' own draw and move code then picks up.
 * resetItems restores a round, and startTimer starts a repeating task on this same instance.
 */
package GalteVex.gameResources;

import RenleLia.ApplicationMidlet;
import RenleLia.Constants;
import RenleLia.GameCanvas;
import RenleLia.ResultPage;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept {

    Timer AnimationTimer;
    public static int maxperson, maxcoin;
    int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;

    public static int timeSpeed = 30;
    EnmCar1 etObj1;
    EnmCar2 etObj2;
    Enmcar3 etObj3;
    EnmCar4 etObj4;
    Enmtank etObj5;
    Powerbullet pobull;
    Powercoin1 pocoin1;
    Powercoin2 pocoin2;
    MovingPerson1 movperson1;
    MovingPerson2 movperson2;
    PlayerCar playerobj;            //player instance
    EnmTankBullet tankbullet;
    Playerbullet playerbullet;
    public GameCanvas GC;
    ApplicationMidlet AppMidlet;
    /**
     * Set by picking up the power bullet, and it gates collision(), so player-bullet hits on enemy
     * vehicles are not tested until then; resetItems does not clear it.
     */
    public static boolean startPfire;
    /**
     * Counts the contacts left before the player animation is flagged. It starts at 10 and is put
     * back to 10 each time it reaches 0, so it cycles rather than staying at 0.
     */
    int playerhealth;

    /**
     * The player car is created first, and every entity receives this instance. Health starts at
     * 10, the same value resetItems and each depletion restore.
     */
    public Concept(GameCanvas GC) {
        this.GC = GC;
        playerhealth = 10;
        maxcoin = 2;
        maxperson = 2;

        playerobj = new PlayerCar(this);
        etObj1 = new EnmCar1(this);
        etObj2 = new EnmCar2(this);
        etObj3 = new Enmcar3(this);
        etObj4 = new EnmCar4(this);
        etObj5 = new Enmtank(this);
        pobull = new Powerbullet(this);
        pocoin1 = new Powercoin1(this);
        pocoin2 = new Powercoin2(this);
        movperson1 = new MovingPerson1(this);
        movperson2 = new MovingPerson2(this);
        tankbullet = new EnmTankBullet(this);
        playerbullet = new Playerbullet(this);

    }


    /**
     * Restores health and sends every enemy, pickup and person to a new start position. The two
     * bullet objects, the score and startPfire are not reset here.
     */
    public void resetItems() {
        playerhealth = 10;
        playerobj.resetItems_player();

        etObj1.setCoordinates();
        etObj2.setCoordinates();
        etObj3.setCoordinates();
        etObj4.setCoordinates();
        etObj5.setCoordinates();
        pobull.setCoordinates();
        pocoin1.setCoordinates();
        pocoin2.setCoordinates();
        movperson1.setCoordinates();
        movperson2.setCoordinates();

    }

    /**
     * Painting comes before the collision tests, so hides, respawns and blast flags set by the
     * tests appear on the next call. A respawn moves a car before it is drawn again, which is why
     * the car draw code keeps its last pre-hit position for the blast.
     */
    public void draw(Graphics g) {
        etObj1.drawEnemcar1(g);
        etObj2.drawEnemcar2(g);
        etObj3.drawEnemcar3(g);
        etObj4.drawEnemcar4(g);
        etObj5.drawEnemtank(g);
        pobull.drawpowerbullet(g);
        tankbullet.draw(g);
        playerbullet.draw(g);

        // Once the game is over the player car is left unpainted, but not painting it does not
        // hide its sprite, and visibility is what collidesWith checks.
        if (!GameCanvas.gover_bool) {
            playerobj.drawplayermcar(g);
             }
        pocoin1.drawpowercoin(g);
        pocoin2.drawpowercoin(g);
        movperson1.drawMovngPrsn(g);
        movperson2.drawMovngPrsn(g);

        // Shooting down enemies only counts once the power bullet has been picked up.
        if (startPfire) {
            collision();
        }

        collisionwithpowerbulletNDpowercoins();
        collisionwithprsns();
        collisionwithplaycar();
    }

    /**
     * Passes the bullet sprite on to the tank bullet object; Concept keeps no reference to it.
     */
    public void createSprite(Sprite spriteEBullet) {
        tankbullet.createSprite(spriteEBullet);
    }
      /**
       * Each enemy takes two player-bullet hits. Life starts at 2, and each hit decrements it and
       * hides and resets the bullet, so the same bullet cannot also hit a later enemy in this
       * pass, because collidesWith finds no collision with a hidden sprite. On the second hit life
       * goes 2 → 1 → 0: the kill adds score, hides the car and shows the blast, and life returns
       * to 2 for the car's next appearance.
       */
      void collision() {



        // Passing true makes this a pixel-level test on opaque pixels rather than a bounding-box
        // test.
        if (EnmCar1.spritecar1.collidesWith(Playerbullet.spriteplayerBullet, true)) {

            EnmCar1.life1--;
            Playerbullet.spriteplayerBullet.setVisible(false);
            playerbullet.resetItems_enem();

            if (EnmCar1.life1 == 0) {

                if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }

                ResultPage.score += 10;
            
                // The hidden car keeps moving until accelerate_1 respawns it past the bottom edge
                // and makes it visible again.
                EnmCar1.spritecar1.setVisible(false);
                EnmCar1.showanim1 = true;
                Playerbullet.spriteEBlast.setVisible(true);
                EnmCar1.life1=2;
            }
        }



            if (EnmCar2.spriteCar2.collidesWith(Playerbullet.spriteplayerBullet, true)) {

           EnmCar2.life2--;
            Playerbullet.spriteplayerBullet.setVisible(false);
            playerbullet.resetItems_enem();

            if (EnmCar2.life2 == 0) {
        if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }


                ResultPage.score += 10;
                EnmCar2.spriteCar2.setVisible(false);
                EnmCar2.showanim2 = true;
                Playerbullet.spriteEBlast.setVisible(true);
                EnmCar2.life2=2;
            }
        }

            if (Enmcar3.spriteCar3.collidesWith(Playerbullet.spriteplayerBullet, true)) {

            Enmcar3.life3--;
            Playerbullet.spriteplayerBullet.setVisible(false);
            playerbullet.resetItems_enem();

            if (Enmcar3.life3 == 0) {
               if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                ResultPage.score += 10;
                Enmcar3.spriteCar3.setVisible(false);
                Enmcar3.showanim3 = true;
                Playerbullet.spriteEBlast.setVisible(true);         
                Enmcar3.life3=2;
            }
        }

            if (EnmCar4.spriteCar4.collidesWith(Playerbullet.spriteplayerBullet, true)) {

            EnmCar4.life4--;
            Playerbullet.spriteplayerBullet.setVisible(false);
            playerbullet.resetItems_enem();
         
            if (EnmCar4.life4 == 0) {
                   if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                ResultPage.score += 10;
                EnmCar4.spriteCar4.setVisible(false);
                EnmCar4.showanim4 = true;
                Playerbullet.spriteEBlast.setVisible(true);
                EnmCar4.life4=2;
            }
        }

            // The tank is worth 20 instead of 10. Unlike the cars, it is respawned at once through
            // setCoordinates rather than hidden, and its bullet is hidden too.
            if (Enmtank.spriteTank4.collidesWith(Playerbullet.spriteplayerBullet, true)) {

            Enmtank.life4--;
            Playerbullet.spriteplayerBullet.setVisible(false);
            playerbullet.resetItems_enem();

            if (Enmtank.life4 == 0) {
           if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                ResultPage.score += 20;
                etObj5.setCoordinates();
               
                 EnmTankBullet.spriteTankBullet.setVisible(false);
                 Enmtank.showanim4 = true;
                Playerbullet.spriteEBlast.setVisible(true);
               Enmtank.life4=2;
            }
        }

    }

    /**
     * Touching the power bullet enables enemy kills, and each coin adds 5. Each pickup is hidden
     * and respawned, so one contact counts once.
     */
    void collisionwithpowerbulletNDpowercoins() {
        if (Powerbullet.spritepowerbullet.collidesWith(PlayerCar.spriteplayer, true)) {

            startPfire = true;
            Powerbullet.spritepowerbullet.setVisible(false);
            pobull.setCoordinates();
        }
        if (Powercoin1.spritepowercoin1.collidesWith(PlayerCar.spriteplayer, true)) {

            ResultPage.score += 5;
            Powercoin1.spritepowercoin1.setVisible(false);
            pocoin1.setCoordinates();
        }
        if (Powercoin2.spritepowercoin2.collidesWith(PlayerCar.spriteplayer, true)) {
            ResultPage.score += 5;
            Powercoin2.spritepowercoin2.setVisible(false);
            pocoin2.setCoordinates();
        }

    }

    /**
     * A person is removed by a player bullet, the player car or any of the five enemy vehicles,
     * with the same hide, respawn and blast steps each time and no score change. Only the bullet
     * case also uses up the bullet.
     */
    void collisionwithprsns() {


            if (MovingPerson1.spritemovingperson.collidesWith(Playerbullet.spriteplayerBullet, true)) {

            Playerbullet.spriteplayerBullet.setVisible(false);
             playerbullet.resetItems_enem();
            MovingPerson1.spritemovingperson.setVisible(false);
            movperson1.setCoordinates();
            movperson1.showanim5 = true;
          Playerbullet.spriteEBlast.setVisible(true);
        }
        if(MovingPerson1.spritemovingperson.collidesWith(PlayerCar.spriteplayer,true)){
            MovingPerson1.spritemovingperson.setVisible(false);
            movperson1.setCoordinates();
            movperson1.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson1.spritemovingperson.collidesWith(EnmCar1.spritecar1,true)){
            MovingPerson1.spritemovingperson.setVisible(false);
            movperson1.setCoordinates();
            movperson1.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson1.spritemovingperson.collidesWith(EnmCar2.spriteCar2,true)){
            MovingPerson1.spritemovingperson.setVisible(false);
            movperson1.setCoordinates();
            movperson1.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson1.spritemovingperson.collidesWith(Enmcar3.spriteCar3,true)){
            MovingPerson1.spritemovingperson.setVisible(false);
            movperson1.setCoordinates();
            movperson1.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson1.spritemovingperson.collidesWith(EnmCar4.spriteCar4,true)){
            MovingPerson1.spritemovingperson.setVisible(false);
            movperson1.setCoordinates();
            movperson1.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson1.spritemovingperson.collidesWith(Enmtank.spriteTank4,true)){
            MovingPerson1.spritemovingperson.setVisible(false);
            movperson1.setCoordinates();
            movperson1.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
   


            // The second person goes through the same seven checks, in the same order, as the
            // first.
            if (MovingPerson2.spritemovingperson2.collidesWith(Playerbullet.spriteplayerBullet, true)) {

            Playerbullet.spriteplayerBullet.setVisible(false);
            playerbullet.resetItems_enem();
            MovingPerson2.spritemovingperson2.setVisible(false);
            movperson2.setCoordinates();
            movperson2.showanim5 = true;
            Playerbullet.spriteEBlast.setVisible(true);
        }

        if(MovingPerson2.spritemovingperson2.collidesWith(PlayerCar.spriteplayer,true)){
            MovingPerson2.spritemovingperson2.setVisible(false);
            movperson2.setCoordinates();
            movperson2.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson2.spritemovingperson2.collidesWith(EnmCar1.spritecar1,true)){
            MovingPerson2.spritemovingperson2.setVisible(false);
            movperson2.setCoordinates();
            movperson2.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson2.spritemovingperson2.collidesWith(EnmCar2.spriteCar2,true)){
            MovingPerson2.spritemovingperson2.setVisible(false);
            movperson2.setCoordinates();
            movperson2.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson2.spritemovingperson2.collidesWith(Enmcar3.spriteCar3,true)){
            MovingPerson2.spritemovingperson2.setVisible(false);
            movperson2.setCoordinates();
            movperson2.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson2.spritemovingperson2.collidesWith(EnmCar4.spriteCar4,true)){
            MovingPerson2.spritemovingperson2.setVisible(false);
            movperson2.setCoordinates();
            movperson2.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
           if(MovingPerson2.spritemovingperson2.collidesWith(Enmtank.spriteTank4,true)){
            MovingPerson2.spritemovingperson2.setVisible(false);
            movperson2.setCoordinates();
            movperson2.showanim5 = true;
           Playerbullet.spriteEBlast.setVisible(true);
        }
  
    }

    /**
     * Every contact with an enemy car costs one health and 10 of healthBarWidth. The car is
     * respawned through setCoordinates so the same contact does not repeat next frame. Only the
     * EnmCar1 test is gated on the game having begun and not being over.
     */
    void collisionwithplaycar() {

        if (GameCanvas.boolgamebegin) {

            if (!GameCanvas.gover_bool) {                                   //only while the game is not over
                //each collision costs health and shows the blast animation
                if (PlayerCar.spriteplayer.collidesWith(EnmCar1.spritecar1, true)) {
                          if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                    GameCanvas.movebg = true;
                    // healthBarWidth drops by 10 per contact, so ten contacts take 100 off it
                    // while playerhealth goes from 10 to 0.
                    PlayerCar.healthBarWidth -= 10;
                    etObj1.setCoordinates();
                    playerhealth--;
                    EnmCar1.showanim1 = true;
                   Playerbullet.spriteEBlast.setVisible(true);

                    // At zero the player animation is flagged and health goes straight back to 10,
                    // so the next contact reads 9 again instead of going negative.
                    if (playerhealth == 0) {
                              if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                        EnmCar1.showanim1 = true;
                        PlayerCar.playeranimation = true;
                         
                        playerhealth = 10;
                    }
                }
            }
        }

        // These later checks sit outside the boolgamebegin and gover_bool guards, so they run in
        // every frame.
        if (PlayerCar.spriteplayer.collidesWith(EnmCar2.spriteCar2, true)) {
                  if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
            GameCanvas.movebg = true;
            PlayerCar.healthBarWidth -= 10;
            etObj2.setCoordinates();
            playerhealth--;
            System.out.println("player health r8 now" + playerhealth);
          EnmCar2.showanim2 = true;
          Playerbullet.spriteEBlast.setVisible(true);
            if (playerhealth == 0) {
                      if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                EnmCar2.showanim2 = true;
                PlayerCar.playeranimation = true;
                playerhealth = 10;
            }
        }


        if (PlayerCar.spriteplayer.collidesWith(Enmcar3.spriteCar3, true)) {
                  if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
            GameCanvas.movebg = true;
            PlayerCar.healthBarWidth -= 10;
            etObj3.setCoordinates();
            playerhealth--;
            System.out.println("player health r8 now" + playerhealth);
            Enmcar3.showanim3 = true;
            Playerbullet.spriteEBlast.setVisible(true);
            if (playerhealth == 0) {
                      if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                Enmcar3.showanim3 = true;
                PlayerCar.playeranimation = true;
                playerhealth = 10;
            }
        }

        if (PlayerCar.spriteplayer.collidesWith(EnmCar4.spriteCar4, true)) {
                  if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
            GameCanvas.movebg = true;
            PlayerCar.healthBarWidth -= 10;
            etObj4.setCoordinates();
            playerhealth--;
            System.out.println("player health r8 now" + playerhealth);
            EnmCar4.showanim4 = true;
            Playerbullet.spriteEBlast.setVisible(true);
            if (playerhealth == 0) {
                      if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                EnmCar4.showanim4 = true;
                PlayerCar.playeranimation = true;
                playerhealth = 10;
            }
        }

// A tank bullet costs health and healthBarWidth like a car, but shows the blast only when it
// empties health. Hiding the bullet stops it from hitting again.
if (PlayerCar.spriteplayer.collidesWith(EnmTankBullet.spriteTankBullet, true)) {
           
              EnmTankBullet.spriteTankBullet.setVisible(false);
                   
            PlayerCar.healthBarWidth -= 10;
            tankbullet.resetItems_enem();
            playerhealth--;
            System.out.println("player health r8 now" + playerhealth);
            if (playerhealth == 0) {
                     if (GameCanvas.soundOn) {
                  GameCanvas.collisionSound.playMusic();
                }
                Enmtank.showanim4 = true;
                PlayerCar.playeranimation = true;
                playerhealth = 10;
            }
        }




    }

    /**
     * The null check means repeated calls start only one Timer. The task first runs after 100 ms
     * and then repeats about every timeSpeed (30) ms. timeSpeed is read only at this point, so
     * changing it later does not affect a running timer.
     */
    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationConcept(this), 100, timeSpeed);
        }
    }
}
