/*
 * Presenter for adding a new keyword phrase to an ad group. init must supply the group id before
 * the user confirms. The confirmed text is kept in a @State field, which also serves as the
 * dialog's initial text, so a recreated dialog shows what was last submitted. Both success and
 * failure send an analytics event.
 */
package ru.yandex.direct.newui.phrases.edit

import com.evernote.android.state.State
import ru.yandex.direct.R
import ru.yandex.direct.interactor.auth.PassportInteractor
import ru.yandex.direct.interactor.phrases.PhrasesInteractor
import ru.yandex.direct.newui.error.ErrorSeverity
import ru.yandex.direct.newui.error.resolution.ErrorResolution
import ru.yandex.direct.util.AnalyticsEvent
import io.reactivex.Scheduler

class PhraseAddPresenter(
    passportInteractor: PassportInteractor, errorResolution: ErrorResolution,
    mainThreadScheduler: Scheduler, private val phrasesInteractor: PhrasesInteractor
) : BasePhraseEditPresenter(passportInteractor, errorResolution, mainThreadScheduler) {

    @State
    var phraseText = ""

    /**
     * Stays null until init is called; confirming before that throws on the !! below. The fragment
     * passes 0 when no group id argument exists.
     */
    private var adGroupId: Long? = null

    override fun getFragmentTitle() = R.string.phrase_add_title

    override fun getInitialText(): String {
        return phraseText
    }

    /**
     * Метод для получения идентификатора целевой группы объявлений
     * @param adGroupId ИД целевой группы объявлений
     */
    fun init(adGroupId: Long) {
        this.adGroupId = adGroupId
    }

    override fun onErrorResolved(severity: ErrorSeverity, errorMessage: String) {
        // Uses the same event name as the success path, but attaches the error message as a
        // parameter.
        AnalyticsEvent.makeEvent("Keyword add completed")
            .param("Message", errorMessage).send()
        super.onErrorResolved(severity, errorMessage)
    }

    override fun onPhraseTextConfirmed(editedText: String) {
        // Stored before the request starts, so the text is kept even if the add fails.
        phraseText = editedText

        view?.showLoading()
        // Results are observed on the main-thread scheduler, so the view calls run there; failures
        // go to onError under the tag "addPhrase".
        addDisposable(phrasesInteractor.add(adGroupId!!, editedText)
            .observeOn(mainThreadScheduler)
            .subscribe({ onSuccessAddPhrase() }, onError("addPhrase")))
    }

    private fun onSuccessAddPhrase() {
        AnalyticsEvent.makeEvent("Keyword add completed").send()
        view?.showSuccess(R.string.phrase_added_ok)
    }
}
