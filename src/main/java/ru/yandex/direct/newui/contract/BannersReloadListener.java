/*
 * Callback that receives the list of banner items each time banners are reloaded.
 */
package ru.yandex.direct.newui.contract;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.newui.banners.BannerItem;

/**
 * Listener of the banners updates.
 */
public interface BannersReloadListener {
    void onBannersReloaded(@NonNull List<BannerItem> items);
}
