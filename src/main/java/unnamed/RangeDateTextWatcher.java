/*
 * A text watcher for one field of a date-range input that writes into a shared RangeDateSelector.
 * a() sets the selector's field e to null and b() stores the given Long there. Both then call
 * RangeDateSelector.a with the selector, the start and end layouts and the callback, so the write
 * always comes before that call reads the shared selector.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateTextWatcher extends com.google.android.material.datepicker.a {
    public final po5 callback;
    public final TextInputLayout endLayout;
    public final TextInputLayout startLayout;

    @Override // com.google.android.material.datepicker.a
    public final void a() {
        this.selector.e = null;
        RangeDateSelector.a(this.selector, this.startLayout, this.endLayout, this.callback);
    }

    @Override // com.google.android.material.datepicker.a
    public final void b(@Nullable Long l) {
        this.selector.e = l;
        RangeDateSelector.a(this.selector, this.startLayout, this.endLayout, this.callback);
    }

    public final RangeDateSelector selector;

    /**
     * The first four arguments go to the superclass. The selector, both layouts and the listener
     * are kept for the two callbacks, and the listener is stored as the callback.
     */
    public RangeDateTextWatcher(RangeDateSelector rangeDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, aw4$a selectionListener) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = rangeDateSelector;
        this.startLayout = textInputLayout2;
        this.endLayout = textInputLayout3;
        this.callback = selectionListener;
    }
}
