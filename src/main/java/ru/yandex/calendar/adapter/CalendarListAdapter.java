/*
 * Feeds a RecyclerView with one page for each calendar month from the start to the end of the
 * available interval. The constructor fixes the page count. Each position maps back to a year and
 * month by adding it to the start month, as onBindViewHolder and getItemId do. Every holder gets
 * the same selected and available interval objects and click listener in onCreateViewHolder, while
 * onBindViewHolder only tells it which month to show. getCurrentPosition and getPositionForYear
 * turn dates into positions for scrolling.
 */
package ru.yandex.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.calendar.R;
import ru.yandex.calendar.adapter.viewholder.CalendarViewHolder;
import ru.yandex.calendar.utils.CalendarDate;
import ru.yandex.calendar.utils.CalendarInterval;
import ru.yandex.calendar.view.CustomCalendarView;

public class CalendarListAdapter extends RecyclerView.Adapter<CalendarViewHolder> {

    private static final int MONTHS_IN_YEAR = 12;

    private final CalendarInterval selectedInterval;
    private final CalendarInterval availableInterval;

    @Nullable private final CalendarDate today;

    @NonNull private final CustomCalendarView.OnDateClickListener onDateClickListener;

    private int count;

    public CalendarListAdapter(@NonNull final CalendarInterval availableInterval,
                               @NonNull final CalendarInterval selectedInterval,
                               @NonNull final CustomCalendarView.OnDateClickListener onDateClickListener,
                               @Nullable final CalendarDate today) {
        this.today = today;
        this.selectedInterval = selectedInterval;
        this.availableInterval = availableInterval;
        this.onDateClickListener = onDateClickListener;
        // The end date is nullable on CalendarInterval, and a page count needs both ends, so an
        // open interval is rejected here.
        final CalendarDate endDate = availableInterval.getEndDate();
        if (endDate == null) {
            throw new IllegalArgumentException("Available interval must contains both start and end date");
        }
        final int startMonth = availableInterval.getStartDate().year * MONTHS_IN_YEAR + availableInterval.getStartDate().month;
        final int endMonth = endDate.year * MONTHS_IN_YEAR + endDate.month;
        // Months are counted as year*12+month so the difference spans year boundaries; start
        // 2023/10 and end 2024/2 give (24290-24286)+1 = 5 pages, both ends included.
        count = endMonth - startMonth + 1;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        final CalendarDate selectedStartDate = selectedInterval.getStartDate();
        final int selectedStartMonth = selectedStartDate.year * MONTHS_IN_YEAR + selectedStartDate.month;
        final int availableStartMonth = availableInterval.getStartDate().year * MONTHS_IN_YEAR + availableInterval.getStartDate().month;
        // Position of the month holding the selected start, counted in months from the available
        // start on the same year*12+month scale.
        return selectedStartMonth - availableStartMonth;
    }

    @Override
    public long getItemId(int position) {
        final CalendarDate startDate = availableInterval.getStartDate();
        final int baseYear = startDate.year + position / MONTHS_IN_YEAR;
        // Returns the year of the page's month, using the same carry as onBindViewHolder, so every
        // month of one year shares an id.
        return baseYear + (startDate.month + position % MONTHS_IN_YEAR) / MONTHS_IN_YEAR;
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        CalendarDate startDate = availableInterval.getStartDate();
        // Position is split into whole years and leftover months, then the leftover is carried
        // into the year; start 2023/10 at position 3 gives month (10+3)%12 = 1 and year 2023 +
        // 13/12 = 2024.
        final int month = (startDate.month + position % MONTHS_IN_YEAR) % MONTHS_IN_YEAR;
        final int baseYear = startDate.year + position / MONTHS_IN_YEAR;
        final int year = baseYear + (startDate.month + position % MONTHS_IN_YEAR) / MONTHS_IN_YEAR;
        // True only when today is known and its year differs from this page's year; the holder
        // then adds the year to the title.
        final boolean isTodayYear = today != null && today.year != year;
        holder.bind(year, month, isTodayYear);
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final View view = inflater.inflate(R.layout.view_month_calendar, viewGroup, false);
        final CalendarViewHolder viewHolder = new CalendarViewHolder(view);
        // Intervals and listener are set once per holder rather than on each bind, since they are
        // the same for every page.
        viewHolder.init(selectedInterval, availableInterval, onDateClickListener);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public int getPositionForYear(int year) {
        final int startMonth = availableInterval.getStartDate().year * MONTHS_IN_YEAR + availableInterval.getStartDate().month;
        final int selectedMonth = year * MONTHS_IN_YEAR;
        // Position of month 0 of the given year; start 2023/10 and year 2024 give 24288-24286 = 2,
        // and a year whose month 0 falls at or before the start gives 0.
        return selectedMonth > startMonth ? selectedMonth - startMonth : 0;
    }

}
