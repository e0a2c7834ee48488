/*
 * Supplies the banner list and single-banner presenters to fragments that request this component
 * from the injector.
 */
package ru.yandex.direct.newui.banners;

import androidx.annotation.NonNull;

public interface BannersComponent {
    @NonNull
    BannersListPresenter getBannersListPresenter();

    @NonNull
    BannerPresenter getBannerPresenter();
}
