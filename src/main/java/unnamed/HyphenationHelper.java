/*
 * Sets the hyphenation frequency on a StaticLayout builder.
 */
package unnamed;

import android.text.StaticLayout;

public final class HyphenationHelper {
    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }
}
