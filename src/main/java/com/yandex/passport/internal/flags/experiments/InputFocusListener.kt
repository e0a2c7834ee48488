/*
 * When the element's input loses focus, hides the input, shows the label again and copies the
 * input's text into the label; gaining focus changes nothing.
 */
package com.yandex.passport.internal.flags.experiments

import android.view.View
import android.widget.EditText

internal class InputFocusListener(
    private val text: EditText,
    private val item: ExperimentsInternalTestActivity.JsonArrayAdapter.ElementUi,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            text.visibility = View.GONE
            item.label.visibility = View.VISIBLE
            item.label.text = text.text
        }
    }
}
