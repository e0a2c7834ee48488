/*
 * TypedValue2 subclass whose payload getter gives MapUtils.forEach an EntryWriter that writes into
 * a new AttributeStore.
 */
package unnamed;

public final class AttributeReporter extends TypedValue2 {
    protected AttributeReporter() {
        super(null);
    }

    @Override
    public final DataItem getPayload() {
        AttributeStore store = new AttributeStore(null);
        MapUtils.forEach(null, new EntryWriter(store));
        throw null;
    }
}
