/*
 * Catch-all resolution that turns any Throwable into one user-facing message and always reports it
 * as handled, so nothing after it in a chain is reached. Branches are tested in order and the
 * first match wins. Exception types fall into storage, network, data-format, missing-item and API
 * groups, each with its own severity and message. An unmatched throwable is unwrapped through its
 * cause. Only when the cause chain runs out is the throwable's own message, or a generic one,
 * shown.
 */
package ru.yandex.direct.newui.error.resolution;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.sql.SQLException;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.exception.NoSuchBannerException;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.loaders.impl.campaign.UnexpectedNumberOfCampaignsException;
import ru.yandex.direct.loaders.impl.statistic.ReportFormatException;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.exception.ApiException;

/**
 * Default error resolution. Maps known exceptions to error messages and resolves every error it gets.
 */
public class DefaultResolution extends ErrorResolution {
    /**
     * Resolve given throwable error
     *
     * @param tag - string to log
     * @param e   - throwable to resolve
     * @return true if resolved, false otherwise
     */
    @Override
    public boolean resolve(@NonNull String tag, @NonNull Throwable e) {
        if (e instanceof SQLException || e instanceof UnsupportedOperationException) {
            onError(R.string.error_sql);
        } else if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof IOException) {
            // Reached for any IOException, since UnknownHostException and ConnectException are
            // subclasses of it.
            onNetworkError(R.string.error_no_network);
        } else if (e instanceof JsonParseException ||
                e instanceof UnexpectedNumberOfCampaignsException ||
                e instanceof ReportFormatException) {
            onError(R.string.error_retrieving_data);
        } else if (e instanceof NoSuchPhraseException) {
            onError(R.string.phrase_was_not_found);
        } else if (e instanceof NoSuchBannerException) {
            onError(R.string.banner_load_error);
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Bad auth and an unconnected username produce messageless BAD_AUTH and CRITICAL_ERROR
            // reports; other API failures show their message as a network error.
            if (apiException.isBadAuth()) {
                onBadAuth();
            } else if (apiException.isUsernameNotConnected()) {
                onCriticalError();
            } else {
                onNetworkError(e.getMessage());
            }
        } else {
            Throwable cause = e.getCause();
            if (cause != null) {
                // Example: a RuntimeException wrapping an SQLException recurses once and reports
                // error_sql.
                return resolve(tag, cause);
            } else {
                String message = e.getMessage();
                if (!Safe.isNullOrEmpty(message)) {
                    onError(message);
                } else {
                    onError(R.string.unexpected_error);
                }
            }
        }

        return true;
    }
}
