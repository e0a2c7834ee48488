/*
 * Queue base that records a producer limit, starting at the capacity. setProducerLimit updates it
 * through Unsafe at the field offset that is looked up once when the class loads.
 */
package unnamed;

public abstract class ProducerBoundedQueue<E> extends Buffer2<E> {
	public static final long PRODUCER_LIMIT_OFFSET;

	static {
		PRODUCER_LIMIT_OFFSET = UnsafeHolder.fieldOffset(ProducerBoundedQueue.class, "producerLimit");
	}

	public volatile long producerLimit;

	public ProducerBoundedQueue(int capacity){
		super(capacity);
		producerLimit = capacity;
	}

	// Ordered (lazy) store of the limit
	public final void setProducerLimit(long limit){
		UnsafeHolder.UNSAFE.putOrderedLong(this, PRODUCER_LIMIT_OFFSET, limit);
	}
}
