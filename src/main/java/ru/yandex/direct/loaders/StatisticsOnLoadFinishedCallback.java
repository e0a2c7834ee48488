/*
 * Callback for statistics loads that also classifies errors. Code 56 maps to a modal error, and
 * every other code, including 0, maps to a plain error.
 */
package ru.yandex.direct.loaders;

import androidx.annotation.NonNull;

import ru.yandex.direct.ui.callback.LoadingStateCallback;

public class StatisticsOnLoadFinishedCallback<TResult> extends SimpleOnLoadFinishedCallback<TResult> {
    @NonNull
    public LoadingStateCallback.ErrorType getErrorType(int errorCode) {
        if (errorCode == 56) {
            return LoadingStateCallback.ErrorType.MODAL_ERROR;
        } else {
            return LoadingStateCallback.ErrorType.ERROR;
        }
    }
}
