package unnamed;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

import ru.yandex.direct.Configuration;

/**
 * Tells the Direct API's own URLs (v4, v5, reports) from the others the shared client fetches
 * (avatars, payments, remote config).
 */
public final class ApiUrlMatcher {
    private ApiUrlMatcher() {
    }

    public static boolean matches(@NonNull HttpUrl url) {
        return url.toString().startsWith(Configuration.get().getUrlSetup().getDirectBaseUrl() + "/");
    }
}
