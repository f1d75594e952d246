/*
 * Runs the in-game screen of a MIDP game on a full-screen canvas. The constructor scales every
 * image to the current screen size, builds the sprites and resets the state flags. It then starts
 * a java.util.Timer that runs GameAnimation every 30 ms after a 100 ms delay. The public static
 * flags (boolgamebegin, boolPause, boolReady, gover_bool, win_bool) are shared with Concept,
 * ResultPage and the timer task; paint reads them to choose what to draw, and the key and pointer
 * handlers flip them. The construction order matters: fsa must exist before loadImages, and con
 * and R must exist before createSprite and setInitials call into them.
 */
package RenleLia;

import GalteVex.gameResources.Concept;
import GalteVex.gameResources.PlayerCar;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends Canvas {

public ApplicationMidlet AppMidlet;
Timer Timer;
/**
 * Static, so the timer task and other screens stop the same music instance that this canvas stops.
 */
public static Sound collisionSound;
public int soundframeno = 0;
/**
 * Captured once in the constructor; every image size and hit area below is derived from these
 * values.
 */
public static int ScreenW, ScreenH;
/**
 * Screen ids compared against CurrentScreen: paint and keyPressed handle only GScreen and
 * FSAScreen, while pointerReleased also accepts RScreen.
 */
public static int GScreen = 1;
public static int RScreen = 2;
public static int FSAScreen = 3;
/**
 * Set to 15 on screens at most 320 high and 0 otherwise, and added to the y of the bottom ad, e.g.
 * ScreenH 320 puts the ad at 320 - 50 + 15 = 285.
 */
public static int AdsHeightDisplacement = 0;
/**
 * Focus row: 0 is the top ad link, MaxMenuItem (1) is the game itself, and MaxMenuItem + 1 is the
 * bottom ad link.
 */
public static int selectedMenu = 1;
public static int MusicOn = 1;
/**
 * Shorter and longer screen side, so loadPerson sizes the person strip the same in either
 * orientation, e.g. 320x240 gives 240 and 320.
 */
public static int tempScreenW = 0;
public static int tempScreenH = 0;


FullScreenAd fsa;
Concept con;

public static int x1 = 0;
public static int x2 = 0;
/**
 * Vertical scroll offset of the background, moved by movebackground within 0..ScreenH + 2.
 */
int y = 0;
int x;
int selectedMenuMinValue1 = 1;
int selectedMenuMaxValue1 = 3;
int count4 = 0;
int MaxMenuItem = 1;
public static Image imgbg;
public static Image imgReady;
public static Image imgscore;
public static Image imgPause;
public static Image imgovr;
public static Image sound;
public static Image imgNextLevel;
public static Image imggamewin;
public static Image imgpowerbullet;
public static Image imgcoin;
public static Image imgperson;
public static Image imgblast;
public static Image imgecar1;
public static Image imgcar2;
public static Image imgcar3;
public static Image imgETank;
public static Image imgEnemBullet;
public static Image blood;
public static Image imgplayer;
public static Image imgPauseButton;

public static Sprite spriteEBullet4;
public Sprite soundsprite;
public Sprite pauseButtonSprite;
/**
 * Cleared by sizeChanged when the canvas no longer has the Constants dimensions; while false,
 * paint shows only the orientation message and key input is dropped.
 */
public static boolean screen_size = true;
public static int CurrentScreen = GScreen;
public int selectedMenuMinValue;
public int selectedMenuMaxValue;



/**
 * Index 0 enables the top ad row and index 1 the bottom ad row; selectedMenuMinMaxValue turns them
 * into the bounds of selectedMenu.
 */
public static boolean[] isAdsOn = new boolean[]{true, true};
public static boolean boolgamebegin;
public static boolean boolPause;
public static boolean boolReady;
public static boolean hit;
public static boolean stage2;
public static boolean stage3;
public static boolean add_bool;
public static boolean gover_bool;
public static boolean win_bool;

private Image tempImg;

public ResultPage R;

public int counter0,counter1;
public int mCounter;
/**
 * Life counter lowered by lifeDecrease; reaching 0 outside stage2 and stage3 ends the game.
 */
public int counterphit;
public int count3 = 0;
/**
 * Counts paints of the win banner, up to 50.
 */
public int wincounter;
public int MaxBottles = 10;
public static Image imgperson2;
public static boolean movebg;
public static boolean soundOn;

public GameCanvas(ApplicationMidlet appMidlet) {
   
    y = 0;
    x = 0;
    soundOn = true;
    movebg = false;
    // Full-screen mode is set before getHeight and getWidth so the sizes read below cover the
    // whole display.
    setFullScreenMode(true);
    
    AppMidlet = appMidlet;
    
    ScreenH = getHeight();
    ScreenW = getWidth();
    
    if (ScreenH <= 320) {
        AdsHeightDisplacement = 15;
    } else {
        AdsHeightDisplacement = 0;
    }
    
    if(ScreenW < ScreenH) {
        tempScreenW = ScreenW;
        tempScreenH = ScreenH;
    } else {
        tempScreenW = ScreenH;
        tempScreenH = ScreenW;
    }
    
    // Created before loadImages, which calls fsa.LoadImages.
    fsa = new FullScreenAd(AppMidlet, this);
    loadImages();
    con = new Concept(this);
    collisionSound = new Sound();    

    // ResultPage must exist before setInitials, which calls R.resetValues.
    R = new ResultPage(this);

    createSprite();
    setInitials();
    selectedMenuMinMaxValue();
    startTimer();
    con.startTimer();
}

/**
 * Puts every game flag and counter back to its start value and resets Concept and ResultPage, so a
 * new round can start from the same canvas.
 */
public void setInitials() {
    counter0 = 0;
    x = 0;
    selectedMenu = 1;
    stage3 = false;
    gover_bool = false;
    soundframeno = 0;
    counterphit = 20;
    mCounter = 0;
    wincounter = 0;
    boolgamebegin = false;
    add_bool = false;
    stage2 = false;
    counter1 = 0;
    // When the full-screen ad image was loaded, the round opens on the ad screen without the Ready
    // overlay; otherwise it opens on the game screen with the Ready overlay shown.
    if(FullScreenAd.addImg != null) {
        CurrentScreen = FSAScreen;
        boolReady = false;
    } else {
        CurrentScreen = GScreen;
        boolReady = true;
    }
    boolPause = false;
    count3 = 0;
    hit = false;
    win_bool = false;
    // The starting life follows the screen width, e.g. 120 on a 240-wide screen, and replaces the
    // 20 set above.
    counterphit = ScreenW / 2;
    con.resetItems();
    R.resetValues();
}

protected void sizeChanged(int w, int h) {

    if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
        screen_size = true;
    } else {
        screen_size = false;
    }
}

