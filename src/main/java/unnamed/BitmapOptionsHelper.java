/*
 * Sets outConfig on the given BitmapFactory.Options back to null.
 */
package unnamed;

import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
