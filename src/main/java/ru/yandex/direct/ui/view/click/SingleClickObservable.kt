/*
 * Adapts SharedClickObservable to RxJava: each subscription registers its own listener on the
 * shared fan-out and emits Unit for every click. Disposing the subscription removes that listener,
 * and MainThreadDisposable runs onDispose on the main thread.
 */
package ru.yandex.direct.ui.view.click

import android.view.View

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class SingleClickObservable(
    private val sharedClickObservable: SharedClickObservable
) : Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = DisposableClickListener(sharedClickObservable, observer)
        observer.onSubscribe(listener)
        // the observer receives the disposable before the listener starts receiving clicks
        listener.onSubscribe()
    }

    /**
     * Serves both as the observer's Disposable and as the click listener, so subscribe and
     * onDispose add and remove the same instance.
     */
    class DisposableClickListener(
        private val sharedClickObservable: SharedClickObservable,
        private val observer: Observer<in Any>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View?) {
            observer.onNext(Unit)
        }

        override fun onDispose() {
            sharedClickObservable.unsubscribe(this)
        }

        fun onSubscribe() {
            sharedClickObservable.subscribe(this)
        }
    }

}
