/*
 * Writes each error and its stack trace to the Android log under the caller's tag, then returns
 * false so the chain continues.
 */
package ru.yandex.direct.newui.error.resolution;

import android.util.Log;

import androidx.annotation.NonNull;

public class LoggingResolution extends ErrorResolution {
    private static final String TAG = "LoggingResolution";

    @Override
    public boolean resolve(@NonNull String tag, @NonNull Throwable e) {
        Log.e(tag, e.toString(), e);

        return false;
    }
}
