/*
 * Sends analytics events about social sign-in through an EventTracker. Each event carries a
 * subtype built from the social configuration, plus the session hash once one has been set.
 * Started events add the relogin and method fields, and error events add the full stack trace
 * text. All events pass through sendEvent, the single point that appends session_hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.SocialConfiguration;

import java.util.Map;

public final class SocialAuthReporter {
    public String sessionHash;
    public final EventTracker tracker;

    public SocialAuthReporter(EventTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    /**
     * The subtype comes from the configuration's name plus a flag that is true when its type is
     * anything other than SOCIAL.
     */
    public static ArrayMap createSubtypeParams(final SocialConfiguration socialConfiguration) {
        final Map<String, String> params = SocialEventParams.params;
        final String name = socialConfiguration.b();
        final SocialConfiguration.c socialType = SocialConfiguration.c.SOCIAL;
        final String subtype = SocialEventParams.subtypes.toSubtype(name, socialConfiguration.b != socialType);
        final ArrayMap map = new ArrayMap();
        map.put("subtype", subtype);
        return map;
    }

    /**
     * Mutates the given map before tracking; sessionHash is read once, so a null hash simply
     * leaves the key out.
     */
    public final void sendEvent(final Analytics.EventType eventType, final ArrayMap map) {
        final String sessionHash = this.sessionHash;
        if (sessionHash != null) {
            map.put("session_hash", sessionHash);
        }
        this.tracker.track(eventType, map);
    }

    public final void reportSocialAuthStarted(final SocialConfiguration socialConfiguration, final boolean relogin, final String socialAuthMethod) {
        Intrinsics.checkNotNullParameter(socialConfiguration, "socialConfiguration");
        Intrinsics.checkNotNullParameter(socialAuthMethod, "socialAuthMethod");
        final ArrayMap map = new ArrayMap();
        final Map<String, String> params = SocialEventParams.params;
        final String name = socialConfiguration.b();
        final SocialConfiguration.c socialType = SocialConfiguration.c.SOCIAL;
        map.put("subtype", SocialEventParams.subtypes.toSubtype(name, socialConfiguration.b != socialType));
        // relogin is written only when true; a false value leaves the key absent rather than
        // storing false.
        if (relogin) {
            map.put("relogin", "true");
        }
        map.put("method", socialAuthMethod);
        this.sendEvent(Analytics.AuthEvent.STARTED, map);
    }

    public final void reportSocialAuthError(final SocialConfiguration socialConfiguration, final Throwable throwable) {
        Intrinsics.checkNotNullParameter(socialConfiguration, "socialConfiguration");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        final ArrayMap createSubtypeParams = createSubtypeParams(socialConfiguration);
        // The whole stack trace text, including any causes, becomes the error value.
        final String stackTraceString = Log.getStackTraceString(throwable);
        Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(throwable)");
        createSubtypeParams.put("error", stackTraceString);
        this.sendEvent(Analytics.ErrorEvent.ERROR, createSubtypeParams);
    }
}
