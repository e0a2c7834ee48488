/*
 * Supplies the IDirectApi4 service proxy to the ApiInstanceHolder base class. The OkHttpClient and
 * Configuration are captured at construction. Each createApiInstance call combines them into a
 * Retrofit instance that uses a Gson converter and the version 4 base URL.
 */
package ru.yandex.direct.web.api4;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.ApiInstanceHolder;

import com.google.gson.Gson;

public class DirectApi4InstanceHolder extends ApiInstanceHolder<IDirectApi4> {

    @NonNull
    private final OkHttpClient okHttpClient;
    @NonNull
    private final Configuration configuration;

    public DirectApi4InstanceHolder(@NonNull OkHttpClient okHttpClient, @NonNull Configuration configuration) {
        this.okHttpClient = okHttpClient;
        this.configuration = configuration;
    }

    @NonNull
    @Override
    public IDirectApi4 createApiInstance() {
        // Each call builds a fresh Retrofit and proxy. The base URL is read from configuration at
        // call time, so a changed URL setup reaches only later calls. Retrofit rejects a base URL
        // whose path does not end in a slash.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(okHttpClient)
                .baseUrl(configuration.getUrlSetup().getDirectApi4Url())
                .build()
                .create(IDirectApi4.class);
    }

}
