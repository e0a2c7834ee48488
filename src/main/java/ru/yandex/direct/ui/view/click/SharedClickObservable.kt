/*
 * Fans one View click out to every subscribed listener, iterating over a snapshot so that a
 * listener may unsubscribe during dispatch.
 */
package ru.yandex.direct.ui.view.click

import android.view.View

class SharedClickObservable : View.OnClickListener {
    private val listeners = mutableListOf<View.OnClickListener>()

    override fun onClick(v: View?) {
        listeners.toList().forEach { it.onClick(v) }
    }

    fun subscribe(listener: View.OnClickListener) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: View.OnClickListener) {
        listeners.remove(listener)
    }
}
