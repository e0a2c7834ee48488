/*
 * Supplies the HomePresenter that HomeFragment fetches from the injector.
 */
package ru.yandex.direct.newui.home;

import androidx.annotation.NonNull;

public interface HomeComponent {
    @NonNull
    HomePresenter getHomeFragmentPresenter();
}
