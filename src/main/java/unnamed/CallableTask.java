/*
 * Callable that branches on the integer kind chosen at construction. Kind 0 treats the payload as
 * a SocialBindActivity and returns the result of a lookup through its fields. Any other kind
 * fetches summary report rows from a SummaryReportLoader payload.
 */
package unnamed;

import com.yandex.passport.internal.ui.SocialBindActivity;

import java.util.concurrent.Callable;

import ru.yandex.direct.loaders.impl.statistic.SummaryReportLoader;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object payload;

    public CallableTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // A payload whose type does not match its kind throws ClassCastException here.
                SocialBindActivity socialBindActivity = (SocialBindActivity) obj;
                return socialBindActivity.e.a().e(socialBindActivity.d.c);
            default:
                return SummaryReportLoader.fetchReportRows((SummaryReportLoader) obj);
        }
    }
}
