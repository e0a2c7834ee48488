/*
 * Lets the user edit one keyword's text. init stores a new ShortBannerPhraseInfo built from the
 * given one and records its starting text. On confirmation the presenter shows loading, then
 * either dismisses when the text is unchanged or writes the new text into the phrase and sends it
 * to the interactor, observing the result on the main thread. init must run before getInitialText
 * or onPhraseTextConfirmed, since it sets both lateinit fields.
 */
package ru.yandex.direct.newui.phrases.edit

import com.evernote.android.state.State

import ru.yandex.direct.R
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo
import ru.yandex.direct.interactor.auth.PassportInteractor
import ru.yandex.direct.interactor.phrases.PhrasesInteractor
import ru.yandex.direct.newui.error.ErrorSeverity
import ru.yandex.direct.newui.error.resolution.ErrorResolution
import ru.yandex.direct.util.AnalyticsEvent

import io.reactivex.Scheduler

class PhraseEditPresenter(
    passportInteractor: PassportInteractor,
    errorResolution: ErrorResolution,
    mainThreadScheduler: Scheduler,
    private val phrasesInteractor: PhrasesInteractor
) : BasePhraseEditPresenter(passportInteractor, errorResolution, mainThreadScheduler) {

    @State
    lateinit var phrase: ShortBannerPhraseInfo

    private lateinit var originalText: String

    override fun getFragmentTitle(): Int = R.string.phrase_edit_title

    override fun getInitialText(): String = phrase.phrase

    private fun onSuccessEditPhrase() {
        AnalyticsEvent.makeEvent("Keyword edit completed").send()
        view?.showSuccess(R.string.phrase_edited_ok)
    }

    fun init(phrase: ShortBannerPhraseInfo) {
        this.phrase = ShortBannerPhraseInfo(phrase)
        originalText = phrase.phrase
    }

    override fun onErrorResolved(severity: ErrorSeverity, errorMessage: String) {
        // Logs the same event name as success, adding the error message.
        AnalyticsEvent.makeEvent("Keyword edit completed").param("Message", errorMessage).send()
        super.onErrorResolved(severity, errorMessage)
    }

    override fun onPhraseTextConfirmed(phraseText: String) {
        this.view?.showLoading()
        if (phraseText == originalText) {
            // text wasn't changed, so nothing to do here, exiting
            view?.dismiss()
        } else {
            phrase.phrase = phraseText
            addDisposable(phrasesInteractor.update(phrase)
                .observeOn(mainThreadScheduler)
                .subscribe({ onSuccessEditPhrase() }, onError("updatePhrase")))
        }
    }
}
