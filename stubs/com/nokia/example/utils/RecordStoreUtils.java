/*
 * Replacement for the Nokia example utilities' RecordStoreUtils: keeps one byte array per name in
 * a record store of that name.
 */
package com.nokia.example.utils;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class RecordStoreUtils {

    /**
     * Gives what was last saved under the name, or null when nothing was.
     */
    public static byte[] load(String name) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, false);
            return store.getNumRecords() > 0 ? store.getRecord(1) : null;
        } catch (RecordStoreNotFoundException e) {
            return null;
        } catch (RecordStoreException e) {
            System.out.println("RecordStoreUtils.load " + name + ": " + e);
            return null;
        } finally {
            close(store);
        }
    }

    /**
     * Replaces what is saved under the name.
     */
    public static void save(String name, byte[] data) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, true);
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
        } catch (RecordStoreException e) {
            System.out.println("RecordStoreUtils.save " + name + ": " + e);
        } finally {
            close(store);
        }
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (RecordStoreException e) {
            }
        }
    }
}
