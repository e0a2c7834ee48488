package ru.yandex.direct.ui.view.click

import android.view.View

import unnamed.gh5
import unnamed.on5
import unnamed.st4

/**
 * Each subscription adds its own listener to the shared observable, and disposing removes just
 * that listener.
 */
internal class SingleClickObservable(
    private val sharedClickObservable: SharedClickObservable
) : gh5<Any>() {

    public override fun subscribeActual(observer: on5<in Any>) {
        val listener = DisposableClickListener(sharedClickObservable, observer)
        observer.a(listener)
        // the observer receives the disposable before the listener starts receiving clicks
        listener.onSubscribe()
    }

    class DisposableClickListener(
        private val sharedClickObservable: SharedClickObservable,
        private val observer: on5<in Any>
    ) : st4(), View.OnClickListener {

        override fun onClick(v: View?) {
            // Emits Unit for every click. The clicked View is not passed on.
            observer.c(Unit)
        }

        /**
         * Unsubscribes only this listener; other subscribers keep receiving clicks.
         */
        override fun onDispose() {
            sharedClickObservable.unsubscribe(this)
        }

        fun onSubscribe() {
            sharedClickObservable.subscribe(this)
        }
    }

}
