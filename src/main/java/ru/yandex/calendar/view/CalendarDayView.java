/*
 * Shows one day number as text and picks its colour from four tints built in init: the normal and
 * day-off resource colours, each at 0.87 opacity for current days or 0.38 for past days.
 * setDayText chooses among them, disableColorDayOff makes day-off days reuse the normal tints, and
 * onMeasure can force the view square.
 */
package ru.yandex.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import ru.yandex.calendar.R;
import ru.yandex.calendar.utils.Utils;

public class CalendarDayView extends AppCompatTextView {
    private static final float PASSED_DAY_OPACITY = 0.38f;
    private static final float NORMAL_DAY_OPACITY = 0.87f;

    private int dayTextColor;
    private int dayOffTextColor;
    private int pastDayTextColor;
    private int pastDayOffTextColor;

    private boolean squareSizeEnabled = true;
    private boolean colorDayOffEnabled = true;

    public CalendarDayView(Context context) {
        super(context);
        init(context);
    }

    public CalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarDayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        final int originalDayTextColor = ContextCompat.getColor(context, R.color.calendar_day_text_color);
        final int originalDayOffTextColor = ContextCompat.getColor(context, R.color.calendar_day_off_text_color);
        dayTextColor = Utils.getColorWithOpacity(NORMAL_DAY_OPACITY, originalDayTextColor);
        dayOffTextColor = Utils.getColorWithOpacity(NORMAL_DAY_OPACITY, originalDayOffTextColor);
        pastDayTextColor = Utils.getColorWithOpacity(PASSED_DAY_OPACITY, originalDayTextColor);
        pastDayOffTextColor = Utils.getColorWithOpacity(PASSED_DAY_OPACITY, originalDayOffTextColor);
    }

    public void setSquareSizeEnabled(boolean squareSizeEnabled) {
        this.squareSizeEnabled = squareSizeEnabled;
    }

    /**
     * Overwrites both day-off tints with the normal ones, so it affects only setDayText calls made
     * after it and nothing here restores them; the flag only reports that it happened.
     */
    public void disableColorDayOff() {
        colorDayOffEnabled = false;
        dayOffTextColor = dayTextColor;
        pastDayOffTextColor = pastDayTextColor;
    }

    public boolean isColorDayOffEnabled() {
        return colorDayOffEnabled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (squareSizeEnabled) {
            // The width spec is used in both places, so under an exact width of 120 px the height
            // also comes out as 120 px.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setDayText(int day, boolean past, boolean dayOff) {
        String strDay = String.valueOf(day);
        setDayText(strDay, past, dayOff);
    }

    public void setDayText(String day, boolean past, boolean dayOff) {
        // dayOff picks the colour family first, then past picks the faded tint: past and dayOff
        // both true give pastDayOffTextColor at 0.38 opacity.
        setTextColor(dayOff ?
                past? pastDayOffTextColor : dayOffTextColor :
                past? pastDayTextColor : dayTextColor
        );
        setText(day);
    }

    public void setEmpty() {
        // Only the text is cleared; the last text colour stays until the next setDayText sets it
        // again.
        setText("");
    }
}
