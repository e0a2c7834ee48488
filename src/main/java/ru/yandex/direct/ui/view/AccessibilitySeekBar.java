/*
 * A SeekBar whose accessibility events carry the current item index scaled by an integer
 * multiplier, so assistive services announce a value other than the raw progress step.
 */
package ru.yandex.direct.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.SeekBar;

/**
 * SeekBar that reports its accessibility position multiplied by the multiplier
 */
public class AccessibilitySeekBar extends SeekBar {

    /**
     * Defaults to 1, which leaves the reported index unchanged; 0 would report every position as
     * 0.
     */
    private int multiplier = 1;

    public AccessibilitySeekBar(Context context) {
        super(context);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Runs after super has filled the event, so the framework's index is the one scaled; with
        // progress 5 and multiplier 10 the event reports 50.
        event.setCurrentItemIndex((event.getCurrentItemIndex() * multiplier));
    }

    public AccessibilitySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibilitySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AccessibilitySeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

}
