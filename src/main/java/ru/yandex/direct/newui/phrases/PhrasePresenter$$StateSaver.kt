/*
 * Saves a PhrasePresenter's state fields into an Android Bundle and reads them back, using the
 * Evernote state library's InjectionHelper. save and restore must use the same five string keys,
 * so a rename must be made in both methods.
 */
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
     * Writes each state field under its own key; the ids, name and parcelables are stored as they
     * stand, including null.
     */
    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putBoolean(bundle, "TitleExpanded", presenter.isTitleExpanded)
        HELPER.putBoxedLong(bundle, "BannerId", presenter.bannerId)
        HELPER.putString(bundle, "AdGroupName", presenter.adGroupName)
        HELPER.putParcelable(bundle, "campaign", presenter.campaign)
        HELPER.putParcelable(bundle, "phrase", presenter.phrase)
    }

    /**
     * Reads back the keys that save writes; the casts to ShortCampaignInfo and
     * ShortBannerPhraseInfo assume that this bundle was filled by save.
     */
    override fun restore(presenter: T, bundle: Bundle) {
        presenter.isTitleExpanded = HELPER.getBoolean(bundle, "TitleExpanded")
        presenter.bannerId = HELPER.getBoxedLong(bundle, "BannerId")
        presenter.adGroupName = HELPER.getString(bundle, "AdGroupName")
        presenter.campaign = HELPER.getParcelable(bundle, "campaign") as ShortCampaignInfo
        presenter.phrase = HELPER.getParcelable(bundle, "phrase") as ShortBannerPhraseInfo
    }

    companion object {
        /**
         * Nothing puts an entry into this map, so no custom Bundler is registered and every field
         * goes through the helper's built-in typed put and get calls.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper =
            InjectionHelper("ru.yandex.direct.newui.phrases.PhrasePresenter\$\$StateSaver", BUNDLERS)
    }
}
