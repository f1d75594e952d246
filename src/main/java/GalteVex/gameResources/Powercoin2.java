/*
 * Runs a second coin with its own static sprite and position, separate from Powercoin1's. It moves
 * down dy pixels for each accelerate_1 call while play runs and respawns above the top after
 * passing the bottom.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Powercoin2 {

	public static Sprite spritepowercoin2;
	Timer AnimationTimer;
	Concept con;
	public static int X;
	public static int Y;
	public static int timeSpeed=30;
	public int dy;
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;

	
	public Powercoin2(Concept con){
		this.con = con;
		dy = 2;
		createSprite();
	}

	public void createSprite(){
		spritepowercoin2 = new Sprite(GameCanvas.imgcoin,
				GameCanvas.imgcoin.getWidth(),
				GameCanvas.imgcoin.getHeight());
	}

	public void setCoordinates(){

		// A low bound of 1 keeps Y between -(screenH-1) and -1.
		Y = -randam(1,screenH);
		X = randam(0,screenW-spritepowercoin2.getWidth());
	}

	public void drawpowercoin(Graphics g){
		spritepowercoin2.setPosition(X, Y);
		spritepowercoin2.paint(g);
	}
	void accelerate_1()
		{
			if ((!GameCanvas.boolPause && GameCanvas.boolgamebegin && GameCanvas.CurrentScreen == GameCanvas.GScreen)) {
			// With dy 2 and screenH 320, a coin respawned at Y -1 reaches 321 and resets after 161
			// calls.
			Y= Y+ dy;
			if (Y> screenH)
			{
				setCoordinates();
				spritepowercoin2.setVisible(true);
			}
		}
	}
	// Random value from low (inclusive) up to high (exclusive).
	public static int randam(int low,int high)
	{
		Random random = new Random();

		int no=Math.abs(random.nextInt());
		return low+no%(high-low);
	}
}
