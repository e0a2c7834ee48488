/*
 * A vertically scrolling month calendar that holds the selectable range and the current selection
 * and saves them across state restores. setup reads a CalendarConfig, stores both intervals and
 * builds the adapter and drag touch listener through bindIntervals. Day views call back into
 * onDateClick and onStartDragging, which change the one shared selectedInterval object and refresh
 * the adapter. Until setup or a restore with an existing adapter has run, adapter,
 * selectedInterval and dateDraggingListener stay null, so the click, drag and scroll methods need
 * setup first.
 */
package ru.yandex.calendar.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.calendar.CalendarConfig;
import ru.yandex.calendar.adapter.CalendarListAdapter;
import ru.yandex.calendar.utils.CalendarDate;
import ru.yandex.calendar.utils.CalendarInterval;

public class MonthListView extends RecyclerView implements CustomCalendarView.OnDateClickListener {

    /**
     * Vibration length in milliseconds when a drag starts.
     */
    private static final int VIBRATION_TIME = 100;

    private DateDraggingListener dateDraggingListener;
    private CalendarListAdapter adapter;

    private CalendarInterval availableInterval;
    private CalendarInterval selectedInterval;
    private CalendarDate currentDate;

    public MonthListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MonthListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MonthListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        // scrollToYear and setup rely on this being a LinearLayoutManager.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // If setup has not run yet, these values are overwritten by the config when setup is
        // called later.
        availableInterval = savedState.availableInterval;
        selectedInterval = savedState.selectedInterval;

        // With an adapter already present, it is rebuilt so it shows the restored intervals
        // instead of the old objects.
        if (adapter != null) {
            bindIntervals();
        }
    }

    @Nullable
    public CalendarInterval getAvailableInterval() {
        return availableInterval;
    }

    @Nullable
    public CalendarInterval getSelectedInterval() {
        return selectedInterval;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);

        // Both intervals go into the parcel as Serializable, so CalendarInterval has to be
        // serializable.
        savedState.availableInterval = availableInterval;
        savedState.selectedInterval = selectedInterval;

        return savedState;
    }

    @Override
    public void onDateClick(@NonNull CalendarDate date) {
        // The same interval object is shared with the adapter and the drag listener, so only a
        // redraw is needed.
        selectedInterval.smartSet(date);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDragging(@NonNull CalendarDate startDate) {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null)
            vibrator.vibrate(VIBRATION_TIME);

        // A press on the current start or end keeps the selection; a press on any other day starts
        // a new one at that day with no end.
        if (!selectedInterval.isStartDate(startDate) && !selectedInterval.isEndDate(startDate)) {
            selectedInterval.setStartDate(startDate);
            selectedInterval.setEndDate(null);

            adapter.notifyDataSetChanged();
        }

        // The listener gets the press date whether or not the selection changed.
        dateDraggingListener.startDragging(startDate);
    }

    public void scrollToYear(int year) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // Offset 0 puts the first row of that year at the top of the list.
        layoutManager.scrollToPositionWithOffset(adapter.getPositionForYear(year), 0);
    }

    public void setup(@NonNull CalendarConfig config) {
        selectedInterval = config.getInitialInterval();
        availableInterval = config.getAvailableInterval();

        // Each call to setup adds one more divider decoration.
        if (config.showMonthDividers()) {
            DividerItemDecoration decoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            addItemDecoration(decoration);
        }

        // Today is handed to the adapter only when the year is shown in the title, otherwise null.
        currentDate = config.showYearInTitle() ? config.getToday() : null;

        if (config.getPaddingBottom() > 0) {
            setPadding(0, 0, 0, config.getPaddingBottom());
            // Turning off clipping lets rows scroll into the bottom padding instead of being cut
            // off at its edge.
            setClipToPadding(false);
        }

        bindIntervals();
        // The adapter is created in bindIntervals just above, so this call has to come after it.
        getLayoutManager().scrollToPosition(adapter.getCurrentPosition());
    }

    private void bindIntervals() {
        // A new adapter and a new touch listener are built each time, both over the same
        // selectedInterval instance.
        adapter = new CalendarListAdapter(availableInterval, selectedInterval, this, currentDate);
        setAdapter(adapter);
        dateDraggingListener = new DateDraggingListener(this, selectedInterval, adapter);
        setOnTouchListener(dateDraggingListener);
    }

    /**
     * Определяет год, соответствующий позиции {@code yearPosition}.
     *
     * @param yearPosition позиция, соответствующая началу года.
     * @return год.
     */
    public int getYearByPosition(int yearPosition) {
        // The adapter's item id at that position is narrowed to int.
        return (int) adapter.getItemId(yearPosition);
    }

    /**
     * Carries the two intervals next to the RecyclerView's own saved state.
     */
    public static class SavedState extends BaseSavedState {

        @NonNull
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            @NonNull
            public SavedState createFromParcel(@NonNull Parcel source) {
                return new SavedState(source);
            }

            @Override
            @NonNull
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Nullable
        private CalendarInterval availableInterval;

        @Nullable
        private CalendarInterval selectedInterval;

        public SavedState(@Nullable Parcelable superState) {
            super(superState);
        }

        private SavedState(@NonNull Parcel source) {
            super(source);
            // Reads happen in the same order as writeToParcel writes: the super state, then
            // available, then selected.
            availableInterval = (CalendarInterval) source.readSerializable();
            selectedInterval = (CalendarInterval) source.readSerializable();
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);

            parcel.writeSerializable(availableInterval);
            parcel.writeSerializable(selectedInterval);
        }
    }
}
