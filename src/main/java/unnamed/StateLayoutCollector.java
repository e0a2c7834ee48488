/*
 * Decoder subclass that appends each non-null DivStateLayout passed to bindStateLayout to the list
 * given at construction, so the caller can read the collected layouts from its own list
 * afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.div.core.view2.divs.widgets.DivStateLayout;

import java.util.ArrayList;
import java.util.List;

public final class StateLayoutCollector extends AbstractDecoder {

    public final List<DivStateLayout> views;

    public StateLayoutCollector(ArrayList<DivStateLayout> arrayList) {
        this.views = arrayList;
    }

    @Override
    public final void bindStateLayout(DivStateLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.views.add(view);
    }
}
