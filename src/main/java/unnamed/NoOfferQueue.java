/*
 * Base record type whose offer operation always fails with UnsupportedOperationException.
 */
package unnamed;

public abstract class NoOfferQueue<T> implements TypedRecord<T> {
    @Override // unnamed.TypedRecord
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
