/*
 * Pairs a banner's data with its display state in an immutable holder; both values are non-null
 * and fixed at construction.
 */
package ru.yandex.direct.newui.banners;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.ui.adapter.DirectEntityState;

public class BannerItem {

    @NonNull
    private final ShortBannerInfo mData;
    @NonNull
    private final DirectEntityState mState;

    public BannerItem(@NonNull ShortBannerInfo data,
                      @NonNull DirectEntityState state) {
        mData = data;
        mState = state;
    }

    @NonNull
    public ShortBannerInfo getBanner() {
        return mData;
    }

    @NonNull
    public DirectEntityState getState() {
        return mState;
    }
}
