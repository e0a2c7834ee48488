/*
 * Relays phrase updates through a PublishSubject: subscribers receive only objects posted after
 * subscribing.
 */
package ru.yandex.direct.interactor.phrases

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PhrasesBus {

    private val subject = PublishSubject.create<Any>()

    fun postPhraseUpdated(phrase: Any) {
        subject.onNext(phrase)
    }

    fun onPhraseUpdated(): Observable<Any> {
        return subject
    }

}
