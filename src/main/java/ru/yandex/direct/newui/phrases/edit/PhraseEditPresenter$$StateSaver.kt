/*
 * Saves the presenter's phrase into a Bundle and reads it back, both under the key "phrase"
 * through one InjectionHelper shared by all instances.
 */
package ru.yandex.direct.newui.phrases.edit

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo

open class `PhraseEditPresenter$$StateSaver`<T : PhraseEditPresenter> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle) {
        // A null value fails this non-null cast, so restore relies on a bundle that save has
        // filled.
        target.phrase = HELPER.getParcelable(state, "phrase") as ShortBannerPhraseInfo
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "phrase", target.phrase)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER =
            InjectionHelper("ru.yandex.direct.newui.phrases.edit.PhraseEditPresenter\$\$StateSaver", BUNDLERS)
    }

}
