/*
 * Frame layout that inflates a MonthListView and forwards setup, selection reads and year jumps to
 * it. A scroll listener watches the first visible item and reports its year to an optional
 * OnYearChangeListener whenever that position changes. moveToYear detaches the listener for the
 * duration of the scrollToYear call.
 */
package ru.yandex.calendar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.calendar.utils.CalendarInterval;
import ru.yandex.calendar.view.MonthListView;

public class CalendarView extends FrameLayout {

    public static final String TAG = "CalendarView";
    private MonthListView monthListView;
    @Nullable
    private OnCalendarScrollChangeListener scrollChangeListener;
    @Nullable
    private OnYearChangeListener yearChangeListener;


    public CalendarView(@NonNull final Context context) {
        super(context);
        inflate(context);
    }

    public CalendarView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public CalendarView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    public CalendarView(
            @NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context);
    }

    /**
     * Shared by every constructor. It inflates the layout into this frame, finds the month list
     * and attaches the single listener instance that moveToYear later removes and re-adds by
     * reference.
     */
    private void inflate(@NonNull final Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_calendar, this, true);
        monthListView = findViewById(R.id.view_calendar_months);
        scrollChangeListener = new OnCalendarScrollChangeListener();
        monthListView.addOnScrollListener(scrollChangeListener);
    }

    /**
     * Read from the month list on each call and not cached here.
     */
    @Nullable
    public CalendarInterval getSelectedInterval() {
        return monthListView.getSelectedInterval();
    }

    public void setOnYearChangeListener(@Nullable final OnYearChangeListener onYearChangeListener) {
        this.yearChangeListener = onYearChangeListener;
    }

    public void setup(@NonNull final CalendarConfig config) {
        monthListView.setup(config);
    }

    /**
     * The same listener object is re-added, so its firstVisibleItem keeps the value it had before
     * the jump.
     */
    public void moveToYear(final int year) {
        monthListView.removeOnScrollListener(scrollChangeListener);
        monthListView.scrollToYear(year);
        monthListView.addOnScrollListener(scrollChangeListener);
    }

    public interface OnYearChangeListener {
        void onYearChanged(int year);
    }

    /**
     * firstVisibleItem starts at 0, so nothing is reported until the first visible position moves
     * away from 0.
     */
    public class OnCalendarScrollChangeListener extends RecyclerView.OnScrollListener {
        private int firstVisibleItem;
        /**
         * While false, onScrolled returns before doing any work.
         */
        boolean isScrolling = true;

        private OnCalendarScrollChangeListener() {
        }

        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
            if (!isScrolling) {
                return;
            }
            super.onScrolled(recyclerView, dx, dy);

            // The cast requires the month list to use a LinearLayoutManager.
            final int fvi = ((LinearLayoutManager) monthListView.getLayoutManager()).findFirstVisibleItemPosition();
            // Reports only when the first visible position changes, not on every scrolled pixel.
            // With no listener set, firstVisibleItem is also left unchanged.
            if (firstVisibleItem != fvi && yearChangeListener != null) {
                int year = monthListView.getYearByPosition(fvi);
                yearChangeListener.onYearChanged(year);
                firstVisibleItem = fvi;
            }

        }
    }
}
