package com.yandex.passport.internal.flags.experiments

/** Stores the edited text of an element back into the adapter's items. */
internal fun ElementTextSyncJob(
    s: CharSequence,
    adapter: ExperimentsInternalTestActivity.JsonArrayAdapter,
    index: Int,
) {
    // An index past the end of items is ignored rather than throwing.
    if (adapter.items.size > index) {
        adapter.items[index] = s.toString()
    }
}
