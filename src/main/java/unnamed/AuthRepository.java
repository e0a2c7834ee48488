package unnamed;

import java.util.Locale;

/**
 * Every lookup takes its inputs plus a continuation typed for a Result4 of AuthUrl.
 */
public interface AuthRepository {
    Object getAuthUrl(LoginParams logins, String value, Continuation2<? super Result4<AuthUrl>> continuation);

    Object getAuthUrlByValue(String value, TimelineProvider timelineProvider, Continuation2<? super Result4<AuthUrl>> continuation);

    Object getAlternativeAuthUrlByValue(String value, TimelineProvider timelineProvider, Continuation2<? super Result4<AuthUrl>> continuation);

    Object getLocalizedAuthUrl(TimelineProvider timelineProvider, Locale locale, String value, Continuation2<? super Result4<AuthUrl>> continuation);

    Object getAuthUrlForRequest(SessionRequests.RequestParams requestParams, Continuation2<? super Result4<AuthUrl>> continuation);
}
