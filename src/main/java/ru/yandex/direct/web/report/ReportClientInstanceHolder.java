/*
 * Builds a ReportClient around an IReportApi proxy. The proxy converts with SimpleXML, sends
 * through the given OkHttpClient and takes its base URL from the configuration's URL setup.
 * getApiInstance is not overridden here, so unlike the handles holder it has no production check.
 */
package ru.yandex.direct.web.report;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.ApiInstanceHolder;

public class ReportClientInstanceHolder extends ApiInstanceHolder<ReportClient> {

    @NonNull
    private final OkHttpClient okHttpClient;

    @NonNull
    private final Configuration configuration;

    public ReportClientInstanceHolder(@NonNull final OkHttpClient okHttpClient,
                                      @NonNull final Configuration configuration) {
        this.okHttpClient = okHttpClient;
        this.configuration = configuration;
    }

    @Override
    @NonNull
    public ReportClient createApiInstance() {
        // The base URL is read each time createApiInstance runs. Retrofit requires it to end with
        // a slash so that the relative path reports resolves under it.
        final IReportApi reportApi = new Retrofit.Builder()
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .baseUrl(configuration.getUrlSetup().getDirectXmlApiUrl())
                .client(okHttpClient)
                .build()
                .create(IReportApi.class);
        // Callers receive the wrapper rather than the proxy, so ReportClient's polling and error
        // parsing apply to every report request.
        return new ReportClient(reportApi);
    }

}
