package ru.yandex.direct.newui.phrases

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo

// Saves and restores the presenter's @State fields.
open class `PhrasePresenter$$StateSaver`<T : PhrasePresenter> : Injector.Object<T>() {
    /**
     * Keys must match between save and restore; a renamed key loses that field on restore. Reading
     * the lateinit campaign or phrase before init throws.
     */
    override fun save(aPresenter: T, aBundle: Bundle) {
        HELPER.putBoolean(aBundle, "TitleExpanded", aPresenter.isTitleExpanded)
        HELPER.putBoxedLong(aBundle, "BannerId", aPresenter.bannerId)
        HELPER.putString(aBundle, "AdGroupName", aPresenter.adGroupName)
        HELPER.putParcelable(aBundle, "campaign", aPresenter.campaign)
        HELPER.putParcelable(aBundle, "phrase", aPresenter.phrase)
    }

    override fun restore(aPresenter: T, aBundle: Bundle) {
        aPresenter.isTitleExpanded = HELPER.getBoolean(aBundle, "TitleExpanded")
        aPresenter.bannerId = HELPER.getBoxedLong(aBundle, "BannerId")
        aPresenter.adGroupName = HELPER.getString(aBundle, "AdGroupName")
        // These casts expect both values to have been saved; a missing key fails the cast to a
        // non-null type.
        aPresenter.campaign = HELPER.getParcelable(aBundle, "campaign") as ShortCampaignInfo
        aPresenter.phrase = HELPER.getParcelable(aBundle, "phrase") as ShortBannerPhraseInfo
    }

    companion object {
        /**
         * No custom bundlers are registered, so the helper gets an empty map.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper =
            InjectionHelper("ru.yandex.direct.newui.phrases.PhrasePresenter\$\$StateSaver", BUNDLERS)
    }
}
