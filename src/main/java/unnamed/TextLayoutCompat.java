package unnamed;

import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextLayoutCompat {
    public static StaticLayout.Builder obtainBuilder(CharSequence charSequence, int end, TextPaint textPaint) {
        // Lays out characters 0 to end. A width of Integer.MAX_VALUE means lines never wrap for lack
        // of width.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, Integer.MAX_VALUE);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }
}
