package ru.yandex.direct.interactor.phrases

import io.reactivex.Observable
import unnamed.nb6

class PhrasesBus {

    private val subject = nb6<Any>()

    fun postPhraseUpdated(phrase: Any) {
        subject.c(phrase)
    }

    /**
     * Returns the subject itself, so subscribers see every phrase posted through
     * postPhraseUpdated.
     */
    fun onPhraseUpdated(): Observable<Any> {
        return subject
    }

}
