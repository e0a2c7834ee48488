/*
 * Two-argument callback that wraps each value string in a ValueNode and stores it in an
 * AttributeStore under its key, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EntryWriter extends Lambda2 implements Function2 {
    public final AttributeStore store;

    public EntryWriter(AttributeStore attributeStore) {
        super(2);
        this.store = attributeStore;
    }

    // Invoked with (value, key)
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String value = (String)obj;
        String key = (String)obj2;
        // A non-String argument fails on the casts above, and a null one fails on these checks;
        // note that store.put takes the node first and the key second.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(key, "key");
        ValueNode valueNode = new ValueNode(value);
        store.put(valueNode, key);
        return Unit.INSTANCE;
    }
}
