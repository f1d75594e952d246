package RenleLia;

import java.util.TimerTask;

/**
 * Timer task that repaints the game canvas on each run and, during the ready phase, starts play
 * after 50 runs.
 */
class GameAnimation extends TimerTask {

	GameCanvas gc;
	int count = 0;
	int count1 = 0;
	int display = 0;
	
	public GameAnimation(GameCanvas lc) {
		gc = lc;
	}

	public void run() {

		if (gc.boolReady){
			count++;
			if (count==50){
				gc.boolReady = false;
				gc.boolgamebegin = true;
				count=0;
			}
			
		} else if (gc.gover_bool) {
						
		}
		
		gc.repaint();
	}
}
