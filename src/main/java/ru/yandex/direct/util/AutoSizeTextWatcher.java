/*
 * Shrinks the text of one or more TextViews so that their combined text fits a width from a
 * supplier, and reruns the fit whenever the watched text changes. recalculateSize joins the text
 * of every view with spaces and measures it with a private Paint, starting at the largest resource
 * size and stepping down. The first size whose bounds fit is applied to all views at once. The
 * Paint and Rect are reused for every measurement rather than allocated per call.
 */
package ru.yandex.direct.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import ru.yandex.direct.R;
import ru.yandex.direct.util.functional.Supplier;
import ru.yandex.direct.util.singletones.CollectionUtils;

public class AutoSizeTextWatcher extends SimpleTextWatcher {
    @NonNull
    private final Supplier<Integer> requiredWidthSupplier;
    @NonNull
    private final TextView[] viewsToAutoSize;
    @NonNull
    private final Paint paint = new Paint();
    @NonNull
    private final Rect tempRect = new Rect();

    @Px
    private final int textMinSize;

    @Px
    private final int textMaxSize;

    @Px
    private final int textSizeStep;

    public AutoSizeTextWatcher(@NonNull Resources resources,
                               @NonNull Supplier<Integer> requiredWidthSupplier,
                               @NonNull TextView... viewsToAutoSize) {
        // At least one view is required, because each computed size is applied to every view in
        // the array and an empty array would leave nothing to size.
        if (viewsToAutoSize.length == 0) {
            throw new IllegalArgumentException("Should specify at least one TextView to adjust size");
        }
        // These are the bounds of the search, in pixels: the loop starts at the max, steps down by
        // the step and stops at the min.
        this.textMinSize = resources.getDimensionPixelSize(R.dimen.text_16sp);
        this.textMaxSize = resources.getDimensionPixelSize(R.dimen.text_48sp);
        this.textSizeStep = resources.getDimensionPixelSize(R.dimen.text_4sp);
        this.requiredWidthSupplier = requiredWidthSupplier;
        this.viewsToAutoSize = viewsToAutoSize;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.BLACK);
    }

    /**
     * Measures the text at the given size and returns true only when its bounds are no wider than
     * requiredWidth, in which case it first applies that size to all views.
     */
    private boolean tryAdjustTextSize(@NonNull String text, @Px int textSize, @Px int requiredWidth) {
        this.paint.setTextSize(textSize);
        this.paint.getTextBounds(text, 0, text.length(), tempRect);
        if (tempRect.width() <= requiredWidth) {
            adjustTextSize(textSize);
            return true;
        }
        return false;
    }

    public void adjustTextSize(float textSize) {
        for (TextView viewToAutoSize : viewsToAutoSize) {
            viewToAutoSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void recalculateSize() {
        int requiredWidth = requiredWidthSupplier.get();
        // A width of zero or less, such as a view that has not been laid out yet, skips the fit
        // and leaves the current sizes as they are.
        if (requiredWidth <= 0) {
            return;
        }
        String text = TextUtils.join(" ", CollectionUtils.map(viewsToAutoSize, TextView::getText));
        // Worked case at 2 px per sp: the loop tries 96, 88, 80 and so on down to 32 px, and stops
        // at the first size that fits.
        for (int textSize = textMaxSize; textSize >= textMinSize; textSize -= textSizeStep) {
            if (tryAdjustTextSize(text, textSize, requiredWidth)) {
                return;
            }
        }
        // Reached only when no tried size fits, so the minimum is applied even though the text may
        // still be wider than required.
        adjustTextSize(textMinSize);
    }

    @Override
    public void afterTextChanged(Editable s) {
        recalculateSize();
    }
}
