package ru.yandex.direct.web;

import okhttp3.OkHttpClient;

import ru.yandex.direct.web.api4.IDirectApi4;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.report.ReportClient;
import ru.yandex.direct.web.sslpinning.NetworkChannel;

/**
 * The network objects that code outside the injected classes (RestClient, Api5Client, the Glide
 * module) takes from the Injector.
 */
public interface NetworkComponent {
    ApiInstanceHolder<IDirectApi4> getDirectApi4();

    ApiInstanceHolder<IDirectApi5> getDirectApi5();

    NetworkChannel<OkHttpClient> getOkHttpChannel();

    OkHttpClient getOkHttpClient();

    ApiInstanceHolder<ReportClient> getReportClient();
}
