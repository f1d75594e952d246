/*
 * Replacement for the Nokia example utilities' UINavigationStack: a stack of the views that were
 * showing when another was pushed over them.
 */
package com.nokia.example.utils;

import java.util.Stack;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class UINavigationStack {

    private final Display display;
    private final Stack views = new Stack();

    public UINavigationStack(MIDlet midlet) {
        display = Display.getDisplay(midlet);
    }

    /**
     * Shows the view and remembers the one that was showing.
     */
    public void pushView(Displayable view) {
        Displayable current = display.getCurrent();
        if (current != null) {
            views.push(current);
        }
        display.setCurrent(view);
    }

    /**
     * Shows again the view that was showing when the last one was pushed.
     */
    public void popView() {
        if (!views.isEmpty()) {
            display.setCurrent((Displayable) views.pop());
        }
    }
}
