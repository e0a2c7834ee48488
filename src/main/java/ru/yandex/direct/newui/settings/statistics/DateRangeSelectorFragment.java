/*
 * Lets the user pick the date range used by statistics reports, which lives in the shared
 * Configuration. The list adapter is built from the type of the currently stored range, with this
 * fragment as its click listener. Tapping a preset stores that preset range and pops back at once.
 * Tapping the custom entry opens a calendar screen for a result instead. That result comes back
 * through onActivityResult, where both chosen dates are rounded to midnight, stored as an exact
 * range, and the screen is popped. Every read and write of the range goes through getDateRange and
 * setDateRange.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Calendar;
import java.util.Date;

import ru.yandex.calendar.CalendarActivity;
import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.daterange.DateRangeItem;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.ui.adapter.DateRangeSelectorAdapter;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.DateUtils;
import ru.yandex.direct.web.report.request.DateRangeType;

@BindLayout(R.layout.fragment_range_selector)
public class DateRangeSelectorFragment
        extends BaseFragmentWithSearchBar
        implements HasTag, BaseAdapter.OnClickListener<DateRangeItem>
{
    private static final String FRAGMENT_TAG = "DateRangeSelectorFragment";

    /**
     * How many years back from now the calendar lets the user go; with max date now, a value of 3
     * makes the min date the same moment three years earlier.
     */
    private static final int REPORT_AVAILABLE_RANGE_YEARS = 3;
    /**
     * Request code that ties the calendar's result to this fragment; onActivityResult ignores
     * results carrying any other code.
     */
    private static final int CUSTOM_DATE_REQUEST = 42;

    @BindView(R.id.range_selector_recycler_view) RecyclerView recyclerView;

    @Override
    public int getFragmentTitle() {
        return R.string.date_range_title;
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful calendar result is handled; on cancel the stored range and the screen
        // stay as they were, and super is called in both cases.
        if (requestCode == CUSTOM_DATE_REQUEST && resultCode == Activity.RESULT_OK) {
            //noinspection ConstantConditions
            Date from = (Date) data.getSerializableExtra("calendar.key_period_start");
            Date till = (Date) data.getSerializableExtra("calendar.key_period_end");
            // Both ends are rounded to midnight before the exact-date range is built, so the
            // stored range holds whole days.
            setDateRange(DateRange.fromExactDates(DateUtils.roundToMidnight(from), DateUtils.roundToMidnight(till)));
            getNavigationStack().popBackStack();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.sendAnalyticsEvent("s:dateRange");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The type of the range stored right now is handed to the adapter together with this
        // fragment as click listener.
        DateRangeType type = getDateRange().getType();
        DateRangeSelectorAdapter adapter = new DateRangeSelectorAdapter(type, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onClick(@NonNull View view, @NonNull DateRangeItem item) {
        // A preset is stored and closes the screen immediately, while the custom type stores
        // nothing here and waits for the calendar to return through onActivityResult.
        if (!item.getDateRangeType().equals(DateRangeType.CUSTOM_DATE)) {
            setDateRange(DateRange.fromPreset(item.getDateRangeType()));
            getNavigationStack().popBackStack();
        } else {
            startCalendarActivity();
        }
    }

    /**
     * Opens the calendar with the stored range's inclusive start and end preselected and selection
     * bounded from three years ago up to now.
     */
    private void startCalendarActivity() {
        Calendar calendar = Calendar.getInstance();

        DateRange dateRange = getDateRange();

        // maxDate must be read before add moves the same Calendar back, otherwise both bounds
        // would be the earlier moment.
        Date maxDate = calendar.getTime();
        // For example, if now is mid-2024, this moves the calendar to the same moment in mid-2021,
        // which becomes minDate.
        calendar.add(Calendar.YEAR, -REPORT_AVAILABLE_RANGE_YEARS);
        Date minDate = calendar.getTime();

        Date through = dateRange.getInclusiveEnd();
        // The time zone passed is the one of the default Calendar used for both bounds, and the
        // done-button label comes from resources.
        CalendarActivity.startForResult(this, CUSTOM_DATE_REQUEST,
                dateRange.getInclusiveStart(), through, minDate, maxDate, calendar.getTimeZone(),
                getString(R.string.default_done));
    }

    @NonNull
    public static DateRangeSelectorFragment newInstance() {
        return new DateRangeSelectorFragment();
    }

    @NonNull
    private DateRange getDateRange() {
        return Configuration.get().getStatisticsDateRange();
    }

    private void setDateRange(DateRange range) {
        Configuration.get().setStatisticsDateRange(range);
    }
}
