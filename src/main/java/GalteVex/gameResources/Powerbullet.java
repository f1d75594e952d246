/*
 * Moves one power-bullet sprite down the screen by dy pixels for each accelerate_1 call while play
 * is running. Once it drops far below the screen, setCoordinates respawns it at a random spot
 * above the top. The sprite and position are static, so every instance shares them, and
 * drawpowerbullet paints at the current X, Y.
 */
package GalteVex.gameResources;

import RenleLia.Constants;
import RenleLia.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Powerbullet {

	public static Sprite spritepowerbullet;
	Timer AnimationTimer;
	Concept con;
	public static int X;
	public static int Y;
	public static int timeSpeed=30;
	public int dy;
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;

	
	public Powerbullet(Concept con){
		this.con = con;
		dy = 2;
		
		
		createSprite();
	}

	public void createSprite(){
		spritepowerbullet = new Sprite(GameCanvas.imgpowerbullet,
				GameCanvas.imgpowerbullet.getWidth(),
				GameCanvas.imgpowerbullet.getHeight());
	
		
	}

	public void setCoordinates(){

		// Y lands between -(screenH-1) and 0, so the bullet restarts up to one screen above view.
		Y = -randam(0,screenH);
		// X keeps the whole sprite inside the width, so the screen must be wider than the sprite
		// or the modulo in randam divides by zero.
		X = randam(0,screenW-spritepowerbullet.getWidth());
		
	}

	
	public void drawpowerbullet(Graphics g){
		spritepowerbullet.setPosition(X, Y);
		spritepowerbullet.paint(g);
	}
	void accelerate_1()
		{
			if ((!GameCanvas.boolPause && GameCanvas.boolgamebegin && GameCanvas.CurrentScreen == GameCanvas.GScreen)) {
			Y= Y+ dy;
			// The bullet resets only after Y passes three screen heights, well beyond the bottom
			// edge.
			if (Y> 3*screenH)
			{
				setCoordinates();
				spritepowerbullet.setVisible(true);
			}
		}
	}
	// Random value from low (inclusive) up to high (exclusive).
	private int randam(int low,int high)
	{
		Random random = new Random();

		int no=Math.abs(random.nextInt());
		return low+no%(high-low);
	}
}
