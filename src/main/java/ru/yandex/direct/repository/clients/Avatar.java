/*
 * Immutable holder for an avatar bitmap that may be absent.
 */
package ru.yandex.direct.repository.clients;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.util.singletones.BitmapUtils;

public class Avatar {
    @Nullable
    private final Bitmap mBitmap;

    private Avatar(@Nullable Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @NonNull
    public static Avatar empty() {
        // An avatar with no bitmap; getBitmap returns null.
        return new Avatar(null);
    }

    @NonNull
    public static Avatar fromPreparedBitmap(@Nullable Bitmap bitmap) {
        // Stores the bitmap as given, with no cropping.
        return new Avatar(bitmap);
    }

    @NonNull
    public static Avatar fromRawBitmap(@NonNull Resources resources, @Nullable Bitmap bitmap) {
        // A null bitmap gives the same result as empty(); otherwise the bitmap is run through
        // BitmapUtils.crop before it is stored.
        return new Avatar(bitmap == null ? null : BitmapUtils.crop(resources, bitmap));
    }

    @Nullable
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
