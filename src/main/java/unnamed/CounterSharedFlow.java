/*
 * A shared flow of integers that replays its newest value and acts as a counter. The constructor
 * emits the start value, and emitAdded reads the newest buffered value and emits it plus a delta.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class CounterSharedFlow extends SharedFlowImpl<Integer> implements StateFlow<Integer> {
    public CounterSharedFlow(int i) {
        // A replay of 1 keeps the latest value in the buffer, which emitAdded reads back.
        super(1, Integer.MAX_VALUE, 2);
        tryEmit(Integer.valueOf(i));
    }

    public final void emitAdded(int i) {
        // The read and the emit happen under this monitor, so two concurrent emitAdded calls
        // cannot read the same value and lose one increment.
        synchronized (this) {
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            // Position of the last replayed value in the ring buffer
            int lastIndex = (int) (this.replayIndex + (int) (getHead() + this.bufferSize - this.replayIndex) - 1L);
            // Masking with length - 1 wraps the index into the ring buffer; this only works when
            // the buffer length is a power of two.
            int intValue = ((Number) objArr[(objArr.length - 1) & lastIndex]).intValue();
            tryEmit(Integer.valueOf(intValue + i));
        }
    }
}
