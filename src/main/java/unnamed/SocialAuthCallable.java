/*
 * Deferred social sign-in. call() passes the manager's track, the two strings, the value of
 * socialConfiguration.a() and a fixed AnalyticsFromValue.y to manager.helper.authenticate, and
 * returns its result.
 */
package unnamed;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;

import java.util.concurrent.Callable;

public final class SocialAuthCallable implements Callable {
    public final SocialAuthManager manager;
    public final String arg1;
    public final String arg2;
    public final SocialConfiguration socialConfiguration;

    public SocialAuthCallable(SocialAuthManager socialAuthManager, String str, String str2, SocialConfiguration socialConfiguration) {
        this.manager = socialAuthManager;
        this.arg1 = str;
        this.arg2 = str2;
        this.socialConfiguration = socialConfiguration;
    }

    @Override
    public final Object call() {
        // manager.track and manager.helper are read when call() runs, not when the callable is
        // built.
        return this.manager.helper.authenticate(this.manager.track, this.arg1, this.arg2, this.socialConfiguration.a(), AnalyticsFromValue.y);
    }
}
