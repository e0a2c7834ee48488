/*
 * Builds the parameters of a keywords update request by turning each ShortBannerPhraseInfo into a
 * KeywordUpdateItem of its phrase id and phrase text, in list order. The Keywords list is final
 * and starts empty, so an empty input list yields a request with no items.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.web.api5.keywords.KeywordUpdateItem;

import com.google.gson.annotations.SerializedName;

public class KeywordsUpdateParams implements BaseUpdate.BaseParams {
    public KeywordsUpdateParams() {
    }

    @SerializedName("Keywords")
    @NonNull
    private final List<KeywordUpdateItem> keywords = new ArrayList<>();

    public static @NonNull
    KeywordsUpdateParams forPhrases(@NonNull List<ShortBannerPhraseInfo> phrases) {
        KeywordsUpdateParams request = new KeywordsUpdateParams();
        for (ShortBannerPhraseInfo p: phrases) {
            request.keywords.add(new KeywordUpdateItem(p.phraseID, p.phrase));
        }
        return request;
    }
}
