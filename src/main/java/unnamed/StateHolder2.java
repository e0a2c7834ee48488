/*
 * Holds the current tag and DivData pair and notifies every listener in listeners when setState
 * changes it; it starts with Token.EMPTY and no data.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateHolder2 {
    public TaggedData state;
    public final ArrayList listeners;

    public StateHolder2() {
        final TaggedData initialState = new TaggedData(Token.EMPTY, (DivData)null);
        this.state = initialState;
        this.listeners = new ArrayList();
    }

    public final void setState(Token tag, DivData newData) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Setting the same tag and equal data again is a no-op and notifies no one.
        if (Intrinsics.areEqual(tag, this.state.tag) && Intrinsics.areEqual(this.state.data, newData)) {
            return;
        } else {
            TaggedData newState = new TaggedData(tag, newData);
            this.state = newState;
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                // Listeners get the new state after it is stored, in list order, and each must be
                // a Function1 or the cast fails.
                Object next = iterator.next();
                ((Function1) next).invoke(this.state);
            }
            return;
        }
    }
}
