/*
 * Link-span click listener that holds everything a click needs: a reporter, login, language, track
 * id, message, text view and theme mode, all set once by the constructor.
 */
package unnamed;

import android.widget.TextView;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;

public final class ReportingClickListener implements LinkSpan.OnClickListener {
    public final DomikStatefulReporter reporter;
    public final String language;
    public final String login;
    public final String message;
    public final ThemeMode action;
    public final TextView textView;
    public final String trackId;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must match
     * this signature rather than the field order.
     */
    public ReportingClickListener(String message, DomikStatefulReporter reporter, String login, String language, String trackId, TextView textView, ThemeMode action) {
        this.message = message;
        this.reporter = reporter;
        this.login = login;
        this.language = language;
        this.trackId = trackId;
        this.textView = textView;
        this.action = action;
    }
}
