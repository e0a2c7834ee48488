/*
 * A RecyclerView that draws the fixed PORTRAIT numpad as a grid and passes taps to an optional
 * listener. Field initializers build the adapter before any constructor body runs, and init then
 * installs a GridLayoutManager with the layout's column count. A tap flows from the adapter's
 * holders to onButtonClick and then to whichever listener is set at that moment, so the listener
 * can be set or replaced at any time.
 */
package ru.yandex.pincode.numpad;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class NumpadView extends RecyclerView {

    public interface OnClickListener {

        /**
         * Template method implemented by caller to handle click of the button.
         */
        void onClick(@NonNull NumpadButton button);
    }

    @Nullable
    private OnClickListener onClickListener;

    /**
     * Declared before adapter because createAdapter reads it during field initialization; swapping
     * the two would pass a null layout.
     */
    @NonNull
    private final NumpadLayout layout = NumpadLayout.PORTRAIT;

    @NonNull
    private final NumpadAdapter adapter = createAdapter(layout);

    public NumpadView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NumpadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumpadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setTextColor(@ColorInt int textColor) {
        adapter.setTextColor(textColor);
    }

    private void init(@NonNull Context context) {
        // The span count comes from the layout, so the grid uses 3 columns for PORTRAIT.
        setLayoutManager(new GridLayoutManager(context, layout.getColumnsCount()));
        setAdapter(adapter);
        // Disables the overscroll edge effect on the numpad.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * This overload takes NumpadView.OnClickListener and is separate from View.setOnClickListener,
     * which receives no button events.
     */
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void onButtonClick(NumpadButton button) {
        // With no listener set, a tap is dropped.
        if (onClickListener != null) {
            onClickListener.onClick(button);
        }
    }

    @NonNull
    private NumpadAdapter createAdapter(@NonNull NumpadLayout layout) {
        return new NumpadAdapter(layout.getButtons(), this::onButtonClick);
    }
}
