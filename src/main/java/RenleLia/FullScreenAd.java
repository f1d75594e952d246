/*
 * Fetches full-screen ads in the background and shows the current one centered, with a close icon
 * at its top-left edge. A thread started by the constructor polls every 10 seconds; while either
 * image slot is empty it asks GetAddsData for a banner, and adsReceived moves the arrival into
 * addImg. LoadImages must run before drawing or pointer input, since it sets the screen size and
 * close icons they use. Opening or dismissing the ad returns to the game or menu screen and clears
 * addImg so the next poll fetches a replacement.
 */
package RenleLia;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

/*
 * Full Screen Ad
 */

public class FullScreenAd implements AddsResponce {
	
	GameCanvas GC;
	GetAddsData getAds;			//Get ads Method object
	
	/**
	 * Static, so the ad being shown is shared by every instance.
	 */
	public static Image addImg = null;
	public static Image addImg1 = null;
	public static Image close,close1;

	String addURL1 = "" ;
	String addURL = "";
	
	ApplicationMidlet aMidlet;
	
	/**
	 * 1 means the OK key opens the ad and 2 means it dismisses it; close1 is drawn for 1 and close
	 * for 2.
	 */
	int SelectedMenu = 1;
	int MaxMenuItem = 2;
	int ScreenW;
	int ScreenH;
	boolean screen_size = true;	

	public static int GScreen = 1;
	public static int RScreen = 2;
	public static int FSAScreen = 3;

	public static int CurrentScreen = FSAScreen;

	
	public FullScreenAd(ApplicationMidlet m, GameCanvas gc){
		GC = gc;
		aMidlet = m;
		getAdd();
	}

	/**
	 * GET new ads from getdata object in a different Thread
	 * 
	 */
	public void getAdd() {
		new Thread(new Runnable() {
			public void run() {
				while (true) {
					try {
						getAd();
						// Errors are swallowed so polling continues.
						Thread.sleep(10000);
					} catch (Exception ee) {}
				}
			}
		}).start();
	}
	
	/**
	 * Call the Getdata object for ads
	 * 
	 */
	public void getAd() {
		
		if ( addImg == null || addImg1 == null ){
			getAds = new GetAddsData(aMidlet,Constants.MLID,ScreenW,ScreenH,this,Constants.AppStore,"true");
			getAds.getAdsBannerInThread();
		}
	}
	
	public void LoadImages(int w,int h){
		ScreenH = h;
		ScreenW = w;
		try {
			close = LoadingCanvas.scaleImage((Image.createImage("/res/FullAdlcon/close.png")),25, 25);
			close1 = LoadingCanvas.scaleImage((Image.createImage("/res/FullAdlcon/close1.png")),25, 25);
		} catch (Exception ee) {
			System.out.println("Full Screen Ad Image Load Error " + ee);
		}
	}
	
	public  void DrawFullScreenAd(Graphics g){
		
		if (addImg!=null){
			try {
			g.drawImage(addImg, ScreenW/2,ScreenH/2,Graphics.HCENTER | Graphics.VCENTER);
			} catch (Exception e ) {
				System.out.println("Exception in drawing full screen ads  - -  " + e);
			}
		}

		
		// The icon straddles the ad's top edge: with ScreenH 320, ad height 200 and icon 25, its
		// bottom is at (320-200+25)/2 = 72 while the ad's top is at 60.
		if (SelectedMenu == 1)
				g.drawImage(close1, 0, (ScreenH-addImg.getHeight() + close.getHeight())/2, Graphics.LEFT | Graphics.BOTTOM);
		else
			g.drawImage(close, 0, (ScreenH-addImg.getHeight() + close.getHeight())/2, Graphics.LEFT | Graphics.BOTTOM);
		
	}
	
	public  void keyPressed(int keyCode) {
		if (screen_size) {
			// Keys are handled only while the game canvas shows this ad.
			if (GC.CurrentScreen == GC.FSAScreen) 
				keyPressedMenu(keyCode);
		}
	}
	
	public  void keyPressedMenu(int keyCode) {
		switch (keyCode) {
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
	
	public void HandleUp() {
		// Up and Down both toggle, since there are only two choices.
		if (SelectedMenu==1)
			SelectedMenu = 2;
		else
			SelectedMenu = 1;
	}	
	
	public void HandleDown() {
		if (SelectedMenu==1)
			SelectedMenu = 2;
		else 
			SelectedMenu = 1;
	}
	
	public void HandleOKKey() {
		if (SelectedMenu == 1 ) {
			OpenAd();
		} else {
			CancelAd();
		}
	}
	
	public  void pointerReleased(int x, int y) {

		if ((
			//Close button area
				x < close1.getWidth() && x > 0 && y > (ScreenH - addImg.getHeight()-close.getHeight())/2 && y < (ScreenH-addImg.getHeight() + close.getHeight())/2 
				)){
			CancelAd();
		} else {
			OpenAd();
		}
	}
	
	public void OpenAd(){
		try{
			aMidlet.platformRequest(addURL);
			// ScreenNo 2 returns to the game: before play starts it sets boolReady so
			// GameAnimation runs its countdown; after game over it returns to the result display.
			if (aMidlet.ScreenNo == 2 ) {
				if (!GC.boolgamebegin && !GC.gover_bool) {
					GC.CurrentScreen=GC.GScreen;
					GC.boolReady = true;
				}
				if (GC.gover_bool) {
					GC.CurrentScreen=GC.GScreen;
					ResultPage.showgover=true;
					ResultPage.boolexit=true;
				}
			} else if (aMidlet.ScreenNo == 1 ) {
				aMidlet.MC.FSAScreen = false;
			}
			// Reached only if platformRequest did not throw, so a failed open keeps the ad
			// showing.
			addImg = null;
		}catch(ConnectionNotFoundException ex){
			System.out.println("Exception OpenAd " + ex);
		}
	
	}
	
	public void CancelAd() {
		if (aMidlet.ScreenNo == 2 ) {
					if (!GC.boolgamebegin && !GC.gover_bool) {
						GC.CurrentScreen=GC.GScreen;
						GC.boolReady = true;
					}
					if (GC.gover_bool) {
						GC.CurrentScreen=GC.GScreen;
						ResultPage.showgover=true;
						ResultPage.boolexit=true;
					}
		} else if (aMidlet.ScreenNo == 1 ) {
			aMidlet.MC.FSAScreen = false;
		}
		addImg = null;
	}
	
	/**
	 * Receives the ad image and its link from the Getdata object 
	 * @param vctr
	 */

	public void adsReceived(Vector vctr) {
		
		if (addImg1 == null ){	
			// Element 0 is the image and element 1 its link.
			addImg1 = (Image) vctr.elementAt(0);
			addURL1 = (String) vctr.elementAt(1) ;
		}
		// Any arrival is promoted to addImg at once, replacing the shown ad, and addImg1 is
		// emptied again.
		if (addImg1 != null || addImg == null  ){
			addImg = addImg1;
			addURL = addURL1;
			addImg1 = null;
			addURL1 = "";
		}
	}

	public void adsReceivedError(int errorCode) {
	}

}
