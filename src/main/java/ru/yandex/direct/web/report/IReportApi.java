/*
 * Retrofit interface for fetching a report: one POST to the relative path reports. It sends the
 * ReportDefinition as XML with fixed headers and returns the raw body for ReportClient to parse.
 */
package ru.yandex.direct.web.report;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ru.yandex.direct.web.report.request.ReportDefinition;

public interface IReportApi {
    @Headers({
            "Content-Type: text/xml; charset=utf-8",
            "processingMode: online",
            "skipReportHeader: false",
            "skipReportSummary: true",
    })
    @POST("reports")
    @NonNull
    Call<ResponseBody> getReport(@Body @NonNull ReportDefinition data);

}
