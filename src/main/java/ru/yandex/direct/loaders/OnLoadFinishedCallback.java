/*
 * Receives a load's outcome: onSuccess or onError, then onDone either way.
 */
package ru.yandex.direct.loaders;

import androidx.annotation.Nullable;

public interface OnLoadFinishedCallback<TResult> {
    void onSuccess(@Nullable TResult result);

    void onError(int errorCode, @Nullable String errorMessage);

    void onDone();
}
