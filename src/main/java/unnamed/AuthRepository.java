/*
 * Declares suspending lookups that each produce a Result4 wrapping an AuthUrl. The inputs are
 * login parameters, a string value with a TimelineProvider, a locale, or a session request. The
 * trailing Continuation parameter and the Object return follow the Kotlin coroutine calling
 * convention, so a call may return a suspension marker instead of its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Locale;

public interface AuthRepository {
    Object getAuthUrl(LoginParams logins, String value, Continuation<? super Result4<AuthUrl>> continuation);

    Object getAuthUrlByValue(String value, TimelineProvider timelineProvider, Continuation<? super Result4<AuthUrl>> continuation);

    Object getAlternativeAuthUrlByValue(String value, TimelineProvider timelineProvider, Continuation<? super Result4<AuthUrl>> continuation);

    Object getLocalizedAuthUrl(TimelineProvider timelineProvider, Locale locale, String value, Continuation<? super Result4<AuthUrl>> continuation);

    Object getAuthUrlForRequest(SessionRequests.RequestParams requestParams, Continuation<? super Result4<AuthUrl>> continuation);
}
