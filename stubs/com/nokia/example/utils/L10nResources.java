/*
 * Replacement for the Nokia example utilities' L10nResources: reads the game's strings from the
 * key=value text resource /l10n/<locale>.txt that ships with the game.
 */
package com.nokia.example.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class L10nResources {

    private static final String DEFAULT_LOCALE = "en";
    private final Hashtable strings = new Hashtable();

    private L10nResources(String locale) {
        InputStream in = getClass().getResourceAsStream("/l10n/" + locale + ".txt");
        if (in == null) {
            return;
        }
        try {
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuffer line = new StringBuffer();
            int c;
            while ((c = reader.read()) != -1) {
                if (c == '\n') {
                    addLine(line.toString());
                    line.setLength(0);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            }
            addLine(line.toString());
            reader.close();
        } catch (IOException e) {
            System.out.println("L10nResources: " + e);
        }
    }

    private void addLine(String line) {
        int eq = line.indexOf('=');
        if (eq > 0 && !line.startsWith("#")) {
            strings.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
    }

    /**
     * A null locale gives the default one.
     */
    public static L10nResources getL10nResources(String locale) {
        return new L10nResources(locale == null ? DEFAULT_LOCALE : locale);
    }

    /**
     * An unknown key is given back as it is.
     */
    public String getString(String key) {
        String value = (String) strings.get(key);
        return value == null ? key : value;
    }
}
