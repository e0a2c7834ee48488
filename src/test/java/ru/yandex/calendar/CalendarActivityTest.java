package ru.yandex.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ru.yandex.calendar.utils.CalendarDate;
import ru.yandex.calendar.view.CustomCalendarView;

/**
 * CalendarActivity started through startForResult from the manifest entry: a range is picked by
 * tapping days, days outside the available interval are refused, and Apply returns the range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarActivityTest {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    @Test
    public void picksRangeWithinAvailableDates() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarActivity.startForResult(host, 3, date(2024, Calendar.MARCH, 12), date(2024, Calendar.MARCH, 14),
                date(2024, Calendar.MARCH, 10), UTC, date(2024, Calendar.MARCH, 25), "Apply range");
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();

        assertEquals("Apply range", ((TextView) activity.findViewById(R.id.btn_apply)).getText().toString());
        assertEquals(2024, ((Spinner) activity.findViewById(R.id.spinner_years)).getSelectedItem());
        CustomCalendarView month = activity.findViewById(R.id.view_month_calendar);
        assertNotNull(month);

        tapDay(month, 5);   // before the minimum: refused
        tapDay(month, 15);  // a full range restarts from the tapped day
        tapDay(month, 20);  // a later day completes the range
        tapDay(month, 26);  // after the maximum: refused

        activity.findViewById(R.id.btn_apply).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(date(2024, Calendar.MARCH, 15), result.getSerializableExtra(CalendarActivity.KEY_PERIOD_START));
        assertEquals(date(2024, Calendar.MARCH, 20), result.getSerializableExtra(CalendarActivity.KEY_PERIOD_END));
    }

    @Test
    public void listsTheLastYearOfTheDefaultRange() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarActivity.startForResult(host, 3, new Date(), null, null, null, "Apply");
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();

        // With no bounds the range runs from a year ago to a year ahead.
        Spinner years = activity.findViewById(R.id.spinner_years);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, years.getItemAtPosition(years.getCount() - 1));
    }

    @Test
    @Config(qualifiers = "en-rAE")
    public void weekStartingOnSaturdayShowsEachDayOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarActivity.startForResult(host, 3, new Date(), null, null, null, "Apply");
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();

        ViewGroup panel = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.view_calendar_months).getParent()).getChildAt(0);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < panel.getChildCount(); i++) {
            labels.append(((TextView) panel.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("SAT SUN MON TUE WED THU FRI ", labels.toString());
    }

    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * Taps the cell of the given day of March 2024, found through the view's own hit test; a day
     * that the view refuses is tapped where its cell is drawn.
     */
    private static void tapDay(CustomCalendarView month, int day) {
        float cell = month.getWidth() / 7f;
        // The 1st of March 2024 is a Friday; the grid's first column is the locale's first weekday.
        Calendar first = Calendar.getInstance();
        int offset = (Calendar.FRIDAY - first.getFirstDayOfWeek() + 7) % 7;
        int index = offset + day - 1;
        float x = (index % 7) * cell + cell / 2;
        float y = (index / 7) * cell + cell / 2;
        CalendarDate hit = month.getDateByPosition(x, y);
        if (hit != null) {
            assertEquals(day, hit.day);
        }
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
