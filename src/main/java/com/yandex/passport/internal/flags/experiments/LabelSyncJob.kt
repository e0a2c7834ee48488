/*
 * Sets an element's label text to the given input text.
 */
package com.yandex.passport.internal.flags.experiments

internal fun LabelSyncJob(p1: CharSequence, item: ExperimentsInternalTestActivity.JsonArrayAdapter.ElementUi) {
    item.label.text = p1
}
