/*
 * Lets the user pick a date or a date range and returns it to the caller as an activity result.
 * Each startForResult overload packs the start date, an optional end date, min and max dates, a
 * time zone and the apply-button text into intent extras. onCreate reads these back, builds a
 * CalendarConfig, sets up the CalendarView and fills a year spinner. Scrolling the calendar
 * updates the spinner through onYearChanged, and a year chosen by touch scrolls the calendar; the
 * isUserInteracted flag keeps each side from driving the other. The apply button puts the chosen
 * dates into the result and closes the screen.
 */
package ru.yandex.calendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import ru.yandex.calendar.utils.CalendarInterval;

public class CalendarActivity extends AppCompatActivity
        implements CalendarView.OnYearChangeListener, View.OnClickListener {

    /**
     * Result keys for the chosen period. Both hold Date values, and for a single-day selection
     * they hold the same date.
     */
    public static final String KEY_PERIOD_START = "calendar.key_period_start";
    public static final String KEY_PERIOD_END = "calendar.key_period_end";

    /**
     * Extra keys shared by the startForResult overloads and onCreate. The end, min, max and time
     * zone values may be absent or null.
     */
    private static final String EXTRA_START_DATE = "calendar.extra_start_date";
    private static final String EXTRA_END_DATE = "calendar.extra_end_date";
    private static final String EXTRA_MIN_DATE = "calendar.extra_min_date";
    private static final String EXTRA_MAX_DATE = "calendar.extra_max_date";
    private static final String EXTRA_STRING_APPLY = "calendar.extra_apply";
    private static final String EXTRA_TIMEZONE = "calendar.extra_timezone";


    private AppCompatSpinner yearsSpinner;
    /**
     * Set by any touch on the spinner and cleared before programmatic selections, so
     * onItemSelected can tell a user's choice from a sync caused by scrolling.
     */
    private boolean isUserInteracted;
    private ArrayAdapter<Integer> yearsAdapter;
    private CalendarView calendar;


    /**
     * Single-date launch: no end date is put, so onCreate reads null for it and CalendarConfig
     * builds a one-day initial interval.
     */
    public static void startForResult(
            @NonNull final Activity activity,
            final int requestCode,
            @NonNull final Date startDate,
            @Nullable final Date minDate,
            @Nullable final Date maxDate,
            @Nullable TimeZone timeZone,
            @NonNull final String applyButton) {
        final Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra(EXTRA_START_DATE, startDate);
        intent.putExtra(EXTRA_MIN_DATE, minDate);
        intent.putExtra(EXTRA_MAX_DATE, maxDate);
        intent.putExtra(EXTRA_TIMEZONE, timeZone);
        intent.putExtra(EXTRA_STRING_APPLY, applyButton);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(
            @NonNull final Fragment fragment,
            final int requestCode,
            @NonNull final Date startDate,
            @NonNull final Date endDate,
            @Nullable Date minDate,
            @Nullable Date maxDate,
            @Nullable TimeZone timeZone,
            @NonNull final String applyButton) {
        final Intent intent = new Intent(fragment.getContext(), CalendarActivity.class);
        intent.putExtra(EXTRA_START_DATE, startDate);
        intent.putExtra(EXTRA_END_DATE, endDate);
        intent.putExtra(EXTRA_MIN_DATE, minDate);
        intent.putExtra(EXTRA_MAX_DATE, maxDate);
        intent.putExtra(EXTRA_TIMEZONE, timeZone);
        intent.putExtra(EXTRA_STRING_APPLY, applyButton);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * In this overload the time zone parameter comes before maxDate, unlike the others, so
     * arguments must be passed in this order.
     */
    public static void startForResult(
            @NonNull final Activity activity,
            final int requestCode,
            @NonNull final Date startDate,
            @NonNull final Date endDate,
            @Nullable final Date minDate,
            @Nullable TimeZone timeZone,
            @Nullable final Date maxDate,
            @NonNull final String applyButton) {
        final Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra(EXTRA_START_DATE, startDate);
        intent.putExtra(EXTRA_END_DATE, endDate);
        intent.putExtra(EXTRA_MIN_DATE, minDate);
        intent.putExtra(EXTRA_MAX_DATE, maxDate);
        intent.putExtra(EXTRA_TIMEZONE, timeZone);
        intent.putExtra(EXTRA_STRING_APPLY, applyButton);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(
            @NonNull final Fragment fragment,
            final int requestCode,
            @NonNull final Date startDate,
            @Nullable final Date minDate,
            @Nullable final Date maxDate,
            @Nullable TimeZone timeZone,
            @NonNull final String applyButton) {
        final Intent intent = new Intent(fragment.getContext(), CalendarActivity.class);
        intent.putExtra(EXTRA_START_DATE, startDate);
        intent.putExtra(EXTRA_MIN_DATE, minDate);
        intent.putExtra(EXTRA_MAX_DATE, maxDate);
        intent.putExtra(EXTRA_TIMEZONE, timeZone);
        intent.putExtra(EXTRA_STRING_APPLY, applyButton);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        calendar = findViewById(R.id.calendar);
        if (calendar != null) {
            calendar.setOnYearChangeListener(this);
        }

        final Bundle extras = getIntent().getExtras();
        // The extras are required; without them the activity throws IllegalArgumentException. A
        // single missing key just reads as null.
        if (extras != null) {
            Date startDate = (Date) extras.getSerializable(EXTRA_START_DATE);
            Date endDate = (Date) extras.getSerializable(EXTRA_END_DATE);
            Date minDate = (Date) extras.getSerializable(EXTRA_MIN_DATE);
            Date maxDate = (Date) extras.getSerializable(EXTRA_MAX_DATE);
            TimeZone timeZone = (TimeZone) extras.getSerializable(EXTRA_TIMEZONE);
            // A null time zone falls back to the default, and a null end date gives a single-day
            // interval. build throws if the start date is null.
            CalendarConfig config = CalendarConfig.newBuilder()
                    .useTimeZone(timeZone)
                    .withInitialInterval(startDate, endDate)
                    .forAvailableInterval(minDate, maxDate)
                    .build();

            calendar.setup(config);

            final String applyString = extras.getString(EXTRA_STRING_APPLY);

            TextView btnApply = findViewById(R.id.btn_apply);
            if (btnApply != null) {
                btnApply.setText(applyString);
                btnApply.setOnClickListener(this);
            }

            List<Integer> years = getAvailableYears(config.getAvailableInterval());

            yearsAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_toolbar, years);
            yearsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_simple);
            yearsSpinner = findViewById(R.id.spinner_years);

            // A touch marks the next spinner selection as the user's. Returning false leaves the
            // spinner free to handle the touch and open its dropdown.
            yearsSpinner.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(@NonNull final View v, @NonNull final MotionEvent event) {
                    isUserInteracted = true;
                    return false;
                }
            });


            if (yearsSpinner != null) {
                yearsSpinner.setAdapter(yearsAdapter);
                // Preselects the start year of the initial interval. isUserInteracted is still
                // false at this point, so the later listener does not treat this as a user choice.
                // getPosition returns -1 for a year not in the list.
                int yearPos = yearsAdapter.getPosition(config.getInitialInterval().getStartDate().year);
                yearsSpinner.setSelection(yearPos, false);
                yearsSpinner.setOnItemSelectedListener(new OnYearSelectedListener());
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The up arrow acts like back and sets no result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called while the calendar scrolls. It mirrors the visible year in the spinner without
     * scrolling the calendar back, because setSpinnerSelectionSilent clears the touch flag first.
     */
    @Override
    public void onYearChanged(final int year) {
        int yearPosition = yearsAdapter.getPosition(year);
        setSpinnerSelectionSilent(yearPosition);
    }

    /**
     * Returns the years from the interval's start year to its end year in ascending order, built
     * in three parts. With current year C and interval C-2..C+2, the first loop adds C-2 and C-1,
     * the check adds C, and the last loop starts at max(C+1, C-2) and adds C+1 and C+2. With
     * interval C+2..C+3, the first loop stops at once, the check fails, and the last loop runs
     * from C+2. The current year comes from the device default time zone.
     */
    @NonNull
    private List<Integer> getAvailableYears(@NonNull final CalendarInterval availableInterval) {
        final List<Integer> years = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        final int startYear = availableInterval.getStartDate().year;
        final int endYear = availableInterval.getEndDate().year;
        for (int i = startYear; i < currentYear && i <= endYear; i++) {
            years.add(i);
        }
        if (startYear <= currentYear && currentYear <= endYear) {
            years.add(currentYear);
        }
        for (int i = Math.max(currentYear + 1, startYear); i <= endYear; i++) {
            years.add(i);
        }
        return years;
    }

    /**
     * Clearing the flag makes the resulting onItemSelected skip moveToYear. The next touch sets it
     * again.
     */
    private void setSpinnerSelectionSilent(final int position) {
        isUserInteracted = false;
        yearsSpinner.setSelection(position, false);
    }

    /**
     * A complete interval returns its start and end. Otherwise the start date fills both keys, so
     * the caller gets two dates in either case.
     */
    @Override
    public void onClick(@NonNull final View v) {
        Intent data = new Intent();
        if (calendar.getSelectedInterval().isFull()) {
            data.putExtra(KEY_PERIOD_START, calendar.getSelectedInterval()
                    .getStartDate().asDate());
            data.putExtra(KEY_PERIOD_END, calendar.getSelectedInterval()
                    .getEndDate().asDate());
        } else {
            data.putExtra(KEY_PERIOD_START, calendar.getSelectedInterval()
                    .getStartDate().asDate());
            data.putExtra(KEY_PERIOD_END, calendar.getSelectedInterval()
                    .getStartDate().asDate());
        }
        setResult(Activity.RESULT_OK, data);
        finish();


    }

    /**
     * Scrolls the calendar only for selections that follow a touch. Selections made by onCreate or
     * onYearChanged happen while the flag is false and are ignored.
     */
    public class OnYearSelectedListener implements AdapterView.OnItemSelectedListener {

        private OnYearSelectedListener() {
        }

        @Override
        public void onItemSelected(
                @NonNull final AdapterView<?> parent, @NonNull final View view, final int pos, final long id) {
            if (isUserInteracted) {
                // moveToYear detaches the calendar's scroll listener during the jump.
                calendar.moveToYear(yearsAdapter.getItem(pos));
            }
        }

        @Override
        public void onNothingSelected(@NonNull final AdapterView<?> parent) {
        }
    }
}
