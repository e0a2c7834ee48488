/*
 * Lets the user drag one end of a selected interval across the month items of a RecyclerView.
 * startDragging arms it with the grabbed date; while armed, each move scrolls the list near its
 * top or bottom edge, maps the touch point into the visible month items and moves the grabbed end
 * of the interval to the date found, then refreshes the adapter. An up or cancel event disarms it.
 */
package ru.yandex.calendar.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.calendar.R;
import ru.yandex.calendar.adapter.CalendarListAdapter;
import ru.yandex.calendar.utils.CalendarDate;
import ru.yandex.calendar.utils.CalendarInterval;

class DateDraggingListener implements View.OnTouchListener {

    private final @NonNull
    View parent;
    private final @NonNull
    RecyclerView.Adapter adapter;
    private @Nullable
    CalendarDate draggingDate;
    private final @NonNull
    CalendarInterval selectedInterval;
    /**
     * Set by startDragging and cleared on up or cancel; while false, onTouch returns false and the
     * RecyclerView handles touches itself.
     */
    private boolean isDragging;

    public DateDraggingListener(@NonNull View parent, @NonNull CalendarInterval selectedInterval, @NonNull CalendarListAdapter adapter) {
        this.parent = parent;
        this.adapter = adapter;
        this.selectedInterval = selectedInterval;
    }

    private @Nullable
    CalendarDate getDateFromItem(@NonNull View item, float x, float y) {

        //координаты датапикера
        int[] datePickerCoordinate = new int[2];
        int pickerX;
        int pickerY;

        //координаты элемента списка
        int[] buttonCoordinate = new int[2];
        int buttonX;
        int buttonY;

        parent.getLocationInWindow(datePickerCoordinate);
        item.getLocationInWindow(buttonCoordinate);

        pickerX = datePickerCoordinate[0];
        pickerY = datePickerCoordinate[1];
        buttonX = buttonCoordinate[0];
        buttonY = buttonCoordinate[1];

        // Converts a point relative to parent into item coordinates: with parent at window y 200,
        // the item at y 500 and a touch at y 350, yInPicker is 50. A negative result means the
        // touch lies above or left of this item.
        float xInPicker = x + pickerX - buttonX;
        float yInPicker = y + pickerY - buttonY;

        if (xInPicker < 0 || yInPicker < 0) {
            return null;
        }

        CustomCalendarView monthView = item.findViewById(R.id.view_month_calendar);
        // The point goes to the month view unchanged; its own bounds check rejects points beyond
        // its grid.
        return monthView.getDateByPosition(xInPicker, yInPicker);
    }

    private void updateInterval(@NonNull CalendarDate date) {
        if (draggingDate == null) {
            return;
        }

        // Skips repeated moves over the same cell, so the adapter is not refreshed for them.
        if (date.equals(draggingDate)) {
            return;
        }

        // draggingDate follows the end being moved, so each change starts from the last date
        // reached.
        selectedInterval.changeDate(draggingDate, date);
        draggingDate = date;
        adapter.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {

        // The cast means this listener has to be attached to a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) v;

        if (!isDragging) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                return true;
            }

            case MotionEvent.ACTION_MOVE: {

                // Moves within the top or bottom 15% of the list scroll it by 10 px per event
                // toward that edge.
                if ((v.getHeight() * 0.15) > event.getY()) {
                    v.scrollBy(0, -10);
                }

                if ((v.getHeight() - (v.getHeight() * 0.15)) < event.getY()) {
                    v.scrollBy(0, 10);
                }

                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    CalendarDate loadingStartEndDate = getDateFromItem(recyclerView.getChildAt(i), event.getX(), event.getY());
                    // The first visible item that yields a date wins; a date equal to the
                    // interval's start is ignored.
                    if (loadingStartEndDate != null && !loadingStartEndDate.equals(selectedInterval.getStartDate())) {
                        updateInterval(loadingStartEndDate);
                        break;
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP: case MotionEvent.ACTION_CANCEL: {
                stopDragging();
                // Returning false after stopping leaves the up or cancel event to the
                // RecyclerView.
                return false;
            }
            default: {
                return false;
            }
        }
    }

    public void startDragging(@NonNull CalendarDate date) {
        isDragging = true;
        draggingDate = date;
    }

    private void stopDragging() {
        isDragging = false;
    }

    public boolean isDragging() {
        return isDragging;
    }
}
