/*
 * Runs the game's main menu on a full-screen canvas: five buttons drawn between a top and a bottom
 * ad banner, with one selection index where 0 is the top banner, 1 to 5 are Start, Disclaimer,
 * Help, About and Exit, and 6 is the bottom banner. Key and pointer events go, by the static
 * Currentscreen and the FSAScreen flag, to the menu handlers, to the help, about and disclaimer
 * pages, or to the full-screen ad held by the midlet's game canvas. Banner images come back
 * through the adsReceived callbacks, with a bundled placeholder as fallback. Each input handler
 * ends in a blocking repaint.
 */
package RenleLia;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class MenuCanvas extends Canvas implements AddsResponce {

    /*---------------------------Game states enumeration--------------------*/
    static int MScreen = 1;
    static int HScreen = 2;
    static int AScreen = 3;
    static int DScreen = 4;
    static int RScreen = 5;
    int shareScreen = 9;
    Timer AnimationTimer;
    /*---------------------------Global variables---------------------------*/
    static int Currentscreen = MScreen;
    int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
    //Menu Variables
    int OneMenuHight = 30, MenuGap = 0, MaxMenuItem = 5;
    int StartPosXMenuItem = screenW / 2,
            StartPosYMenuItem;
    int selectedMenu = 1;
    /**
     * Index 0 makes the top banner selectable and index 1 the bottom one; selectedMenuMinMaxValue
     * turns them into the wrap-around bounds used by HandleUp and HandleDown.
     */
    boolean[] isAdsOn = {true, true};
    Vector v = null;
    Vector v1 = null;
    public boolean FSAScreen = false;
    int selectedMenuMinValue, selectedMenuMaxValue;
    Image MenuImage[] = new Image[MaxMenuItem], logo;
    Image MenuImageSelected[] = new Image[MaxMenuItem];
    public static Image BackGround, tempImg;
    public static Image addImg = null;
    public static Image addImg1 = null;
    public static String addURL = "";
    public static String addURL1 = "";
    ApplicationMidlet AppMidlet;
    /**
     * Static and read outside this class: the banners are pushed this many pixels past the top and
     * bottom screen edges, 20 on screens at most 240 high and 0 otherwise.
     */
    static int AdsHeightDisplacement = 0;
    private GetAddsData getAds = null;
    // Screen that to be show in game;
    private final HelpScreen HPage;
    private final Aboutscreen APage;
    private final DisclamerScreen DPage;
    int tempw, temph;
    static int h, w;
    boolean screen_size = true;
    WrapperAd wrapperAd;
    Image iFScreen;
    Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
    String[][] MenuData = new String[][]{
        {"Start", "Disclaimer", "Help", "About", "Exit"},
    };
    private Image tempImGame;

    /**
     * Any size other than the fixed constant canvas size clears screen_size; paint then shows only
     * the orientation message, and keyPressed, pointerPressed and pointerReleased do nothing until
     * the original size comes back.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    public MenuCanvas(ApplicationMidlet Midlet) {
        this.setFullScreenMode(true);
        System.out.println("..............COnstructor is called");
        screen_size = true;
        this.screenH = Constants.CANVAS_HEIGHT;
        this.screenW = Constants.CANVAS_WIDTH;
        this.screen_size = true;
        wrapperAd = new WrapperAd(Midlet);
        // Short screens get a smaller font and no gap between buttons, and their banners are
        // shifted partly off screen to make room.
        if (screenH <= 240) {
            AdsHeightDisplacement = 20;
            this.MenuGap = 0;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        } else {
            AdsHeightDisplacement = 0;
            this.MenuGap = 2;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

        }
        FSAScreen = false;
        AppMidlet = Midlet;
        // This canvas is passed as the AddsResponce listener, so the banner result arrives later
        // through adsReceived or adsReceivedError.
        getAds = new GetAddsData(AppMidlet, Constants.MLID, this.getWidth(), this.getHeight(), this, Constants.AppStore, "false");
        this.getAdd();
        // The pages must exist before LoadImage runs, because it calls their loadImage methods.
        HPage = new HelpScreen(this);
        APage = new Aboutscreen(this);
        DPage = new DisclamerScreen(this);
        LoadImage();
        // The placeholder banner and default URL fill both slots until an ad response replaces
        // them.
        this.addImg1 = this.addImg = tempImg;
        this.addURL1 = this.addURL = Constants.URL;
        // Button height comes from the scaled image, so LoadImage must have filled MenuImage; on a
        // 240x320 canvas it is 0.09375 * 320 = 30.
        OneMenuHight = MenuImage[0].getHeight();
        StartPosXMenuItem = screenW / 2;
        // Buttons start just below the visible part of the top banner: 50 with the 50-pixel
        // placeholder, or 30 on short screens where 20 pixels are hidden.
        StartPosYMenuItem = addImg.getHeight() - AdsHeightDisplacement;
        resets();
        selectedMenuMinMaxValue();
    }

    public void resets() {
        this.startTimer();
    }

    /**
     * With both flags set the selection ranges over 0 to 6, both banners included; clearing a flag
     * drops that banner out of the cycle.
     */
    void selectedMenuMinMaxValue() {
        if (isAdsOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAdsOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    public void getAdd() {
        getAds.getAdsBannerInThread();
    }

    void LoadImage() {
        try {
            // Sizes are fractions of the canvas; on 240x320, for example, each button becomes 112
            // x 30 pixels. A failed load is caught below, and the images after it stay unset.
            this.tempImGame = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/temp.png"), (int) (0.05 * screenW), (int) (0.015625 * screenH));
            this.tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);

            Image temp = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1.png"), (int) (0.4666666666666667 * screenW), (int) (0.09375 * screenH));
            Image tempSelected = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1s.png"), (int) (0.4666666666666667 * screenW), (int) (0.09375 * screenH));
            // Every slot shares the same two images; the labels are drawn as text on top of them.
            for (int i = 0; i < MaxMenuItem; i++) {
                System.out.println("Loading " + i);
                this.MenuImage[i] = temp;
                this.MenuImageSelected[i] = tempSelected;
            }

            this.iFScreen = LoadingCanvas.scaleImage(Image.createImage("/res/background.png"), screenW, this.screenH);

            HPage.loadImage();
            APage.loadImage();
            DPage.loadImage();
        } catch (Exception e) {
            System.out.println("" + e.toString());
            System.out.println("error in loading images in MC");
        }
    }//end of load image

    /**
     * The null check makes repeated resets calls reuse one timer; the Animation task first runs
     * after 5 seconds and then every 500 ms.
     */
    void startTimer() {

        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new Animation(this), 5000, 500);
        }
    }

    void endTimer() {
    }
    /*---------------------------Paintnig function---------------------------*/

    public void paint(Graphics g) {

        // Layers go white fill, full-screen background, banners, then the current screen on top.
        // While FSAScreen is set the banners are skipped, and the help, about and disclaimer
        // screens show the full-screen ad instead of their page; on the main menu nothing is drawn
        // after the background.
        if (!screen_size) {
            showisOrientationChange(g);

            return;
        }
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, screenW, screenH);

        drawBackground(g);
        if (!this.FSAScreen) {
            drawAdd(g);
        }
        if (Currentscreen == MScreen) {
            drawMenuItem(g);
        } else if (Currentscreen == HScreen) {
            if (!this.FSAScreen) {
                HPage.draw(g);
            } else if (FSAScreen) {
                AppMidlet.GC.fsa.DrawFullScreenAd(g);
            }
        } else if (Currentscreen == AScreen) {
            if (!this.FSAScreen) {
                APage.draw(g);
            } else if (FSAScreen) {
                AppMidlet.GC.fsa.DrawFullScreenAd(g);
            }
        } else if (Currentscreen == DScreen) {
            if (!this.FSAScreen) {
                DPage.draw(g);
            } else if (FSAScreen) {
                AppMidlet.GC.fsa.DrawFullScreenAd(g);
            }
        }
    }

    /**
     * Uses the canvas's current size rather than the stored constants, since this runs only when
     * the size differs from them.
     */
    private void showisOrientationChange(Graphics g) {

        int W = getWidth(),
                H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);

        g.setColor(255, 255, 255);

        g.drawString("screen orientation change", W / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", W / 2, 75, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Please switch back to", W / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.HCENTER | Graphics.TOP);

    }

    private void drawBackground(Graphics g) {
        g.drawImage(this.iFScreen, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * The red rectangle is painted before the banner, so only its 2 extra pixels show as a
     * highlight strip: below the top banner for selection 0 and above the bottom banner for
     * selection 6. Exceptions such as a null banner image are swallowed, so the rest of the screen
     * still paints.
     */
    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(255, 0, 0);
                g.fillRect(0, -AdsHeightDisplacement, addImg.getWidth(), addImg.getHeight() + 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(255, 0, 0);
                g.fillRect(0, screenH - addImg1.getHeight() - 2 + AdsHeightDisplacement, addImg1.getWidth(), addImg1.getHeight());
            }
            g.drawImage(addImg1, 0, screenH - addImg1.getHeight() + AdsHeightDisplacement, 0);
            g.drawImage(addImg, 0, -AdsHeightDisplacement, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Each button is anchored TOP|RIGHT at the screen centre, so it lies in the left half, and its
     * label is centred on the button both ways. Rows step by OneMenuHight + MenuGap; on 240x320
     * with the placeholder banner the tops are 50, 82, 114, 146 and 178. Button i is highlighted
     * when selectedMenu is i + 1.
     */
    private void drawMenuItem(Graphics g) {
        int menuYPosition = StartPosYMenuItem;
        for (int i = 0; i < MaxMenuItem; i++) {
            if (selectedMenu == i + 1) {

                g.drawImage(MenuImageSelected[i], screenW / 2, menuYPosition, Graphics.TOP | Graphics.RIGHT);
            } else {
                g.drawImage(MenuImage[i], screenW / 2, menuYPosition, Graphics.TOP | Graphics.RIGHT);
            }
            g.setFont(MenuFont);
            g.setColor(255, 255, 255);

            g.drawString(this.MenuData[0][i], screenW / 2 - MenuImage[0].getWidth() / 2, menuYPosition + MenuImage[0].getHeight() / 2 - MenuFont.getHeight() / 2, Graphics.HCENTER | Graphics.TOP);


            menuYPosition += MenuGap + OneMenuHight;
        }
    }
    /*---------------------------keypress handlers---------------------------*/

    public void mypaint() {
        // serviceRepaints blocks until paint has run, so the new state is on screen before the
        // handler returns.
        repaint();
        serviceRepaints();
    }

    /**
     * Up and down move the selection, OK confirms it, and the soft keys go to empty handlers.
     */
    public void keyPressedMenu(int keyCode) {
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
                System.out.println("selectedMenu =" + selectedMenu);
                HandleDown();

                break;
            case Constants.UP_KEY:
                System.out.println("selectedMenu =" + selectedMenu);

                HandleUp();

                break;
        }
    }

    /**
     * On the main menu keys are dropped while FSAScreen is set; on the other screens they go to
     * the full-screen ad then. Every key ends in a repaint while the size is valid.
     */
    protected void keyPressed(int key) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
                if (!this.FSAScreen) {
                    keyPressedMenu(key);
                }
            } else if (Currentscreen == HScreen) {
                if (!this.FSAScreen) {
                    HPage.keyPressed(key);
                } else if (FSAScreen) {
                    AppMidlet.GC.fsa.keyPressedMenu(key);
                }
            } else if (Currentscreen == AScreen) {
                if (!this.FSAScreen) {
                    APage.keyPressed(key);
                } else if (FSAScreen) {
                    AppMidlet.GC.fsa.keyPressedMenu(key);
                }
            } else if (Currentscreen == DScreen) {
                if (!this.FSAScreen) {
                    DPage.keyPressed(key);
                } else if (FSAScreen) {
                    AppMidlet.GC.fsa.keyPressedMenu(key);
                }
            }

            mypaint();
        }
    }

    /**
     * Wraps from the minimum to the maximum: with both banners on, pressing up at 0 gives 6.
     */
    private void HandleUp() {
        selectedMenu--;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * Wraps from the maximum to the minimum: with both banners on, pressing down at 6 gives 0.
     */
    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
    }

    void ShowHelp() {
        Currentscreen = HScreen;
    }

    void ShowAbout() {
        Currentscreen = AScreen;
    }

    void ShowDisclamer() {
        Currentscreen = DScreen;
    }

    static void ShowResult() {
        Currentscreen = RScreen;
    }

    /**
     * Only hands the display to the exit ad form; the midlet is not destroyed here.
     */
    void ExitApp() {
        wrapperAd.AdsForm(false);
        Display.getDisplay(AppMidlet).setCurrent(wrapperAd);

    }

    void ShowGame() {
        AppMidlet.StartGameScreen();
    }

    /**
     * Selections 0 and 6 open their banner's URL through the platform. For the disclaimer, help
     * and about pages, FSAScreen is set first when a full-screen ad image is loaded, so that ad is
     * shown before the page itself.
     */
    private void HandleOKKey() {
        if (selectedMenu == 0) {
            try {
                AppMidlet.platformRequest(addURL);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (selectedMenu == 1) {
            ShowGame();
        } else if (selectedMenu == 2) {
            if (FullScreenAd.addImg != null) {
                FSAScreen = true;
            }
            ShowDisclamer();
        }///DISCLAMER
        else if (selectedMenu == 3) {
            if (FullScreenAd.addImg != null) {
                FSAScreen = true;
            }
            ShowHelp();
        }///HELP
        else if (selectedMenu == 4) {
            if (FullScreenAd.addImg != null) {
                FSAScreen = true;
            }
            ShowAbout();
        } ///ABOUT
        else if (selectedMenu == 5) {
            ExitApp();
        } ///EXIT
        else if (selectedMenu == 6) {
            try {
                AppMidlet.platformRequest(addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }
    }

    /**
     * x is not used; only the height picks the item. A touch above the visible top banner gives 0,
     * and one in the bottom band gives 6. Otherwise integer division finds the row: with start 50
     * and a 32-pixel step, y = 100 gives (100 - 50) / 32 + 1 = 2, Disclaimer. A touch below the
     * fifth button can yield 6 or more, and OK treats 6 as the bottom banner.
     */
    void calculateSelectionitem(int x, int y) {

        if (y < addImg.getHeight() - AdsHeightDisplacement) {
            System.out.println("Top ADS");
            selectedMenu = 0;
        } else if (y >= screenH - addImg.getHeight()) {
            System.out.println("Bottum ADS");
            selectedMenu = MaxMenuItem + 1;
        } else {
            selectedMenu = (y - StartPosYMenuItem) / (OneMenuHight + MenuGap) + 1;
            System.out.println("selectedMenu = " + selectedMenu);
        }
    }

    /**
     * On the main menu a tap selects an item and then runs the OK action at once through
     * keyPressed, which also repaints. While FSAScreen is set, presses go to the full-screen ad's
     * pointerReleased method.
     */
    protected void pointerPressed(int x, int y) {
        if (screen_size) {
            System.out.println("menu X = " + x + " y = " + y);
            if (Currentscreen == MScreen) {

                if (!this.FSAScreen) {
                    calculateSelectionitem(x, y);
                    keyPressed(Constants.OK_KEY);
                } else if (FSAScreen) {
                    AppMidlet.GC.fsa.pointerReleased(x, y);
                }
            } else if (Currentscreen == HScreen) {
                if (!this.FSAScreen) {
                    HPage.pointerPressed(x, y);
                } else if (FSAScreen) {
                    AppMidlet.GC.fsa.pointerReleased(x, y);
                }
            } else if (Currentscreen == AScreen) {
                if (!this.FSAScreen) {
                    APage.pointerPressed(x, y);
                } else if (FSAScreen) {
                    AppMidlet.GC.fsa.pointerReleased(x, y);
                }
            } else if (Currentscreen == DScreen) {
                if (!this.FSAScreen) {
                    DPage.pointerPressed(x, y);
                } else if (FSAScreen) {
                    System.out.println("JUMP TO POINTER RELEASE OF FSA CLASS......");
                    AppMidlet.GC.fsa.pointerReleased(x, y);
                }
            }
            mypaint();
        }
    }

    /**
     * Releases reach only the help, about and disclaimer pages, and only while no full-screen ad
     * is showing.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
            } else if (Currentscreen == HScreen) {
                if (!this.FSAScreen) {
                    HPage.pointerReleased(x, y);
                } else if (FSAScreen) {
                }

            } else if (Currentscreen == AScreen) {
                if (!this.FSAScreen) {
                    APage.pointerReleased(x, y);
                } else if (FSAScreen) {
                }
            } else if (Currentscreen == DScreen) {
                if (!this.FSAScreen) {
                    DPage.pointerReleased(x, y);
                } else if (FSAScreen) {
                }
            }
            mypaint();
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Both banners take the same image and URL, from elements 0 and 1 of the vector; a null image
     * puts the placeholder and default URL back in that slot.
     */
    public void adsReceived(Vector vector) {
        addImg = (Image) vector.elementAt(0);
        addURL = (String) vector.elementAt(1);
        addImg1 = (Image) vector.elementAt(0);
        addURL1 = (String) vector.elementAt(1);
        if (addImg == null) {
            addImg = tempImg;
            addURL = Constants.URL;
        }
        if (addImg1 == null) {
            addImg1 = tempImg;
            addURL1 = Constants.URL;
        }
        mypaint();
    }

    /**
     * Reverts both banners to the placeholder; unlike adsReceived, it does not repaint.
     */
    public void adsReceivedError(int i) {
        try {
            addImg1 = addImg = tempImg;
            addURL1 = addURL = Constants.URL;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
