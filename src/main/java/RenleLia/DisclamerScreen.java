/*
 * Shows a fixed disclaimer paragraph wrapped to the screen width, with yellow bars above and below
 * when MC holds ad images and a back image in the bottom-right corner. draw rewraps the text
 * through getTextRows on every call. Key and pointer input either open the ad link held in MC
 * through the midlet's platformRequest or set MC.Currentscreen to MC.MScreen, so this screen
 * relies on MC for its ads, link and navigation state.
 */
package RenleLia;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The Disclamer Description of this App will
 * be displayed on the screen
 */
public class DisclamerScreen {

	public MenuCanvas MC;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	int row,rowY;
	
	String DisclaimerText =  "The results are for entertainment purposes only, and as such, " +
			"they come with no guarantee of accuracy or usability of the information and advice" +
			" contained within.";
	
	String[] Disclaimerarray;
	
	Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public DisclamerScreen(MenuCanvas InfoCanvas) {
		
		MC = InfoCanvas;
	}

	/**
	 * INFO SCREEN 
	 * drawing on the screen
	 * @param g
	 */
	void draw(Graphics g) {

		g.setColor(255,255,255);
		Disclaimerarray = getTextRows(DisclaimerText,DisclaimerFont,screenW);
		// Text starts just below the top bar at y 50, shifted by the same displacement used for
		// the ad bars.
		rowY = 55-MC.AdsHeightDisplacement;
		row = 0;
		g.setFont(DisclaimerFont);
		while(row < Disclaimerarray.length){
			g.drawString(Disclaimerarray[row] , 2, rowY, 0);
			rowY+= DisclaimerFont.getHeight();
			row++;
		}
		
		drawAdd(g);
		drawBack(g);
	}

	private void drawAdd(Graphics g) {
		try{
		if (MC.addImg!= null) {
			g.setColor(246,234,46);
			// Each bar is 2 pixels high: one sits just above the 50-pixel top ad band, the other
			// just above the 50-pixel bottom band.
			g.fillRect(0,50-MC.AdsHeightDisplacement, screenW,2);
		}
		if (MC.addImg1!=null){
			g.setColor(246,234,46);
			g.fillRect(0,screenH-50-2+MC.AdsHeightDisplacement, screenW,2);
		}
		}catch (Exception e) {
		}
	}
	void drawBack(Graphics g){
		g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), 
				Graphics.TOP | Graphics.LEFT);	
	}	
	
	void loadImage() {
		
	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;

		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;

		case Constants.OK_KEY:
			HandleOKKey();
			break;

		case Constants.DOWN_KEY:
			HandleDown();
			break;

		case Constants.UP_KEY:
			HandleUp();
			break;
			
		}
	}
	
	
	private void HandleUp() {
		
	}

	private void HandleDown() {
		
	}

	private void HandleOKKey() {
		try {
			// Reached from the OK key and from taps in either ad band; a failure only prints a
			// message.
			MC.AppMidlet.platformRequest(MC.addURL1);
		} catch (Exception ee) {
			System.out.println("Add" );
		}
	}
	
	private void HandleLeft() {
		
	}

	private void HandleRight() {
		MC.Currentscreen=MC.MScreen;
	}

	// **************** Select Screen *******
	void calculateSelectionitem(int x, int y) { 
		if (y < 50) {
				System.out.println("Top ADS");
		}else if (y >= screenH - 50) {
				System.out.println("Bottum ADS");
		}  
	}

	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x,y);
	}

	protected void pointerReleased(int x, int y) {
		// The two alternatives together cover the bottom 50-pixel band except the corner taken by
		// the back image; taps there, or anywhere in the top band, act as OK.
		if ((x > 0 && x < screenW && y > screenH - 50 && y < screenH-LoadingCanvas.back.getHeight())||
				(x > 0 && x < screenW -  LoadingCanvas.back.getWidth() && y > screenH - 50 && y < screenH)){
			keyPressed(Constants.OK_KEY);
		} else if (x > 0 && x < screenW && y > 0 && y < 50) {
				keyPressed(Constants.OK_KEY);
		}else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
			MC.Currentscreen = MC.MScreen;
		}
	}
	protected void pointerDragged(int x, int y) {
		}
	/**
	 * GetsTextrowsfromtext
	 * @param text
	 * @param font
	 * @param width
	 * @return
	 */
	public static  String[] getTextRows(String text, Font font, int width) {
		// Splits text at spaces and greedily packs words into rows no wider than width pixels; a
		// word wider than width still gets a row of its own. A space followed by '!' forces a
		// break after the preceding word, and the '!' is dropped. Example: "ab !cd" gives token
		// "ab" with nextChar "!", so row "ab" is closed, prevIndex jumps to 4 and row "cd"
		// follows. Empty text yields an empty array.
		char separator = ' ';
		String  nextChar = "";
		String breakMarker = "!";
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();
		int prevIndex = 0;
		int currIndex = text.indexOf(separator);
		if (currIndex == -1) {
			currIndex = text.length();
		}  
		int rowWidth = 0;
		int tokenWidth = 0;
		int spaceWidth = font.stringWidth(" ");
		String currentToken = null ;
		while (currIndex != -1){
			currentToken = text.substring(prevIndex, currIndex);
			// The '!' is only seen when at least three characters follow the current space; nearer
			// the end nextChar stays empty.
			if(currIndex <  text.length() - 3 )nextChar = text.substring( currIndex + 1 , currIndex + 2);
			else nextChar = "";
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0) {
				rowWidth += spaceWidth;
			}
			// Wraps when the word would overflow a non-empty row: the row is saved without it and
			// the word opens the next row.
			if (((currentRowText.length() > 0) && (rowWidth > width)) || breakMarker.equalsIgnoreCase(nextChar)) {
				if (breakMarker.equalsIgnoreCase(nextChar)) {
					if (currentRowText.length() > 0) {
						currentRowText.append(separator);
					}
					currentRowText.append(currentToken);
				}
				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);
				if (!breakMarker.equalsIgnoreCase(nextChar)) {
					currentRowText.append(currentToken);
				}
				// The new row starts with just the carried-over token, or empty after a forced
				// break, so no space width is counted.
				rowWidth = currentRowText.length() > 0 ? tokenWidth : 0;
			} else {
				if (currentRowText.length() > 0) {
					currentRowText.append(separator);
				}
				currentRowText.append(currentToken);
			}
			if (currIndex == text.length()) {
				break;
			}
			if (breakMarker.equalsIgnoreCase(nextChar)  ) {
				// Skips both the space and the '!' marker.
				prevIndex = currIndex + 2;
			}else {
				prevIndex = currIndex + 1;
			}
			currIndex = text.indexOf(separator, prevIndex);
			if (currIndex == -1) {
				currIndex = text.length();
			}
		}
		if (currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());	
		}
		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}
}
