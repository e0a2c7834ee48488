/*
 * Pairs a phrase with the entity state it is listed under. Both are fixed at construction and
 * exposed through getters, and the list adapter reads the state to group rows and draw their
 * headers.
 */
package ru.yandex.direct.newui.phrases;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.ui.adapter.DirectEntityState;

public class PhraseItem {
    @NonNull
    private final ShortBannerPhraseInfo mPhrase;
    @NonNull
    private final DirectEntityState mState;

    public PhraseItem(@NonNull DirectEntityState state, @NonNull ShortBannerPhraseInfo phrase) {
        mPhrase = phrase;
        mState = state;
    }

    @NonNull
    public ShortBannerPhraseInfo getPhrase() {
        return mPhrase;
    }

    @NonNull
    public DirectEntityState getState() {
        return mState;
    }

}
