package GalteVex.gameResources;

import java.util.TimerTask;

/**
 * Timer task that moves everything the game draws on every tick. Each object checks pause and
 * game state itself.
 */
class AnimationConcept extends TimerTask {

    Concept con;

    public AnimationConcept(Concept con) {
        this.con = con;
    }

    public void run() {
        con.etObj1.accelerate_1();
        con.etObj2.accelerate_1();
        con.etObj3.accelerate_1();
        con.etObj4.accelerate_1();
        con.etObj5.accelerate_1();
        con.pobull.accelerate_1();
        con.pocoin1.accelerate_1();
        con.pocoin2.accelerate_1();
        con.movperson1.accelerate_1();
        con.movperson2.accelerate_1();
        con.tankbullet.accelerate_1();
        con.playerbullet.accelerate_1();
        con.GC.movebackground();
    }
}
