/*
 * Mirrors an element's input into its label. Each onTextChanged launches a coroutine in the
 * input's lifecycle scope that runs LabelSyncJob with the new text, which also fires the label's
 * own ElementTextWatcher. The before and after callbacks do nothing.
 */
package com.yandex.passport.internal.flags.experiments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.launch
import unnamed.coroutineScopeOf
import unnamed.lifecycleOwnerOf

internal class InputTextWatcher(
    text: EditText,
    private val item: ExperimentsInternalTestActivity.JsonArrayAdapter.ElementUi,
) : TextWatcher {
    private val text: TextView = text

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        coroutineScopeOf(lifecycleOwnerOf(text)).launch {
            LabelSyncJob(s, item)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
