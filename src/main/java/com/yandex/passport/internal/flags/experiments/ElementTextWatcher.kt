/*
 * Keeps a JsonArrayAdapter's stored element in step with its label. Every onTextChanged launches a
 * coroutine in the label's lifecycle scope that writes the new text into adapter.items at the
 * bound index; the other two callbacks do nothing.
 */
package com.yandex.passport.internal.flags.experiments

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.launch
import unnamed.coroutineScopeOf
import unnamed.lifecycleOwnerOf

internal class ElementTextWatcher(
    private val view: TextView,
    private val adapter: ExperimentsInternalTestActivity.JsonArrayAdapter,
    private val index: Int,
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        coroutineScopeOf(lifecycleOwnerOf(view)).launch {
            ElementTextSyncJob(s, adapter, index)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
