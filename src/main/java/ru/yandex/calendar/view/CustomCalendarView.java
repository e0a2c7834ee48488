/*
 * Draws one month as a seven-column grid of day numbers with the selected interval's background
 * band behind them, and turns taps and long presses into dates. setMonth must run first: it fills
 * daysList with leading blanks, day numbers and trailing blanks, records weekend days and sets
 * rowsNumber, which onMeasure combines with the width to size the square cells. onDraw and
 * getDateByPosition walk the same daysList and cellSize, so drawing and hit-testing stay aligned.
 * setInterval and setAvailable only store intervals that later draws and taps read, and a
 * GestureDetector forwards taps and long presses to OnDateClickListener.
 */
package ru.yandex.calendar.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import ru.yandex.calendar.R;
import ru.yandex.calendar.utils.CalendarDate;
import ru.yandex.calendar.utils.CalendarInterval;
import ru.yandex.calendar.utils.Utils;

public class CustomCalendarView extends View {

    private static final float PASSED_DAY_OPACITY = 0.4f;
    /**
     * Marks a grid cell holding no day of this month, either before day 1 or after the last day;
     * drawing leaves it blank and hit-testing returns null for it.
     */
    private static final int EMPTY_VALUE = -1;

    private static final int DAYS_IN_WEEK = 7;

    /**
     * Stays 0 until setMonth runs, so a view measured before that is only as tall as its vertical
     * padding.
     */
    private int rowsNumber = 0;

    private int year;
    private int month;

    private @NonNull
    Paint dayNumberPaint = new Paint();
    private @NonNull
    Paint backgroundPaint = new Paint();
    private @NonNull
    Rect tempRect = new Rect();

    private @Nullable
    CalendarInterval calendarInterval;
    private @Nullable
    CalendarInterval availableInterval;

    private GestureDetector gestureDetector;
    private float borderRadius;
    /**
     * Side of one square cell in pixels, set in onMeasure from the padded width; onDraw and
     * getDateByPosition both depend on it.
     */
    private float cellSize;
    /**
     * Side of the coloured band inside a cell; half of its difference from cellSize is the inset
     * used when drawing.
     */
    private float cellBackgroundSize;
    /**
     * Day numbers of this month that fall on Saturday or Sunday, rebuilt by setMonth and read by
     * getDayTextColor.
     */
    private @NonNull Set<Integer> monthDaysOff = new TreeSet<>();
    /**
     * One entry per grid cell in row-major order, with EMPTY_VALUE for padding; after setMonth its
     * size is a multiple of seven.
     */
    private @NonNull List<Integer> daysList = new ArrayList<>();

    private @Nullable
    OnDateClickListener onDateClickListener;

    /**
     * onDateClick fires on a single tap and onStartDragging on a long press, each only for a cell
     * holding an available day.
     */
    public interface OnDateClickListener {
        void onDateClick(@NonNull CalendarDate date);
        void onStartDragging(@NonNull CalendarDate date);
    }

