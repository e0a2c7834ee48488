/*
 * Swaps an element's label for its input. It hides the label, shows and focuses the input, and
 * copies the label text into the input. It then suspends for 200 ms before asking the input method
 * manager to show the soft keyboard.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

internal suspend fun ShowInputJob(
    view: TextView,
    item: ExperimentsInternalTestActivity.JsonArrayAdapter.ElementUi,
    context: Context,
) {
    view.visibility = View.GONE
    item.input.visibility = View.VISIBLE
    with(item.input) {
        isFocusableInTouchMode = true
        isFocusable = true
        requestFocus()
    }
    with(view) {
        item.input.setText(text.toString())
    }
    delay(200)
    // Throws IllegalStateException with the message No keyboard to show when the context provides
    // no InputMethodManager.
    val keyboard: InputMethodManager = checkNotNull(
        ContextCompat.getSystemService(
            context,
            InputMethodManager::class.java
        )
    ) { "No keyboard to show" }
    keyboard.showSoftInput(item.input, InputMethodManager.SHOW_IMPLICIT)
}
