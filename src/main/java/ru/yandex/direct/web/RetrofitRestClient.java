package ru.yandex.direct.web;

/**
 * The {@link IRestClient} that {@link RestClient#getInstance()} creates: v5 calls go through
 * Retrofit (Api5Client), v4 calls through {@link HttpClient}, both on the shared OkHttpClient.
 */
public class RetrofitRestClient extends RestClient {
}
