/*
 * Makes Glide load image URLs with the same OkHttpClient that NetworkComponent supplies to
 * RestClient.
 */
package ru.yandex.direct.web;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

import ru.yandex.direct.YandexDirectApp;


public class YandexDirectGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        NetworkComponent networkComponent = YandexDirectApp.getInjector().get(NetworkComponent.class);
        final OkHttpClient okHttpClient = networkComponent.getOkHttpClient();
        // replace removes Glide's built-in loader for this model and data pair instead of adding a
        // second one beside it.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