/**
 * Sizes are fractions of the screen, e.g. imgscore on 240x320 is 240 by 261. One try block covers
 * all single images, so an IOException leaves every image after the failing one unset.
 */
public void loadImages() {

    try {

        imgscore = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/score.png"), ScreenW, (int) (0.8166666666666667 * ScreenH));
        imgbg = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bgwind.png"), ScreenW, ScreenH);

        imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), ScreenW, ScreenH);
        imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
        imgNextLevel = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/nextlevel.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
        imgovr = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
        imggamewin = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gamewin.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));

        imgecar1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/car1.png"), (int) (0.20833333333333337 * ScreenW), (int) (0.21875 * ScreenH));
        imgcar2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/car2.png"), (int) (0.20833333333333337 * ScreenW), (int) (0.21875 * ScreenH));
        imgcar3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/car3.png"), (int) (0.20833333333333337 * ScreenW), (int) (0.21875 * ScreenH));
        imgETank = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/tank4.png"), (int) (0.20833333333333337 * ScreenW), (int) (0.21875 * ScreenH));

        imgEnemBullet = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/enemBullet4.png"), (int) (0.16666666666666663 * ScreenW), (int) (0.125 * ScreenH));

        imgplayer = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/player.png"), (int) (0.20833333333333337 * ScreenW), (int) (0.21875 * ScreenH));

        imgpowerbullet = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/go.png"), (int) (0.10416666666666669 * ScreenW), (int) (0.078125 * ScreenH));

        imgcoin = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/left.png"), (int) (0.10416666666666669 * ScreenW), (int) (0.078125 * ScreenH));

        blood = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/blood.png"), (int) (0.25 * ScreenW), (int) (0.1875 * ScreenH));

    } catch (IOException ex) {
        ex.printStackTrace();
        System.out.println("EXCEPTION OCUURE IN GAMECANVAS IMAGES");
    }

    // Sprite strips are loaded outside that block, each with its own handler, so they still load
    // when a single image fails.
    loadBlast();
    loadPerson();
    loadPauseButton();
    fsa.LoadImages(ScreenW, ScreenH);
    loadSoundSprite();
}



