package RenleLia;

import com.nokia.example.utils.L10nResources;
import com.nokia.example.utils.RecordStoreUtils;
import com.nokia.example.utils.UINavigationStack;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

/**
 * Main MIDlet. ScreenNo records the screen being shown (0 for ad or loading, 1 for menu, 2 for
 * game), so startApp can return to it after a pause.
 */
public class ApplicationMidlet extends MIDlet implements
        CommandListener {

    public static String App_ID = "";
    public static String App_Store = "";
    public static int ScreenNo = 0;
    private static String contentNo = "";
    private static final String RMS_NAME = "RameMyAppBasketbal";
    private static String RATING_URL = "";
    private static final int RATEME_FIRST_PROMPT = 5;
    private static final int RATEME_COMPLETE = 6;
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    private L10nResources resources;
    private Form form1 = null;
    private int currentCounter;
    private UINavigationStack viewStack = null;

    WrapperAd wrapperAd;
    boolean game = false;
    boolean menu = false;
    LoadingCanvas lc;
    public MenuCanvas MC;
    GameCanvas GC;
    public static ApplicationMidlet instance;

    /**
     * The ApplicationMidlet constructor.
     */
    public ApplicationMidlet() {


        // getAppProperty returns null when the attribute is absent from the descriptor.
        App_ID = this.getAppProperty("App-ID");
        App_Store = getAppProperty("App-Store");
        ScreenNo = 0;

        instance = this;

        wrapperAd = new WrapperAd(this);
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new GameCanvas(this);
    }

    protected void destroyApp(boolean arg0) {
    }

    void StartResultAnimation() {
    }

    public void iOpenUrl(String URL) {
        System.out.println("oepn URL" + URL);
        try {
            // A failed request is ignored.
            platformRequest(URL);
        } catch (Exception e) {
        }
    }

    /**
     * Quits the midlet.
     */
    void midpStop() {
        destroyApp(false);
        notifyDestroyed();
    }

    /**
     * Pauses the midlet.
     */
    protected void pauseApp() {
    }

    /**
     * Shows the menu screen.
     */
    public void StartMenuScreen() {
        ScreenNo = 1;
        Display.getDisplay(this).setCurrent(MC);

    }

    /**
     * Starts a new game and shows the game screen.
     */
    void StartGameScreen() {
        ScreenNo = 2;
        // Resets the game before it is shown.
        GC.setInitials();
        Display.getDisplay(this).setCurrent(GC);

    }

    private void lunchAdd() {
    }

    protected void startMainApp() {

        // Load content number.
        contentNo = getAppProperty("contentNo");
        System.out.println("contentNo" + contentNo);
        RATING_URL = "http://store.ovi.mobi/content/" + contentNo + "/comments/add";
        // Load localization resources.
        resources = L10nResources.getL10nResources(null);

        createCommands();

        viewStack = new UINavigationStack(this);

        // Create Form.
        form1 = new Form(resources.getString("RoadofFury"));

        form1.setCommandListener(this);
        StringItem contentHere = new StringItem(resources.getString("LABEL"), resources.getString("CONTENT"));
        form1.append(contentHere);
        viewStack.pushView(form1);

        if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        } else {
            Display.getDisplay(this).setCurrent(lc);
        }
    }

    public void constructorMainApp() {
    }

    /**
     * Runs on first start and on every resume. Only ScreenNo 0 shows the ad form first.
     */
    public void startApp() {

        if (ScreenNo == 0) {
            wrapperAd.AdsForm(true);
            Display.getDisplay(this).setCurrent(wrapperAd);
        } else if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        }

    }

    private void gameResume() {
        Display.getDisplay(this).setCurrent(GC);
    }

    /**
     * The commandAction method.
     */
    public void commandAction(Command c, Displayable d) {
        // This method is called when a command is pressed in any Screen.

        if (c == RATEME_NOW) {
            // Removes the rating alert before the browser request is made.
            viewStack.popView();
            showRatingPage();
        } else if (c == RATEME_LATER || c == RATEME_CANCEL) {
            // Restarting the count at 0 brings the prompt back after five more checkRateMe calls.
            currentCounter = 0;
            ResultPage.rate=false;
            saveRateMeReminderState(currentCounter);
            viewStack.popView();
        }
    }

    /**
     * Creates all of the commands used in the application.
     */
    private void createCommands() {
        RATEME_NOW = new Command(resources.getString("RATE_ME_NOW"), Command.OK, 2);
        RATEME_LATER = new Command(resources.getString("RATE_ME_LATER"), Command.CANCEL, 3);
        RATEME_CANCEL = new Command(resources.getString("RATE_ME_CANCEL"), Command.CANCEL, 4);
    }

    /**
     * Checks the current state of RateMe prompt. If the prompt should be shown
     * at this counter then the prompt is displayed. Until the rating is done,
     * the count value is increased and saved.
     */
    public void checkRateMe() {

        currentCounter = loadRateMeReminderState();
        // Once rated, the count stays put, so the one-byte counter never wraps back to the prompt.
        if (currentCounter >= RATEME_COMPLETE) {
            return;
        }
        // Increase the counter by one.
        currentCounter++;
        // Save the current count value.
        saveRateMeReminderState(currentCounter);

        if (currentCounter == RATEME_FIRST_PROMPT) {
            showRateMePrompt(true);
        }

    }

    /**
     * Shows RateMe prompt.
     *
     * @param lastTime, shows if prompt is shown for the last time.
     */
    private void showRateMePrompt(boolean lastTime) {

        Alert rateMePrompt = new Alert(resources.getString("RATE_ME_TITLE"));
        rateMePrompt.setString(resources.getString("RATE_ME_MESSAGE"));
        rateMePrompt.setCommandListener(this);
        rateMePrompt.addCommand(RATEME_NOW);
        rateMePrompt.addCommand(lastTime ? RATEME_CANCEL : RATEME_LATER);
        rateMePrompt.setTimeout(Alert.FOREVER);
        viewStack.pushView(rateMePrompt);

    }

    /**
     * Opens rating page in the phone's browser.
     */
    private void showRatingPage() {

        boolean ok = false;
        try {
            // Completion is saved whether or not the request succeeds. A true result means the
            // MIDlet must exit before the page can open.
            ok = this.platformRequest(RATING_URL);
            saveRateMeReminderState(RATEME_COMPLETE);
            if (ok) {
                this.notifyDestroyed();
            } else {
                this.notifyPaused();
            }
        } catch (Exception e) {
            // On failure, an error alert shows for 3 s and then form1 is shown.
            Alert errorPrompt = new Alert(resources.getString("RATE_ERROR_TITLE"));
            errorPrompt.setString(resources.getString("RATE_ERROR_MESSAGE"));
            errorPrompt.setType(AlertType.ERROR);
            errorPrompt.setTimeout(3000);
            Display.getDisplay(this).setCurrent(errorPrompt, form1);
        }

    }

    /**
     * Loads the current RateMe count value from a record store.
     *
     * @return current count value.
     */
    private int loadRateMeReminderState() {
        int usageCounter = 0;
        byte[] data = RecordStoreUtils.load(RMS_NAME);
        if (data != null) {
            // Only the first byte is read, so stored values above 127 come back negative.
            usageCounter = data[0];
        } else {
            usageCounter = 0;
        }
        return usageCounter;
    }

    /**
     * Saves current RateMe count value to a record store.
     *
     * @param usageCounter, current count value.
     */
    private void saveRateMeReminderState(int usageCounter) {
        byte[] data = new byte[1];
        data[0] = (byte) usageCounter;
        RecordStoreUtils.save(RMS_NAME, data);
    }
}
