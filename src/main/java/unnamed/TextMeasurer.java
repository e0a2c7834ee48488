/*
 * Measures text with a TextPaint set up from a TextAppearanceSpec and caches the width until
 * textWidthDirty is set again. setTextAppearance applies an appearance to the paint, and
 * fontCallback marks the cache dirty when a font fails or arrives asynchronously. Both notify the
 * delegate held weakly in callbackRef, which may already be collected, so each use null-checks it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TextMeasurer {

    public float textWidth;
    public boolean textWidthDirty = true;
    public final TextPaint textPaint;
    public final FontCallback fontCallback = new FontCallback() {
        @Override
        public final void onFontRetrievalFailed(int reason) {
            textWidthDirty = true;
            Callback delegate = TextMeasurer.this.callbackRef.get();
            if (delegate != null) {
                delegate.invalidate();
            }

        }

        @Override
        public final void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
            // Only an asynchronously resolved font marks the cache dirty and invalidates here;
            // setTextAppearance does both itself after applying an appearance.
            if (!fontResolvedSynchronously) {
                textWidthDirty = true;
                Callback delegate = TextMeasurer.this.callbackRef.get();
                if (delegate != null) {
                    delegate.invalidate();
                }
            }

        }
    };

    @Nullable
    public TextAppearanceSpec callback;

    @Nullable
    public WeakReference<Callback> callbackRef;


    public TextMeasurer(@Nullable Callback callback) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new TextPaint(1);
        this.callbackRef = new WeakReference<>(null);
        this.callbackRef = new WeakReference<>(callback);
    }

    public final float getTextWidth(String text) {
        // While the cache is clean, the stored width is returned whatever text is passed; only the
        // dirty flag causes a new measurement, and null text measures as 0.
        if (!this.textWidthDirty) {
            return this.textWidth;
        } else {
            float width = 0.0F;
            if (text != null) {
                width = this.textPaint.measureText((CharSequence) text, 0, text.length());
            }

            this.textWidth = width;
            this.textWidthDirty = false;
            return width;
        }
    }

    public final void setTextAppearance(@Nullable TextAppearanceSpec textAppearance, Context context) {
        // Compared by identity, so passing the current spec again does nothing; null clears the
        // spec but still notifies the delegate.
        if (this.callback != textAppearance) {
            this.callback = textAppearance;
            if (textAppearance != null) {
                TextPaint paint = this.textPaint;
                FontCallback listener = this.fontCallback;
                textAppearance.updateMeasureState(context, paint, listener);
                Callback delegate = this.callbackRef.get();
                if (delegate != null) {
                    // The delegate's drawable state goes onto the paint before updateDrawState, so
                    // state-dependent colours resolve for that state.
                    paint.drawableState = delegate.getState();
                }

                textAppearance.updateDrawState(context, paint, listener);
                this.textWidthDirty = true;
            }

            Callback delegate = this.callbackRef.get();
            if (delegate != null) {
                delegate.invalidate();
                delegate.onStateChange(delegate.getState());
            }

        }
    }

    public interface Callback {
        void invalidate();

        @NonNull
        int[] getState();

        boolean onStateChange(int[] state);
    }
}
