/*
 * A horizontal row of dots showing how many PIN digits have been entered. Every constructor calls
 * init, which loads the filled and outlined drawables once and centers the children. showDots adds
 * or removes ImageView children until there are exactly maxCount, then gives the first filledDots
 * of them the filled drawable and the rest the outline, tinted with dotsColor.
 */
package ru.yandex.pincode.dots;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import ru.yandex.pincode.R;

/**
 * Indicator that shows entered PIN-code length.
 */
public class PinInputIndicatorView extends LinearLayout {

    /**
     * One Drawable instance is handed to every filled child, and likewise for the outline, instead
     * of one per view.
     */
    private Drawable filledDotDrawable;

    private Drawable outlinedDotDrawable;

    @ColorInt
    private int dotsColor = Color.BLACK;

    public PinInputIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public PinInputIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinInputIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public PinInputIndicatorView(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The color is only stored here; it reaches the dots on the next showDots call.
     */
    public void setDotsColor(@ColorInt int color) {
        dotsColor = color;
    }

    private void init(@NonNull Context context) {
        final Resources res = context.getResources();
        filledDotDrawable = ResourcesCompat.getDrawable(res, R.drawable.ic_circle_filled, null);
        outlinedDotDrawable = ResourcesCompat.getDrawable(res, R.drawable.ic_circle_outline, null);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

    public void showDots(int filledDots, int maxCount) {
        // Trims from the end. For example, showDots(2, 4) with 6 children removes indexes 5 and 4,
        // then fills 0 and 1 and outlines 2 and 3. A maxCount of 0 or less removes every child.
        while (getChildCount() > maxCount) {
            final int index = getChildCount() - 1;
            removeViewAt(index);
        }

        while (getChildCount() < maxCount) {
            final LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    0.f);
            // Each dot gets this margin on both sides, so adjacent dots sit two margins apart.
            final int margin = getResources().getDimensionPixelSize(R.dimen.pin_code_dot_margin);
            params.leftMargin = params.rightMargin = margin;
            addView(new AppCompatImageView(getContext()), params);
        }

        for (int i = 0; i < getChildCount(); ++i) {
            // The cast relies on every child being an ImageView, which holds for the children
            // added above.
            ImageView view = (ImageView) getChildAt(i);
            // A filledDots value of maxCount or more fills every dot, and 0 or a negative value
            // leaves all of them outlined.
            final Drawable drawable = (i < filledDots) ? filledDotDrawable : outlinedDotDrawable;
            view.setImageDrawable(drawable);
            view.setColorFilter(dotsColor);
        }
    }
}
