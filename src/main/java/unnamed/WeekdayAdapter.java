/*
 * Adapter for a row of weekday headers. It takes the week length and first weekday from a UTC
 * calendar and maps each column position to a day number, wrapping around from the first weekday.
 * getView writes that day's name, plus an accessibility description, into a reused or newly
 * inflated TextView.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    /**
     * The display style passed to getDisplayName depends on the API level, with 26 and above using
     * a different style than older versions.
     */
    public static final int dayHeaderFormat = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    @NonNull
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public WeekdayAdapter() {
        Calendar utcCalendar = CalendarUtils.getUtcCalendar(null);
        this.calendar = utcCalendar;
        // The maximum of this calendar field sets the column count returned by getCount.
        this.daysInWeek = utcCalendar.getMaximum(7);
        this.firstDayOfWeek = utcCalendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    @Nullable
    public final Object getItem(int i) {
        // Positions past the end of the week return null.
        if (i >= this.daysInWeek) {
            return null;
        }
        // Day numbers wrap past the week length. With the first day at 2 and 7 days, position 6
        // gives 8, which becomes 1.
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        return Integer.valueOf(i2 > i3 ? i2 - i3 : i2);
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    @Nullable
    public final View getView(int i, @Nullable View view, @NonNull ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        // The given view is reused when present, and a new header is inflated only when none was
        // passed.
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        Calendar calendar = this.calendar;
        // Sets the same calendar field that getDisplayName reads. The shared calendar is changed
        // on every call, so getView must not run on two threads at once.
        calendar.set(7, i2);
        textView.setText(calendar.getDisplayName(7, dayHeaderFormat, textView.getResources().getConfiguration().locale));
        // The content description uses another display style with the default locale inside a
        // formatted string resource, while the visible text uses the view's configuration locale.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
