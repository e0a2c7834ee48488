/*
 * Implements every callback method as a no-op, so subclasses override only the methods they need.
 */
package ru.yandex.direct.loaders;

import androidx.annotation.Nullable;

public class SimpleOnLoadFinishedCallback<TResult> implements OnLoadFinishedCallback<TResult> {
    @Override
    public void onSuccess(@Nullable TResult result) {

    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {

    }

    @Override
    public void onDone() {

    }
}
