/*
 * Loads an avatar over the network through HttpClient and crops it via Avatar.fromRawBitmap.
 */
package ru.yandex.direct.repository.clients;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.net.URL;

import ru.yandex.direct.repository.base.BaseRemoteRepository;
import ru.yandex.direct.web.HttpClient;

public class AvatarRemoteRepository implements BaseRemoteRepository<URL, Avatar> {
    @NonNull
    private final Resources mResources;
    public AvatarRemoteRepository(@NonNull Resources resources) {
        mResources = resources;
    }

    @NonNull
    @Override
    public Avatar fetch(@NonNull URL query) {
        // The URL is passed as a string; if the load yields a null bitmap, the result is an Avatar
        // with no bitmap instead of a crash.
        return Avatar.fromRawBitmap(mResources, HttpClient.loadBitmap(query.toString()));
    }
}
