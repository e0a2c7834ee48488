/*
 * Base presenter for the phrase dialog, with subclasses supplying the title, the starting text and
 * what happens when the user confirms. When a view attaches, it fills in the text and title and
 * makes the header's back button dismiss the dialog. The error chain gets an EditErrorResolution
 * stage, which turns ActionException into a readable message. onErrorResolved then picks, by
 * severity, which action button the dialog shows next to the error, or hands the case to
 * BasePresenter.
 */
package ru.yandex.direct.newui.phrases.edit

import androidx.annotation.StringRes
import ru.yandex.direct.interactor.auth.PassportInteractor
import ru.yandex.direct.newui.base.BasePresenter
import ru.yandex.direct.newui.error.ErrorSeverity
import ru.yandex.direct.newui.error.resolution.ErrorResolution
import ru.yandex.direct.web.exception.ActionException
import io.reactivex.Scheduler

abstract class BasePhraseEditPresenter(
    passportInteractor: PassportInteractor,
    errorResolution: ErrorResolution,
    mainThreadScheduler: Scheduler
) : BasePresenter<PhraseEditDialogFragment>(
    passportInteractor, errorResolution.after(EditErrorResolution()), mainThreadScheduler
) {

    @StringRes
    abstract fun getFragmentTitle(): Int

    abstract fun getInitialText(): String

    abstract fun onPhraseTextConfirmed(editedText: String)

    override fun onErrorResolved(severity: ErrorSeverity, errorMessage: String) {
        when (severity) {
            // Network failures get RETRY, whose click calls save again with the text currently in
            // the field.
            ErrorSeverity.NETWORK_ERROR -> view?.showError(errorMessage, PhraseEditDialogFragment.ButtonState.RETRY)
            // Модальное сообщение тоже необходимо закрыть
            ErrorSeverity.MODAL_ERROR -> view?.showError(errorMessage, PhraseEditDialogFragment.ButtonState.CLOSE)
            // Auth and critical errors are not shown inside the dialog; the base presenter handles
            // them.
            ErrorSeverity.BAD_AUTH, ErrorSeverity.CRITICAL_ERROR -> super.onErrorResolved(severity, errorMessage)
            else -> view?.showError(errorMessage, PhraseEditDialogFragment.ButtonState.EDIT)
        }
    }

    class EditErrorResolution : ErrorResolution() {
        /**
         * Returns true only for ActionException, after reporting its message; any other throwable
         * returns false and is not handled by this stage.
         */
        override fun resolve(tag: String, throwable: Throwable): Boolean {
            return when (throwable) {
                is ActionException -> {
                    val message = formatMessage(throwable)
                    // A phrase-limit or object-not-found failure is reported through onModalError;
                    // every other ActionException goes through onError.
                    if (throwable.isPhrasesLimitExceeded || throwable.isObjectNotFound) {
                        onModalError(message)
                    } else {
                        onError(message)
                    }
                    true
                }
                else -> false
            }
        }

        private fun formatMessage(exception: ActionException): String {
            return when {
                // Both parts are joined with a newline: message "A" and detailed "B" give "A\nB".
                // With one part, that part alone is used; with neither, the result is empty.
                exception.message != null && exception.detailedMessage != null -> "${exception.message}\n${exception.detailedMessage}"
                exception.message != null -> exception.message!!
                exception.detailedMessage != null -> exception.detailedMessage!!
                else -> ""
            }
        }
    }

    /**
     * Public so the fragment's reedit can reapply the title after an error.
     */
    fun setupView(view: PhraseEditDialogFragment) {
        view.setTitle(getFragmentTitle())
    }

    override fun onViewAttached(view: PhraseEditDialogFragment) {
        super.onViewAttached(view)
        view.showPhraseText(getInitialText())
        setupView(view)
        // The subscription is registered with addDisposable, so its lifetime is managed with the
        // presenter's other subscriptions.
        addDisposable(view.backButtonClicks().subscribe { view.dismiss() })
    }
}
