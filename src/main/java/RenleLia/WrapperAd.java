package RenleLia;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

/**
 * Ad form shown when the MIDlet starts and when it exits. Its one command goes on into the game
 * (startMainApp) or quits the MIDlet (midpStop).
 */
public class WrapperAd extends Form implements AddsResponce, CommandListener {

    ApplicationMidlet AppMidlet;
    private GetAddsData getAds;
    Command continueCommand = new Command("Continue", Command.OK, 1);
    Command exitCommand = new Command("Exit", Command.EXIT, 1);

    public WrapperAd(ApplicationMidlet Midlet) {
        super("RoadofFury");
        AppMidlet = Midlet;
        getAds = new GetAddsData(AppMidlet, Constants.MLID, this.getWidth(), this.getHeight(), this, Constants.AppStore, "false");
        setCommandListener(this);
    }

    /**
     * Sets the form up for the start (true) or the exit (false) and asks for a new ad.
     */
    public void AdsForm(boolean start) {
        removeCommand(continueCommand);
        removeCommand(exitCommand);
        addCommand(start ? continueCommand : exitCommand);
        getAds.getAdsBannerInThread();
    }

    public void commandAction(Command c, Displayable d) {
        if (c == continueCommand) {
            AppMidlet.startMainApp();
        } else if (c == exitCommand) {
            AppMidlet.midpStop();
        }
    }

    public void adsReceived(Vector vector) {
        deleteAll();
        append((Image) vector.elementAt(0));
    }

    public void adsReceivedError(int i) {
    }
}
