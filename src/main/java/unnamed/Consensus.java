/*
 * Lock-free one-time decision built on an OpDescriptor. decide computes a candidate with prepare,
 * and the first thread whose compare-and-set on _consensus succeeds publishes its candidate. Every
 * caller then passes that one winning value to complete and returns it, including callers that
 * lost the race or arrived after the decision.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.OpDescriptor;

public abstract class Consensus<T> extends OpDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");
    /**
     * Starts as UNDECIDED and never changes after the first successful compare-and-set.
     */
    private volatile Object _consensus = FlowHelpers.UNDECIDED;

    @Override
    public final Object decide(Object obj) {
        Object obj2 = this._consensus;
        Symbol undecided = FlowHelpers.UNDECIDED;
        if (obj2 == undecided) {
            // Several threads may run prepare at once, but only one result is kept.
            Symbol prepare = prepare(obj);
            obj2 = this._consensus;
            if (obj2 == undecided) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
                boolean z;
                // Loops only while the field is still UNDECIDED, and stops as soon as any thread
                // has decided.
                while (true) {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, undecided, prepare)) {
                        z = true;
                        break;
                    } else if (atomicReferenceFieldUpdater.get(this) != undecided) {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    obj2 = prepare;
                } else {
                    obj2 = this._consensus;
                }
            }
        }
        // Uses the winning value, not necessarily this thread's own prepare result.
        complete((T) obj, obj2);
        return obj2;
    }

    public abstract void complete(T affected, Object decision);

    public abstract Symbol prepare(Object obj);
}
