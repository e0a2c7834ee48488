/*
 * Exposes the BaseAdapter that a component uses for its items.
 */
package ru.yandex.direct.newui.base;

import androidx.annotation.NonNull;

public interface AdapterProvider<TItem> {
    @NonNull
    BaseAdapter<TItem> getAdapter();
}