/**
 * Builds a strip of two pause-button frames laid side by side, with the width a whole multiple of
 * the column count so Sprite can cut equal frames.
 */
void loadPauseButton() {
        int cols = 2,rows = 1,width = (int) (ScreenW * 0.16666666666666663), height = (int) (ScreenH * 0.109375);
        try {
            width *= cols;
            height *= rows;
            if (width % cols != 0) {
                width -= width % cols;
            }
            if (height % rows != 0) {
                height -= height % rows;
            }
            imgPauseButton = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/pause.png"), width, height);
        } catch (Exception e) {

        }
    }


/**
 * Six blast frames in one row; the height, e.g. 320 * 0.1875 = 60, is the height of a single
 * frame.
 */
void loadBlast() {
        int cols = 6,rows = 1,width = (int) (ScreenW * 0.2708333333333333), height = (int) (ScreenH * 0.1875);

        try {
            width *= cols;
            height *= rows;
            if (width % cols != 0) {
                width -= width % cols;
            }
            if (height % rows != 0) {
                height -= height % rows;
            }
            imgblast = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/blastAnim.png"), width, height);
        } catch (Exception e) {
        }


 }

/**
 * Nine person frames stacked vertically, so the frame height is multiplied by the row count, not
 * the width.
 */
void loadPerson() {
        int cols = 1,rows = 9,width = (int) (tempScreenW * 0.10416666666666669), height = (int) (tempScreenH * 0.1519756838905775);
        try {
            width *= cols;
            height *= rows;


            if (width % cols != 0) {
                width -= width % cols;
            }
            if (height % rows != 0) {
                height -= height % rows;
            }
            imgperson = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/man.png"), width, height);
        } catch (Exception e) {

        }
}






/**
 * Two speaker frames side by side, e.g. on 240x320 each frame is 30x30 and the strip is 60x30.
 */
void loadSoundSprite() {
        int width = 0;
        int height = 0;
        try {
            width = (int) (ScreenW * 0.125);
            width *= 2;
            height = (int) (ScreenH * 0.09375);
            sound = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/sound.png"), width, height);
        } catch (Exception e) {
            System.out.println(" excep in sound");
        }
        // Frame 0 is shown while sound is on and frame 1 while it is off, matching soundframeno.
        soundsprite = new Sprite(sound, sound.getWidth() / 2, sound.getHeight());

}

/**
 * The enemy bullet is a single-frame sprite handed to Concept, which draws and moves it; the pause
 * button uses frame 1 while playing and frame 0 otherwise.
 */
void createSprite() {
        spriteEBullet4 = new Sprite(imgEnemBullet, imgEnemBullet.getWidth(), imgEnemBullet.getHeight());        
        con.createSprite(spriteEBullet4);
        pauseButtonSprite = new Sprite(imgPauseButton, imgPauseButton.getWidth() / 2, imgPauseButton.getHeight());
    }

void createpauseSprite() {
    }

/**
 * Draws four fixed lines from y 55 to 115, centred on the current width, which may differ from
 * ScreenW after rotation.
 */
