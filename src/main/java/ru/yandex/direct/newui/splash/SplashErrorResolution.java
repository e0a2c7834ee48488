/*
 * Handles one error in the splash flow. An ApiException reporting that the username is not
 * connected becomes a modal error whose text includes the production or test site address, chosen
 * from the configuration. Any other throwable is reported as unresolved.
 */
package ru.yandex.direct.newui.splash;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.web.exception.ApiException;

public class SplashErrorResolution extends ErrorResolution {

    @NonNull
    private final Context appContext;

    @NonNull
    private final Configuration configuration;

    public SplashErrorResolution(@NonNull Context appContext,
                                 @NonNull Configuration configuration) {
        this.appContext = appContext;
        this.configuration = configuration;
    }

    /**
     * The string resource takes the site URL as its format argument; isProduction chooses
     * direct_url over direct_test_url.
     */
    @NonNull
    private String generateErrorText() {
        Resources resources = appContext.getResources();
        return resources.getString(R.string.error_user_not_connected_with_link,
                configuration.getUrlSetup().isProduction() ?
                        resources.getString(R.string.direct_url) :
                        resources.getString(R.string.direct_test_url));
    }

    /**
     * Returns true only after showing the modal error; false means nothing was shown for this
     * throwable.
     */
    @Override
    public boolean resolve(@NonNull String tag, @NonNull Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception.isUsernameNotConnected()) {
                onModalError(generateErrorText());
                return true;
            }
        }
        return false;
    }
}
