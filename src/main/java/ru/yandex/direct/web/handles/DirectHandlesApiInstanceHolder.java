/*
 * Builds and hands out the Retrofit client for DirectHandlesApi, using Gson conversion, the base
 * URL fixed in that interface and the shared OkHttpClient. getApiInstance refuses to return the
 * client when the configuration's URL setup reports production, and otherwise defers to
 * ApiInstanceHolder.
 */
package ru.yandex.direct.web.handles;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.ApiInstanceHolder;

public class DirectHandlesApiInstanceHolder extends ApiInstanceHolder<DirectHandlesApi> {

    @NonNull
    private final OkHttpClient okHttpClient;

    @NonNull
    private final Configuration configuration;

    public DirectHandlesApiInstanceHolder(@NonNull final OkHttpClient okHttpClient,
                                          @NonNull final Configuration configuration) {
        this.okHttpClient = okHttpClient;
        this.configuration = configuration;
    }

    @NonNull
    @Override
    public DirectHandlesApi createApiInstance() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(DirectHandlesApi.URL)
                .client(okHttpClient)
                .build()
                .create(DirectHandlesApi.class);
    }

    @NonNull
    @Override
    public DirectHandlesApi getApiInstance() {
        // The check runs on every call, before delegating. So a production setup is refused
        // whether or not the superclass has already built an instance.
        if (configuration.getUrlSetup().isProduction()) {
            throw new IllegalStateException("This api is restricted to be used outside debug test mode.");
        }
        return super.getApiInstance();
    }

}
