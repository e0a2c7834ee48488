/*
 * Declares a Bitmap-to-Bitmap transform paired with a String key.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation {

    Bitmap transform(Bitmap bitmap);


    String getKey();
}
