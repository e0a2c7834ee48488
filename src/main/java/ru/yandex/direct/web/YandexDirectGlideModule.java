package ru.yandex.direct.web;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.OkHttpClient;

import ru.yandex.direct.YandexDirectApp;

import unnamed.ComponentRegistry;
import unnamed.GlideModuleBase;

public class YandexDirectGlideModule extends GlideModuleBase {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull ComponentRegistry registry) {
        // Glide image requests go through the same OkHttpClient instance that NetworkComponent
        // provides to the API layer, instead of Glide's default HTTP stack.
        NetworkComponent networkComponent = YandexDirectApp.getInjector().get(NetworkComponent.class);
        final OkHttpClient okHttpClient = networkComponent.getOkHttpClient();
        registry.register(new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
