/*
 * Reads the "isImportant" flag from a PersistableBundle; getBoolean returns false when the key is
 * absent.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundles {
    public static boolean isImportant(PersistableBundle bundle) {
        return bundle.getBoolean("isImportant");
    }
}
