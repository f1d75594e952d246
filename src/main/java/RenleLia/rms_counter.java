package RenleLia;

import com.nokia.example.utils.RecordStoreUtils;

/**
 * Keeps one string per key in the record store, so values such as the best score outlive a
 * restart.
 */
public class rms_counter {

    /**
     * Gives "" when nothing is stored under the key.
     */
    public static String Get(String key) {
        byte[] data = RecordStoreUtils.load(key);
        return data == null ? "" : new String(data);
    }

    public static void Set(String key, String value) {
        RecordStoreUtils.save(key, value.getBytes());
    }
}
