/*
 * Obtains a StaticLayout builder over text from index 0 up to end, wrapped at the given width.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextLayoutBuilders {
    public static StaticLayout.Builder obtainBuilder(CharSequence text, int end, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }
}
