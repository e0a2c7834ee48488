/*
 * Supplies the IDirectApi5 service proxy to the ApiInstanceHolder base class. The OkHttpClient and
 * Configuration are captured at construction. Each createApiInstance call combines them into a
 * Retrofit instance that uses a Gson converter and the version 5 base URL.
 */
package ru.yandex.direct.web.api5;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.ApiInstanceHolder;

import com.google.gson.Gson;

public class DirectApi5InstanceHolder extends ApiInstanceHolder<IDirectApi5> {

    @NonNull
    private final OkHttpClient okHttpClient;
    @NonNull
    private final Configuration configuration;

    public DirectApi5InstanceHolder(@NonNull OkHttpClient okHttpClient, @NonNull Configuration configuration) {
        this.okHttpClient = okHttpClient;
        this.configuration = configuration;
    }

    @NonNull
    @Override
    public IDirectApi5 createApiInstance() {
        // The base URL comes from getDirectApi5Url, and IDirectApi5 appends its endpoint names to
        // it as relative paths. For example, "campaigns" on a base ending in a slash posts to that
        // base plus campaigns.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(okHttpClient)
                .baseUrl(configuration.getUrlSetup().getDirectApi5Url())
                .build()
                .create(IDirectApi5.class);
    }

}
