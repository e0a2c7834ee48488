/*
 * View holder that only wraps a view; binding any item leaves the view as it was inflated.
 */
package ru.yandex.direct.newui.base;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public class SimpleViewHolder<TItem> extends BaseViewHolder<TItem> {
    public SimpleViewHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void bind(@NonNull Resources r, @NonNull TItem item) {
        // Ничего не делаем
    }
}
