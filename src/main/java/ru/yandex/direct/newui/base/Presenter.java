/*
 * Contract for a presenter tied to a BaseView: it is attached with optional saved state, detached,
 * and asked for its state to save.
 */
package ru.yandex.direct.newui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Presenter<TView extends BaseView> {
    /**
     * Присоединение к экрану.
     */
    void attachView(@NonNull TView view, @Nullable Bundle savedInstanceState);

    void detachView(@NonNull TView view);

    Bundle saveInstanceState();
}
