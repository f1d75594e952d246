/*
 * Drives a falling coin sprite built from GameCanvas.imgcoin. accelerate_1 moves it down dy pixels
 * while play runs, and setCoordinates respawns it once its top passes the bottom edge. The sprite
 * and position are static and shared by all instances.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Powercoin1 {

	public static Sprite spritepowercoin1;
	Timer AnimationTimer;
	Concept con;
	public static int X;
	public static int Y;
	public static int timeSpeed=30;
	public int dy;
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;

	
	public Powercoin1(Concept con){
		this.con = con;
		dy = 2;
		createSprite();
	}

	public void createSprite(){
		spritepowercoin1 = new Sprite(GameCanvas.imgcoin,
				GameCanvas.imgcoin.getWidth(),
				GameCanvas.imgcoin.getHeight());
	}

	public void setCoordinates(){

		// With screenH 320, Y falls between -639 and -320, so the coin reappears one to two
		// screens above view.
		Y = -randam(screenH,screenH*2);
		X = randam(0,screenW-spritepowercoin1.getWidth());
	}

	public void drawpowercoin(Graphics g){
		spritepowercoin1.setPosition(X, Y);
		spritepowercoin1.paint(g);
	}
	void accelerate_1()
		{
			if ((!GameCanvas.boolPause && GameCanvas.boolgamebegin && GameCanvas.CurrentScreen == GameCanvas.GScreen)) {
			Y= Y+ dy;
			if (Y> screenH)
			{
				setCoordinates();
				spritepowercoin1.setVisible(true);
			}
		}
	}
	// Random value from low (inclusive) up to high (exclusive).
	public static int randam(int low,int high)
	{
		Random random = new Random();

		int no=Math.abs(random.nextInt());
		// high must exceed low, or the modulo throws ArithmeticException.
		return low+no%(high-low);
	}
}
