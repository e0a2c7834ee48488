/*
 * An abstract callback for font loading: it gets either a failure reason code or the typeface plus
 * whether it was retrieved synchronously.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously);
}
