package RenleLia;

/**
 * The Help page: the Disclaimer page with the game's help text.
 */
public class HelpScreen extends DisclamerScreen {

    public HelpScreen(MenuCanvas InfoCanvas) {
        super(InfoCanvas);
        DisclaimerText = "Drag your car to steer it. !Each coin gives 5. !Pick up the power bullet to fire."
                + " !A car shot twice gives 10, the tank 20. !Ten hits end the game."
                + " !* or u pauses, # or j resumes. !The left soft key switches the sound,"
                + " the right soft key goes back to the menu.";
    }
}
