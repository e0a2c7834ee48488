/*
 * Saves PhraseAddPresenter.phraseText into a Bundle under the key "PhraseText" and restores it
 * from there, so the last confirmed text survives the presenter's state being recreated.
 */
package ru.yandex.direct.newui.phrases.edit

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `PhraseAddPresenter$$StateSaver`<T: PhraseAddPresenter>: Injector.Object<T>() {

    override fun restore(presenter: T, bundle: Bundle) {
        // The key must match the one used in save, or the restored text comes back from a
        // different entry.
        presenter.phraseText = HELPER.getString(bundle, "PhraseText")
    }

    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putString(bundle, "PhraseText", presenter.phraseText)
    }

    companion object {

        /**
         * Left empty: phraseText is a plain String, so no custom bundler is registered.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("ru.yandex.direct.newui.phrases.edit.PhraseAddPresenter\$\$StateSaver", BUNDLERS)
    }
}
