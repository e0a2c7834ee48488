/*
 * A one-row header of weekday names that follows the locale's first day of the week. Each of the
 * seven names is a CalendarDayView with equal weight, so the row spreads evenly across the width,
 * and Utils.isDayOff gives the day-off flag for each cell.
 */
package ru.yandex.calendar.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import ru.yandex.calendar.R;
import ru.yandex.calendar.utils.Utils;

public class WeekDaysPanel extends LinearLayout {

    public WeekDaysPanel(@NonNull Context context) {
        super(context);
        inflate(context);
    }

    public WeekDaysPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public WeekDaysPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WeekDaysPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context);
    }

    private void inflate(@NonNull Context context) {
        Resources res = context.getResources();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The minimum height from resources keeps the row visible even if the text would be
        // shorter.
        setMinimumHeight(res.getDimensionPixelSize(R.dimen.week_days_panel_height_min));

        ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(Locale.getDefault());

        final int firstDayOfWeek = Utils.createCalendar().getFirstDayOfWeek();

        // Seven weekdays in a row, starting at the locale's first day. i % 7 keeps the Calendar
        // constants 1..6 as they are and turns 7 into 0, which is then replaced by Saturday (7).
        // With Monday first, i runs 2..8 and gives 2..6, 7, then 1.
        for (int i = firstDayOfWeek; i < firstDayOfWeek + 7; i++) {
            // Calendar.SATURDAY is 7, so this is the i % 7 step the loop comment describes.
            int day = i % Calendar.SATURDAY;

            if (day == 0)
                day = Calendar.SATURDAY;

            CalendarDayView dayView = new CalendarDayView(context);
            dayView.setSquareSizeEnabled(false);
            dayView.disableColorDayOff();
            dayView.setGravity(Gravity.CENTER);

            dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                res.getDimension(R.dimen.search_calendar_week_day_text_size));

            // getShortWeekdays is indexed by the Calendar constants 1..7, which is why day has to
            // be brought back into that range; the name is upper-cased with the default locale.
            dayView.setDayText(dateFormatSymbols.getShortWeekdays()[day].toUpperCase(),
                true, Utils.isDayOff(day));

            LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
            addView(dayView, layoutParams);
        }
    }
}
