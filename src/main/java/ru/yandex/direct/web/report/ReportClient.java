/*
 * Sends a report request through IReportApi synchronously and turns the reply into a Report, a
 * thrown error parsed from the XML body, or null. Status 201 or 202 starts a polling loop driven
 * by the retryIn header, and the final status then decides between parsing, throwing and returning
 * null. Network and interrupt failures leave as UnknownHostException, and other exceptions as
 * RuntimeException. SneakyThrows lets checked exceptions out without a throws clause.
 */
package ru.yandex.direct.web.report;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import okhttp3.ResponseBody;

import org.simpleframework.xml.core.Persister;

import retrofit2.Response;

import ru.yandex.direct.web.report.request.ReportDefinition;
import ru.yandex.direct.web.report.response.Report;
import ru.yandex.direct.web.report.response.ReportError;

/**
 * Keeps no state besides the API proxy. Each getReport call blocks the calling thread, including
 * during retry sleeps, so it belongs off the Android main thread.
 */
public class ReportClient {
    private static final String TAG = "ReportClient";

    @NonNull
    private final IReportApi reportApi;

    public ReportClient(@NonNull final IReportApi reportApi) {
        this.reportApi = reportApi;
    }

    @Nullable
    @SneakyThrows
    public Report getReport(@NonNull final ReportDefinition reportDefinition) {
        try {
            Response<ResponseBody> response = reportApi.getReport(reportDefinition).execute();
            // Only the first response decides whether polling starts. A 200 skips the loop even if
            // it carries retryIn.
            if (response.code() == 201 || response.code() == 202) {
                // The report is still being built: poll until the server stops asking to retry.
                String retryHeader;
                // retryIn is in seconds. For example, "5" sleeps five seconds and then resends
                // the same definition. The loop stops on the first response without the
                // header, whose status the switch below handles.
                while ((retryHeader = response.headers().get("retryIn")) != null) {
                    // A non-numeric header value throws NumberFormatException, which the last
                    // catch wraps in RuntimeException.
                    long retryIn = Long.parseLong(retryHeader);
                    TimeUnit.SECONDS.sleep(retryIn);
                    response = reportApi.getReport(reportDefinition).execute();
                }
            }
            // Example: a 201 with retryIn 10, then a 202 with retryIn 3, then a 200 gives sleeps
            // of 10 s and 3 s, and then the 200 body is parsed. A 201 or 202 without retryIn is
            // parsed as it stands.
            switch (response.code()) {
                case 400:
                case 500:
                    // errorBody() holds the body of a non-2xx reply. string() reads all of it and
                    // can throw IOException, which the first catch handles.
                    final String rawErrorBody = response.errorBody().string();
                    final Persister persister = new Persister();
                    // This throw happens inside the try, so it passes through the catch clauses
                    // below. If ReportError is an Exception subtype, the caller receives it
                    // wrapped in RuntimeException.
                    throw persister.read(ReportError.class, rawErrorBody);
                case 200:
                case 201:
                case 202:
                    return Report.parse(response.body().charStream());
                default:
                    // Any other status, such as 401 or 404, yields null instead of an exception,
                    // so callers must check for null.
                    return null;
            }
        } catch (final IOException | InterruptedException e) {
            Log.e(TAG, "Exception occurred in getReport()", e);
            if (e instanceof InterruptedException) {
                // Sets the interrupt flag again, because it was cleared when sleep threw, so code
                // further up the stack still sees the interruption.
                Thread.currentThread().interrupt();
            }
            // Both failure kinds are rethrown as UnknownHostException with the original as cause,
            // so callers handle them through one type. The catch below does not catch this throw,
            // since it covers only the try block.
            final UnknownHostException unknownHostException = new UnknownHostException(e.getMessage());
            unknownHostException.initCause(e);
            throw unknownHostException;
        } catch (final Exception e) {
            Log.e(TAG, "Exception occurred in getReport()", e);
            throw new RuntimeException(e);
        }
    }

}