private void showisOrientationChange(Graphics g) {
        int W = getWidth();
        g.drawString("screen orientation change", W / 2, 55, Graphics.TOP | Graphics.HCENTER);
        g.drawString("is not supported", W / 2, 75, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Please switch back to", W / 2, 95, Graphics.TOP | Graphics.HCENTER);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.TOP | Graphics.HCENTER);
    }

void demoBackground(Graphics g) {
        int MaxImages = 3;

        Image[] img = new Image[MaxImages];

        for (int i = 0; i < MaxImages; i++) {

            try {
                img[i] = Image.createImage("");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        int Y = 0;
        for (int i = 0; i < MaxImages; y += img[++i].getHeight()) {

            g.drawImage(img[i], 0, Y, Graphics.TOP | Graphics.LEFT);
        }
    }

/**
 * With both ads on, selectedMenu ranges over 0..2; with both off, it stays at 1.
 */
void selectedMenuMinMaxValue() {

        if (isAdsOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }

        if (isAdsOn[1]) {
            selectedMenuMaxValue = (MaxMenuItem + 1);
        } else {
            selectedMenuMaxValue = (MaxMenuItem);
        }
}

/**
 * Drawn 15 px above the top edge at full-screen size.
 */
public void drawReady(Graphics g) {
        g.drawImage(imgReady, 0, -15, Graphics.TOP | Graphics.LEFT);
    }

void endTimer() {
        Timer.cancel();
 }

/**
 * Called when the canvas leaves the display, e.g. on an incoming call, so play stops and stays
 * paused on return.
 */
protected void hideNotify() {
    super.hideNotify();
    boolPause = true;
    boolgamebegin = false;
}

protected void paint(Graphics g) {

    if (screen_size == false) {
        boolgamebegin = false;
        showisOrientationChange(g);
        return;
    }

    // Clears to dark grey before drawing; RScreen gets only this fill.
    g.setColor(25, 25, 25);
    g.fillRect(0, 0, ScreenW, ScreenH);
    g.setClip(0, 0, ScreenW, ScreenH);
    g.setColor(255, 255, 255);

    if (CurrentScreen == GScreen) {
        drawGameSection(g);
    } else if(CurrentScreen == FSAScreen) {
        System.out.println("drawing full screen ads");
        fsa.DrawFullScreenAd(g);
    }    
}


/**
 * Layers from back to front: background, game objects and speaker, pause banner, win banner,
 * results, Ready overlay, bottom ad, back button, pause button.
 */
public void drawGameSection(Graphics g) {

        // Two copies of the background one screen-height apart make the scroll seamless: as y
        // grows, the upper copy slides into view.
        g.drawImage(imgbg, x, y - ScreenH, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgbg, x, y, Graphics.TOP | Graphics.LEFT);

        // Game objects are drawn only while play runs, the Ready overlay is gone and the game is
        // not over.
        if (boolgamebegin && !boolReady && boolgamebegin && !gover_bool) {        
            con.draw(g);
            drawSpeaker(g);
        }

        if (boolPause) {
            drawPause(g);
        }

        if (win_bool) {
            drawGameWin(g);
        }

        R.result(g);

        if (boolReady) {
            drawReady(g);
        }

        drawAdd(g);
        drawBack(g);
        drawPauseButton(g);
 }


/**
 * Moves 3 px per tick only while playing on the game screen, e.g. on a 320-high screen y goes 0,
 * 3, …, 318, 321 and then resets to 0.
 */
public void movebackground() {

        if (!boolPause && boolgamebegin && CurrentScreen == GScreen) {
            if (y >= ScreenH) {
                y = 0;
            } else {
               y += 3;              
            }
        }

    }

/**
 * Places the speaker at the top right, at y 53 minus MenuCanvas's displacement; pointerPressed
 * tests the same rectangle.
 */
public void drawSpeaker(Graphics g) {
        soundsprite.setFrame(soundframeno);
        soundsprite.setPosition(ScreenW - soundsprite.getWidth(), 53 - MenuCanvas.AdsHeightDisplacement);
        soundsprite.paint(g);
    }
    
/**
 * Bottom-right corner, the same region pointerPressed treats as the back button.
 */
public void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, (ScreenW - LoadingCanvas.back.getWidth()), (ScreenH - LoadingCanvas.back.getHeight()), Graphics.TOP | Graphics.LEFT);
    }

/**
 * The pause banner is hidden once ResultPage has set boolexit.
 */
public void drawPause(Graphics g) {
        if (ResultPage.boolexit == false) {
            g.drawImage(imgPause, (ScreenW / 2), (ScreenH / 2), Graphics.VCENTER | Graphics.HCENTER);
        }
    }

/**
 * Counts paints, not time: after 50 frames it sets R.boolexit and clears win_bool so the result
 * page takes over.
 */
public void drawGameWin(Graphics g) {
        if (win_bool && wincounter < 50) {
            g.drawImage(imggamewin, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
            wincounter++;
        } else {
            R.boolexit = true;
            win_bool = false;
        }
    }

/**
 * Lowers counterphit once every 9 calls: calls 1–8 raise mCounter to 8, and the 9th decrements and
 * resets it. From 120, the life reaches 0 after 1080 calls, and the 1089th call ends the game
 * unless stage2 or stage3 is set.
 */
public void lifeDecrease() {    
        if (mCounter < 8) {
            mCounter++;
        } else {
            if ((counterphit <= 0) && !stage2 && !stage3) {
                boolgamebegin = false;
                gover_bool = true;                
            } else {
                if (!boolPause && !win_bool) {
                    counterphit--;                     
                }                
                mCounter = 0;
            }
        }
}

/**
 * The player car follows the finger only while its image would still fit left of the right edge
 * and above the bottom edge.
 */
protected void pointerDragged(int x, int y) {


        if (x < (ScreenW - imgplayer.getWidth()) && ((y < (GameCanvas.ScreenH - imgplayer.getHeight())))) {
            PlayerCar.carx = x;
            PlayerCar.cary = y;
        }
    }

/**
 * The bottom ad sits 50 px above the bottom plus the displacement; when its row is selected, a
 * green box starting 2 px higher marks it. Exceptions are swallowed, so a missing ad image only
 * skips drawing.
 */
private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {//full top add
                g.setColor(0, 255, 0);
            }
            if (selectedMenu == (MaxMenuItem + 1)) {//full bottum add
                g.setColor(0, 255, 0);
                g.fillRect(0, GameCanvas.ScreenH - 50 - 2 + GameCanvas.AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }
            g.drawImage(MenuCanvas.addImg1, 0, GameCanvas.ScreenH - 50 + GameCanvas.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

        } catch (Exception e) {
        }
    }

/**
 * Input is dropped in the wrong orientation; otherwise the game screen handles the key, and on any
 * other screen the ad handles it.
 */
protected void keyPressed(int keyCode) {

    if(screen_size) {
        if (CurrentScreen == GScreen) {
            keyPressedMenu(keyCode);
        } else {
            fsa.keyPressed(keyCode);
        }
        repaint();
    }
}

/**
 * Turning sound off stops the music at once. Turning it back on only sets MusicOn and soundOn
 * again.
 */
public void MusicOnOff() {

        // soundframeno also serves as the speaker sprite frame, so the state and the icon always
        // change together.
        if (soundframeno == 0) {
            soundframeno = 1;
            MusicOn = 0;
            soundOn = false;
            GameCanvas.collisionSound.stopMusic();
        } else if (soundframeno == 1) {
            soundframeno = 0;
            MusicOn = 1;
            soundOn = true;
        }
    }

/**
 * The star and hash checks run after the switch, so they pause or resume in addition to any
 * soft-key action; the star pause leaves boolgamebegin unchanged.
 */
public void keyPressedMenu(int keyCode) {
        switch (keyCode) {
            case Constants.RIGHT_SOFT_KEY:
                AppMidlet.StartMenuScreen();
                break;
            case Constants.OK_KEY:
                HandleOKKey();
                break;
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.LEFT_SOFT_KEY:
                MusicOnOff();
                break;

        }
        if (keyCode == Constants.ASTERICASU_KEY || keyCode == Constants.ASTERIC_KEY) {
            boolPause = true;
        } else if (keyCode == Constants.HASHASJ_KEY || keyCode == Constants.HASH_KEY) {

            boolPause = false;
        }
        repaint();
}

/**
 * Leaving through the right soft key on release also stops play before the menu opens.
 */
protected void keyReleasedMenu(int key) {
        switch (key) {
            case Constants.RIGHT_SOFT_KEY:
                boolgamebegin = false;
                AppMidlet.StartMenuScreen();
                break;
        }
        repaint();
}

/**
 * Leaving the game row pauses play, and landing on it resumes play unless results are showing. The
 * wrap happens after the flags are set, e.g. with both ads on, Down from 2 gives 3, which pauses
 * and wraps to 0.
 */
private void HandleDown() {
        selectedMenu++;        
        if(selectedMenu != MaxMenuItem) {
            boolgamebegin = false;
            boolPause = true;            
        }
        if (selectedMenu == MaxMenuItem) {
            if (R.boolexit) {
                boolgamebegin = false;                
            } else {
              boolgamebegin = true;                              
            }            
            boolPause = false;
        }
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
}

/**
 * Mirrors HandleDown, e.g. Up from 0 gives -1, which pauses and wraps to selectedMenuMaxValue.
 */
private void HandleUp() {
        selectedMenu--;        
        if(selectedMenu != MaxMenuItem) {
            boolgamebegin = false;
            boolPause = true;            
        }
        if (selectedMenu == MaxMenuItem) {
            if (R.boolexit) {
                boolgamebegin = false;                
            } else {
                boolgamebegin = true;                             
            }            
            boolPause = false;
        }
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
}

/**
 * The ad rows pause play and open their link; any other row starts play if it has not begun and no
 * result exit is pending.
 */
private void HandleOKKey() {
        if (selectedMenu == 0) {//link1
            boolgamebegin = false;
            boolPause = true;
            openTopURL();

        } else if (selectedMenu == (MaxMenuItem + 1)) {//link2
            boolgamebegin = false;
            boolPause = true;
            openBottomURL();
        } else {
            if (!R.boolexit && !boolgamebegin) {
                boolgamebegin = true;                
                boolPause = false;
            }
        }
}

/**
 * Releases are handled only while the game is running, so a release of the right soft key then
 * stops play before going to the menu.
 */
protected void keyReleased(int keyCode) {
        if (screen_size) {
            if (boolgamebegin) {
                keyReleasedMenu(keyCode);
            }
        }
}

/**
 * The regions are tested in order: the back corner, the top ad strip as tall as MenuCanvas.addImg,
 * the bottom band from 70 px left of centre to the back button, and the speaker while playing. The
 * pause-button test below runs whatever matched first.
 */
protected void pointerPressed(int x, int y) {

     if (x > (ScreenW - LoadingCanvas.back.getWidth()) && (y > (ScreenH - LoadingCanvas.back.getHeight()))) {
        AppMidlet.StartMenuScreen();
        GameCanvas.collisionSound.stopMusic();
    } else if (y < MenuCanvas.addImg.getHeight()) {
        System.out.println("Top ADS");
    } else if(x > (ScreenW / 2) - 70 && x < (ScreenW - LoadingCanvas.back.getWidth()) &&
            (y > (ScreenH - LoadingCanvas.back.getHeight()))) {
        System.out.println("Bottum ADS");
        openBottomURL();
    } else if (boolgamebegin && !boolReady) {

        // Same on/off switch as MusicOnOff, limited to the rectangle drawSpeaker uses.
        if (x > soundsprite.getX() &&
                (x < soundsprite.getX() + soundsprite.getWidth()) &&
                (soundframeno == 0)
                && (y > 53 - MenuCanvas.AdsHeightDisplacement) &&
                (y < 53 - MenuCanvas.AdsHeightDisplacement + soundsprite.getHeight())) {

            soundframeno = 1;
            soundOn = false;

            MusicOn = 0;
            GameCanvas.collisionSound.stopMusic();
        } else if (x > soundsprite.getX() &&
                (x < soundsprite.getX() + soundsprite.getWidth()) &&
                (soundframeno == 1)
                && (y > 53 - MenuCanvas.AdsHeightDisplacement) &&
                (y < 53 - MenuCanvas.AdsHeightDisplacement + soundsprite.getHeight())) {

            soundframeno = 0;
            soundOn = true;
            MusicOn = 1;            
        } 
    } 

    // The pause button toggles between running and paused but is ignored after game over and
    // under the full-screen ad, which leaves for the game only while play has not begun. Pausing
    // also moves the selection to row 0.
    if (x > pauseButtonSprite.getX()
                && x < pauseButtonSprite.getX() + pauseButtonSprite.getWidth()
                && y > (GameCanvas.ScreenH / 4) - GameCanvas.imgPause.getHeight()
                && y > pauseButtonSprite.getY()
                && y < pauseButtonSprite.getY() + pauseButtonSprite.getHeight() && (!gover_bool)
                && CurrentScreen == GScreen) {

            if (boolgamebegin) {
                boolgamebegin = false;
                boolPause = true;                
                selectedMenu = 0;
            } else if (!boolgamebegin) {
                boolgamebegin = true;
                boolPause = false;
                selectedMenu = 1;
            }
        }

        // On the ad screen, a press is passed to the ad as a release.
        if(CurrentScreen == FSAScreen) {
            fsa.pointerReleased(x, y);
        }
}

/**
 * Only taps between the area below the speaker and the bottom ad count as a selection.
 */
void calculateSelectionitem(int x, int y) {
    if (x > 0 && x < GameCanvas.ScreenW && y < GameCanvas.ScreenH - 50 + MenuCanvas.AdsHeightDisplacement
            && y > 50 - MenuCanvas.AdsHeightDisplacement + soundsprite.getHeight()) {

        // Sending the 5 key through keyPressed applies the same screen_size and screen routing as
        // a real key.
        keyPressed(Constants.FIVE_KEY);
    }
}

/**
 * Tapping the middle of the screen while paused resumes play unless results are showing. The
 * selection check then runs even in the wrong orientation, where keyPressed drops it.
 */
protected void pointerReleased(int x, int y) {

    if(screen_size) {
        if (CurrentScreen == GScreen || CurrentScreen == RScreen) {
            if (x > 0 && x < ScreenW && y > 50 && y < ScreenH - 50) {
                if (boolPause) {

                    boolPause = false;

                    if (R.boolexit) {
                        boolgamebegin = false;

                    } else {
                        boolgamebegin = true;

                    }


                }
            } else if (boolgamebegin) {
            }
        }
    }
    calculateSelectionitem(x, y);
}


/**
 * Both branches draw at the bottom left; only the frame differs, showing the state the button will
 * switch away from.
 */
public void drawPauseButton(Graphics g) {
        if (boolgamebegin == true) {
            pauseButtonSprite.setFrame(1);
            pauseButtonSprite.setPosition(0, GameCanvas.ScreenH - imgPauseButton.getHeight());
            pauseButtonSprite.paint(g);
            pauseButtonSprite.setVisible(true);
        } else {
            pauseButtonSprite.setFrame(0);
            pauseButtonSprite.setPosition(0, GameCanvas.ScreenH - imgPauseButton.getHeight());
            pauseButtonSprite.paint(g);
            pauseButtonSprite.setVisible(true);
        }
}

public void checkCollision(int i) {
}

/**
 * Creates the timer only once. java.util.Timer runs GameAnimation on its own thread, so the static
 * flags are read there and in the UI callbacks.
 */
public void startTimer() {
        if (Timer == null) {
            Timer = new Timer();            
            Timer.schedule(new GameAnimation(this), 100, 30);            
        }
    }

/**
 * Pauses before the platform request so the game is stopped while the device opens
 * MenuCanvas.addURL1; request failures are ignored.
 */
void openBottomURL() {

    boolPause = true;
    boolgamebegin = false;
    try {
        AppMidlet.platformRequest(MenuCanvas.addURL1);
    }catch (Exception ee) {
    }
}

/**
 * Same as openBottomURL, but opens MenuCanvas.addURL for the top ad.
 */
void openTopURL() {

    boolPause = true;
    boolgamebegin = false;
    try {
        AppMidlet.platformRequest(MenuCanvas.addURL);
    }catch (Exception ee) {
    }
}

}
