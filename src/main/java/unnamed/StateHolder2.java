package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateHolder2 {
    public TaggedData state;
    public final ArrayList listeners;

    public StateHolder2() {
        // Starts with Token.EMPTY and null data, so the first real setState always notifies.
        final TaggedData initialState = new TaggedData(Token.EMPTY, (DivData)null);
        this.state = initialState;
        this.listeners = new ArrayList();
    }

    public final void setState(Token tag, DivData newData) {
        q04.f(tag, "tag");
        // Setting the same tag and data again is a no-op, and no listener is called.
        if (q04.a(tag, this.state.tag) && q04.a(this.state.data, newData)) {
            return;
        } else {
            TaggedData newState = new TaggedData(tag, newData);
            this.state = newState;
            // Listeners get the new state after it is stored, in registration order.
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ((ra3) next).invoke(this.state);
            }
            return;
        }
    }
}