    public CustomCalendarView(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CustomCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CustomCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public CustomCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private int intervalBackgroundColor;
    private int minMaxBackgroundColor;
    private int textColor;
    private int dayOffTextColor;


    private void init(final @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        intervalBackgroundColor = ContextCompat.getColor(context, R.color.drover_opacity_40);
        minMaxBackgroundColor = ContextCompat.getColor(context, R.color.drover);
        textColor = ContextCompat.getColor(context, R.color.black);
        dayOffTextColor = ContextCompat.getColor(context, R.color.black);

        cellBackgroundSize = getResources().getDimensionPixelSize(R.dimen.bckg_selection_size);
        borderRadius = getResources().getDimensionPixelSize(R.dimen.bckg_border_radius);

        // при перетаскивании выделенного интервала
        setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                event.getAction();
                return false;
            }
        });



        // текст с номерами дней
        int defaultFontSize = getResources().getDimensionPixelSize(R.dimen.text_size_default);
        dayNumberPaint.setTextSize(defaultFontSize);
        dayNumberPaint.setAntiAlias(true);
        dayNumberPaint.setTypeface(ResourcesCompat.getFont(context, R.font.ya_regular));

        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent event) {
                // Returning true claims the gesture on ACTION_DOWN, so the detector keeps
                // receiving the following events and can report taps and long presses.
                return true;
            }

            @Override
            public void onShowPress(@NonNull MotionEvent event) {
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent event) {

                final CalendarDate touchedDate = getDateByPosition(event.getX(), event.getY());
                // Padding cells, touches outside the grid and unavailable days give null and are
                // not reported.
                if (touchedDate == null || onDateClickListener == null) {
                    return false;
                }
                onDateClickListener.onDateClick(touchedDate);
                return true;
            }

            @Override
            public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent event) {
                final CalendarDate touchedDate = getDateByPosition(event.getX(), event.getY());
                if (touchedDate == null || onDateClickListener == null) {
                    return;
                }
                onDateClickListener.onStartDragging(touchedDate);
            }

            @Override
            public boolean onFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;

        //зависимость от firstDayOfWeek
        Calendar calendar = createCalendar(year, month);
        // Number of blank cells before day 1, counted from the calendar's first day of week.
        int dayOffset = getDayOffset(calendar);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Trailing blanks pad the last row to seven: an offset of 6 plus 31 days is 37, remainder
        // 2, so 5 blanks bring the list to 42 cells, six rows.
        int remainder = (dayOffset + daysInMonth) % DAYS_IN_WEEK;
        int nextMonthDays = (remainder == 0) ? 0 : DAYS_IN_WEEK - remainder;

        daysList.clear();
        monthDaysOff.clear();

        for (int i = 0; i < dayOffset; i++) {
            daysList.add(EMPTY_VALUE);
        }

        for (int dayNumber = 1; dayNumber <= daysInMonth; dayNumber++) {
            daysList.add(dayNumber);
            if (isDayOff(calendar, dayNumber)) {
                monthDaysOff.add(dayNumber);
            }
        }

        for (int i = 0; i < nextMonthDays; i++) {
            daysList.add(EMPTY_VALUE);
        }
        rowsNumber = calculateRowsNumber();
    }

    /**
     * With no available interval every day counts as available; otherwise a day is blocked when
     * either the start date's before test or the end date's after test holds for it, and blocked
     * days are faded and cannot be tapped.
     */
    private boolean isDayNotAvailable(int day) {
        return availableInterval != null && (
            availableInterval.getStartDate().before(year, month, day) ||
            availableInterval.getEndDate().after(year, month, day));
    }

    private boolean isFirstDayOfWeek(@NonNull Calendar calendar, int dayNumber) {
        int dayOfWeekNumber = calendar.getFirstDayOfWeek();
        return dayOfWeekNumber == getDayOfWeek(calendar, dayNumber);
    }

    private boolean isLastDayOfWeek(@NonNull Calendar calendar, int dayNumber) {
        int dayOfWeekNumber = calendar.getFirstDayOfWeek();
        // Asks whether the next day starts a week, which makes this day the last of its week; for
        // the month's last day this passes a day past the month end to Calendar.
        return dayOfWeekNumber == getDayOfWeek(calendar, dayNumber + 1);
    }

    private boolean isFirstDayOfMonth(int day) {
        return 1 == day;
    }

    private boolean isLastDayOfMonth(@NonNull Calendar calendar, int day) {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) == day;
    }

    private boolean isDayOff(@NonNull Calendar calendar, int dayNumber) {
        int dayOfWeekNumber = getDayOfWeek(calendar, dayNumber);
        // Only Saturday and Sunday count, whatever the calendar's first day of week is.
        return (dayOfWeekNumber == Calendar.SUNDAY || dayOfWeekNumber == Calendar.SATURDAY);
    }

    /**
     * Counts the weekdays between the first day of week and the day the calendar is set to, in
     * Calendar's numbering of 1 for Sunday to 7 for Saturday. With Monday (2) first, a month
     * starting on Wednesday (4) gives 4 - 2 = 2, and one starting on Sunday (1) gives 0 + 6 = 6.
     */
    private int getDayOffset(@NonNull Calendar calendar) {
        int result;
        int currentWeekDayNumber = calendar.get(Calendar.DAY_OF_WEEK);
        int firstDayOfWeekNumber = calendar.getFirstDayOfWeek();
        if (currentWeekDayNumber > firstDayOfWeekNumber) {
            result = currentWeekDayNumber - firstDayOfWeekNumber;
        } else if (currentWeekDayNumber < firstDayOfWeekNumber) {
            result = (currentWeekDayNumber - 1) + (DAYS_IN_WEEK - firstDayOfWeekNumber + 1);
        } else {
            result = 0;
        }
        return result;
    }

    private int getDayOfWeek(@NonNull Calendar calendar, int dayNumber) {
        // Moves the passed calendar to the given day, so any later read of it sees that day;
        // callers pass a calendar made for this view's month.
        calendar.set(Calendar.DAY_OF_MONTH, dayNumber);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public int calculateRowsNumber() {

        // Ceiling division of the cell count by seven: 37 cells give 5 full rows plus 1 for the
        // remainder, 6 rows.
        int result = daysList.size() / DAYS_IN_WEEK;
        boolean todayIsLastDay = daysList.size() % DAYS_IN_WEEK != 0;

        if (todayIsLastDay) {
            result += 1;
        }

        return result;
    }

    @NonNull
    private Calendar createCalendar(int year, int month) {

        // Day 1 is required because getDayOffset reads DAY_OF_WEEK straight from this calendar;
        // the time fields are fixed at noon.
        Calendar calendar = Utils.createCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    @Nullable
    public CalendarDate getDateByPosition(float x, float y) {

        // The grid area is the view minus its padding, so touches on the padding return null.
        final Rect bounds = new Rect(
                getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());

        if (bounds.contains((int) x, (int) y)) {

            // Truncation maps each pixel to its cell: with cellSize 100 and no padding, (250, 130)
            // gives column 2, row 1, index 9. The check below rejects the leftover strip at the
            // right and the space below the last row.
            int column = (int)((x - getPaddingLeft()) / cellSize);
            int row = (int)((y - getPaddingTop()) / cellSize);
            if (column >= DAYS_IN_WEEK || row >= rowsNumber) {
                return null;
            }
            int index = column + row * DAYS_IN_WEEK;
            Integer dayNumber = daysList.get(index);
            if (dayNumber == null || dayNumber.equals(EMPTY_VALUE) || isDayNotAvailable(dayNumber)) {
                return null;
            }
            return new CalendarDate(year, month, dayNumber);
        }
        return null;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        if (getBackground() != null) {
            getBackground().draw(canvas);
        }

        // A fresh calendar for each draw, since the weekday helpers below change its day of month.
        Calendar calendar = createCalendar(year, month);

        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < daysList.size(); i++) {
            // Every seventh cell starts a new row at the left padding, one cellSize lower.
            if (i != 0 && i % DAYS_IN_WEEK == 0) {
                left = getPaddingLeft();
                top += cellSize;
            }

            Integer dayNumber = daysList.get(i);
            boolean changeColorRight = false;
            boolean changeColorLeft = false;
            // weekEnd holds for the month's first day or a day starting its week, and weekStart
            // for the month's last day or a day ending its week; they choose which band edge gets
            // rounded and keep connectors from crossing row ends.
            boolean weekEnd = dayNumber != EMPTY_VALUE && (isFirstDayOfMonth(dayNumber) || isFirstDayOfWeek(calendar, dayNumber));
            boolean weekStart = dayNumber != EMPTY_VALUE && (isLastDayOfMonth(calendar, dayNumber) || isLastDayOfWeek(calendar, dayNumber));

            backgroundPaint.setColor(Color.TRANSPARENT);

            //Смена цвета фона рамок в зависимости от интервала
            if (calendarInterval != null && calendarInterval.isStartDate(year, month, dayNumber)) {
                backgroundPaint.setColor(minMaxBackgroundColor);
                changeColorLeft = true;
            }

            if (calendarInterval != null && calendarInterval.isEndDate(year, month, dayNumber)) {
                backgroundPaint.setColor(minMaxBackgroundColor);
                changeColorRight = true;
            }
            if (calendarInterval != null && calendarInterval.betweenStartAndEndDate(year, month, dayNumber)) {
                backgroundPaint.setColor(intervalBackgroundColor);
            }
            if (dayNumber == EMPTY_VALUE) {
                backgroundPaint.setColor(Color.TRANSPARENT);
            }
            // A start date that is not also the end date fills the cell's right half in the light
            // colour so the band joins the next cell, unless the day ends a row or the month; the
            // paint then returns to the strong colour for the rounded part.
            if (changeColorLeft && !changeColorRight && !weekStart) {
                backgroundPaint.setColor(intervalBackgroundColor);
                canvas.drawRect(
                    left + cellSize / 2,
                    top + (cellSize - cellBackgroundSize) / 2,
                    left + cellSize,
                    top + (cellSize + cellBackgroundSize) / 2,
                    backgroundPaint
                );
                backgroundPaint.setColor(minMaxBackgroundColor);
            }
            // Mirror case for the end date: the left half is filled to join the previous cell,
            // unless the day starts a row or the month.
            if (changeColorRight && !changeColorLeft && !weekEnd) {
                backgroundPaint.setColor(intervalBackgroundColor);
                float backgroundLeft = left;
                float backgroundRight = left  + cellSize / 2;
                canvas.drawRect(backgroundLeft, top + (cellSize - cellBackgroundSize) / 2, backgroundRight, top + (cellSize + cellBackgroundSize) / 2, backgroundPaint);
                backgroundPaint.setColor(minMaxBackgroundColor);
            }
            // Start and end days get both edges rounded, drawn over the half-cell connector; other
            // days round only an edge at a row or month boundary, so an interval shows as one band
            // split into rounded pieces per row. Cells outside the interval are still drawn, in
            // transparent paint.
            drawRoundRect(canvas,
                    left, top,
                    (weekEnd || changeColorLeft || changeColorRight) ? borderRadius : 0f,
                    (weekStart || changeColorRight || changeColorLeft) ? borderRadius : 0f,
                    backgroundPaint);
            if (dayNumber != EMPTY_VALUE) {
                String dayNumberText = String.valueOf(dayNumber);
                dayNumberPaint.getTextBounds(dayNumberText, 0, dayNumberText.length(), tempRect);
                // Centres the glyphs in the cell by their measured bounds; subtracting
                // tempRect.left and tempRect.bottom removes the offset of the glyph box from the
                // drawing origin and baseline.
                float textLeft = (left + cellSize / 2) - tempRect.width() / 2 - tempRect.left;
                float textTop = (top + cellSize / 2) + tempRect.height() / 2 - tempRect.bottom;

                dayNumberPaint.setColor(getDayTextColor(dayNumber));
                canvas.drawText(dayNumberText, textLeft, textTop, dayNumberPaint);
            }

            left += cellSize;
        }
    }

    /**
     * A non-zero leftCorner insets and rounds the left edge, and a non-zero rightCorner does the
     * same for the right edge. A zero corner leaves that edge flush with the cell, so neighbouring
     * cells join into one band.
     */
    private void drawRoundRect(@NonNull Canvas canvas, float left, float top, float leftCorner, float rightCorner, Paint paint) {

        // With cellSize 100 and a band of 80 the inset is 10, so a rounded left edge starts at
        // left + 10 while a flush right edge reaches left + 100.
        float inset = (cellSize - cellBackgroundSize) / 2;
        float backgroundLeft = leftCorner == 0f ? left : left + inset;
        float backgroundRight = rightCorner == 0f ? left + cellSize : left + cellSize - inset;
        float backgroundTop = top + inset;
        float backgroundBottom = top + cellSize - inset;

        if (leftCorner == 0f && rightCorner == 0f) {
            canvas.drawRect(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom, paint);
        }
        else if (leftCorner > 0f && rightCorner > 0f) {
            canvas.drawRoundRect(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom, leftCorner, leftCorner, paint);
        }
        else if (leftCorner > 0f) {
            // For one rounded side, a square rect starting borderRadius in from the rounded edge
            // covers the other side's corners of the rounded rect, so only the chosen side stays
            // curved; this relies on the corner argument equalling borderRadius, as onDraw passes
            // it.
            canvas.drawRect(backgroundLeft + borderRadius, backgroundTop, backgroundRight, backgroundBottom, paint);
            canvas.drawRoundRect(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom, leftCorner, leftCorner, paint);
        }
        else if (rightCorner > 0f) {
            canvas.drawRect(backgroundLeft, backgroundTop, backgroundRight - borderRadius, backgroundBottom, paint);
            canvas.drawRoundRect(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom, rightCorner, rightCorner, paint);
        }
    }

    private int getDayTextColor(int day) {
        // Unavailable days are faded to 0.4 opacity; weekend days take dayOffTextColor and all
        // others textColor.
        float opacity = isDayNotAvailable(day) ? PASSED_DAY_OPACITY : 1;
        int color = monthDaysOff.contains(day) ? dayOffTextColor : textColor;
        return Utils.getColorWithOpacity(opacity, color);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthWithoutPaddings = width - getPaddingLeft() - getPaddingRight();
        // Integer division drops the remainder: 730 px of width gives 104 px cells and leaves a 2
        // px strip at the right.
        cellSize = widthWithoutPaddings / DAYS_IN_WEEK;

        // Height comes from the rows set by setMonth, so the month has to be set before layout for
        // the grid to get any height.
        float height = cellSize * rowsNumber + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(widthMeasureSpec, (int) height);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        // super runs for its own touch handling, but the value returned is the detector's.
        super.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Only stored, with no invalidate, so the change shows on the next draw and the next tap.
     */
    public void setAvailable(@NonNull CalendarInterval availableInterval) {
        this.availableInterval = availableInterval;
    }

    public void setInterval(@NonNull CalendarInterval interval) {
        this.calendarInterval = interval;
    }

    public void setOnDateClickListener(@Nullable OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }
}
