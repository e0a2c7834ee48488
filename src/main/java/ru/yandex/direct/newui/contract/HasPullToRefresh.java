package ru.yandex.direct.newui.contract;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * Class has pull to refresh functionality
 */
public interface HasPullToRefresh {
    /**
     * Stream of refresh swipe events, typed as Object; never null.
     */
    @NonNull
    Observable<Object> getRefreshSwipes();
}
