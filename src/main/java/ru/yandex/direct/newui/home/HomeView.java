package ru.yandex.direct.newui.home;

import androidx.annotation.IdRes;

import ru.yandex.direct.newui.base.BaseView;

/**
 * The home screen with the bottom tabs.
 */
public interface HomeView extends BaseView {
    void showUnreadEventsIndicator();

    void hideUnreadEventsIndicator();

    void switchActiveTab(@IdRes int actionId);
}
