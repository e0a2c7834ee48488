/*
 * DiffUtil callback that treats two items as the same item, and as having the same contents,
 * exactly when they are equal. Because both checks agree, an item whose fields changed is reported
 * as removed and inserted, not as updated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

public final class UidItemCallback<D>
extends DiffUtil.ItemCallback<D> {
    @Override
    @SuppressLint(value={"DiffUtilEquals"})
    public final boolean areContentsTheSame(D oldItem, D newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(D oldItem, D newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
