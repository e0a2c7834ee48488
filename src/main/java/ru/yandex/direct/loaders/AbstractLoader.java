/*
 * Runs a subclass's backgroundWork off the main thread into a fresh LoaderResult, and turns every
 * exception it throws into an error code plus a user-facing message on that result instead of
 * letting it escape. The last delivered result is cached, so restarting the loader redelivers it
 * and only reloads when content changed or nothing is cached. Reset drops the cache, so the next
 * start loads again.
 */
package ru.yandex.direct.loaders;

import android.content.Context;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.loaders.impl.campaign.UnexpectedNumberOfCampaignsException;
import ru.yandex.direct.loaders.impl.statistic.ReportFormatException;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.singletones.DomainUtils;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.report.response.ReportError;

public abstract class AbstractLoader<T> extends AsyncTaskLoader<LoaderResult<T>> {
    private static final String TAG = "AbstractLoader";
    /**
     * Error codes set by this class; API and report errors keep their own codes instead.
     */
    private static final int NETWORK_UNREACHABLE_ERROR = 2;
    private static final int UNKNOWN_ERROR = 3;
    private static final int SQL_ERROR = 4;
    private static final int DATA_RETRIEVING_ERROR = 6;

    /**
     * Last result delivered while not reset; it is redelivered on start and cleared on reset.
     */
    @Nullable
    private LoaderResult<T> data;

    public AbstractLoader(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs on the loader's background thread and fills the given result, usually through setData;
     * any exception it throws becomes an error on that same result.
     */
    public abstract void backgroundWork(@NonNull LoaderResult<T> data)
            throws InterruptedException, UnknownHostException, ExecutionException;

    @Override
    public LoaderResult<T> loadInBackground() {
        // A new result per load, so an error from a previous run never leaks into this one.
        LoaderResult<T> data = new LoaderResult<>();
        try {
            // makes ConnectException catchable below
            if (false) {
                throw (ConnectException) null;
            }
            backgroundWork(data);
        } catch (SQLException e) {
            data.setError(SQL_ERROR, getContext().getString(R.string.error_sql));
            sendAndLogcat(e);
        } catch (ApiException e) {
            // A null API code is stored as 0, so hasError on the result is still true.
            int errorCode = e.getCode() == null ? 0 : e.getCode();
            if (e.isInvalidPayToken()) {
                // The stored token is dropped before the message is built, and the message
                // includes the displayed user name.
                Configuration.get().removeYandexMoneyToken();
                data.setError(errorCode,
                        getContext().getString(R.string.error_invalid_pay_token, DomainUtils.getUserNameToDisplay()));
            } else {
                data.setError(errorCode, e.getMessage());
            }
            sendAndLogcat(e);
        } catch (UnknownHostException | ConnectException e) {
            sendAndLogcat(e);
            data.setError(NETWORK_UNREACHABLE_ERROR, getContext().getString(R.string.error_no_network));
        } catch (JsonParseException | UnexpectedNumberOfCampaignsException | ReportFormatException e) {
            sendAndLogcat(e);
            data.setError(DATA_RETRIEVING_ERROR, getContext().getString(R.string.error_retrieving_data));
        } catch (ReportError e) {
            sendAndLogcat(e);
            if (e.isRequestLimitError()) {
                data.setError(e.getErrorCode(), getContext().getString(R.string.error_reports_limit_exceeded));
            } else if (e.isIllegalReportDateError()) {
                data.setError(e.getErrorCode(), getContext().getString(R.string.error_illegal_report_date));
            } else {
                data.setError(e.getErrorCode(), e.getMessage());
            }
        } catch (NoSuchPhraseException e) {
            sendAndLogcat(e);
            data.setError(DATA_RETRIEVING_ERROR, getContext().getString(R.string.phrase_was_not_found));
        } catch (Throwable e) {
            sendAndLogcat(e);
            Throwable cause = e.getCause();
            if (cause != null) {
                if (cause instanceof UnsupportedOperationException) {
                    data.setError(SQL_ERROR, getContext().getString(R.string.error_sql));
                } else if (cause instanceof ReportFormatException) {
                    data.setError(DATA_RETRIEVING_ERROR, getContext().getString(R.string.error_retrieving_data));
                } else if (cause instanceof UnknownHostException || cause instanceof ConnectException
                        || cause instanceof IOException) {
                    data.setError(NETWORK_UNREACHABLE_ERROR, getContext().getString(R.string.error_no_network));
                } else if (cause instanceof ReportError) {
                    ReportError reportError = (ReportError) cause;
                    if (reportError.isRequestLimitError()) {
                        data.setError(reportError.getErrorCode(),
                                getContext().getString(R.string.error_reports_limit_exceeded));
                    } else if (reportError.isIllegalReportDateError()) {
                        data.setError(reportError.getErrorCode(),
                                getContext().getString(R.string.error_illegal_report_date));
                    } else {
                        data.setError(reportError.getErrorCode(), reportError.getMessage());
                    }
                } else {
                    // An unmapped cause reports only its simple class name as the message.
                    data.setError(UNKNOWN_ERROR, cause.getClass().getSimpleName());
                }
            } else {
                // With no cause, the message is used; if it is null or empty, the exception's
                // simple class name is used instead.
                data.setError(UNKNOWN_ERROR, TextUtils.isEmpty(e.getMessage()) ?
                        e.getClass().getSimpleName() : e.getMessage());
            }
        }

        return data;
    }

    /**
     * Each caught failure goes both to analytics and to logcat under the same tag.
     */
    private static void sendAndLogcat(@NonNull Throwable e) {
        AnalyticsEvents.sendError(TAG, e);
        Log.e(TAG, e.getMessage(), e);
    }

    @Override
    public void deliverResult(LoaderResult<T> data) {
        // A reset loader discards late results, so they are neither cached nor delivered.
        if (isReset()) {
            return;
        }

        this.data = data;

        super.deliverResult(data);
    }

    @Override
    public void onStartLoading() {

        // Cached data is delivered at once on restart; a reload happens only if content changed or
        // nothing was cached.
        if (data != null) {
            deliverResult(data);
        }

        if (takeContentChanged() || data == null) {
            forceLoad();
        }
    }

    @Override
    public void onStopLoading() {
        // Stopping cancels any running background load; the cached result is kept.
        cancelLoad();
    }

    @Override
    public void onReset() {
        super.onReset();
        onStopLoading();
        // Clearing the cache after cancelling ensures the next start triggers a fresh load.
        data = null;
    }

    /**
     * True while the loader is neither reset nor abandoned.
     */
    public boolean isActual() {
        return !isReset() && !isAbandoned();
    }
}
