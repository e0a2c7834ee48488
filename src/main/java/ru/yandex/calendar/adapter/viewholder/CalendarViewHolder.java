/*
 * Shows one month page as a title label above a CustomCalendarView. init wires the shared
 * intervals and click listener and parks a private Calendar on day 1 at noon. bind then changes
 * only its year and month to format the title and points the calendar view at that month, so init
 * must run before the first bind.
 */
package ru.yandex.calendar.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ru.yandex.calendar.R;
import ru.yandex.calendar.utils.CalendarInterval;
import ru.yandex.calendar.view.CustomCalendarView;

public class CalendarViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept across binds; after init only year and month change, so the day stays 1.
     */
    @NonNull private Calendar calendar = Calendar.getInstance();
    /**
     * The LLLL pattern gives the standalone month name, used when the year is left out of the
     * title.
     */
    @NonNull private final SimpleDateFormat monthFormatter = new SimpleDateFormat("LLLL", Locale.getDefault());
    private final SimpleDateFormat monthAndYearFormatter = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());

    @NonNull private TextView monthTitle;
    @NonNull private CustomCalendarView calendarView;

    public CalendarViewHolder(@NonNull View itemView) {
        super(itemView);
        monthTitle = itemView.findViewById(R.id.view_month_calendar_label);
        calendarView = itemView.findViewById(R.id.view_month_calendar);
    }

    public void bind(int year, int month, boolean isTodayYear) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        String title;
        if (isTodayYear) {
            title = monthAndYearFormatter.format(calendar.getTimeInMillis());
        } else {
            title = monthFormatter.format(calendar.getTimeInMillis());
        }
        monthTitle.setText(title.toUpperCase());
        calendarView.setMonth(year, month);
        calendarView.requestLayout();
    }

    public void init(@NonNull CalendarInterval selectedInterval,
                     @NonNull CalendarInterval availableInterval,
                     @Nullable final CustomCalendarView.OnDateClickListener onDateClickListener) {
        calendarView.setInterval(selectedInterval);
        calendarView.setAvailable(availableInterval);
        calendarView.setOnDateClickListener(onDateClickListener);
        // Day 1 keeps a later month change from rolling over, since a lenient Calendar left on the
        // 31st and set to February moves into March.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
