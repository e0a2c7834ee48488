/*
 * Emits at most one value and then completes. The current state is kept in the inherited atomic
 * integer. In normal mode the value goes straight to downstream. In fused mode the value is
 * stored, downstream gets onNext(null) as a signal, and downstream then takes the value with poll.
 */
package unnamed;

import io.reactivex.Observer;

// State values: 2 terminated, 4 disposed, 8 fusion requested, 16 fused value ready, 32 value consumed
public class FusedObserver<T> extends AbstractNonOfferableQueue<T> {

    private static final long serialVersionUID = -5502432239815349361L;

    public final Observer<? super T> downstream;

    public T value;

    public FusedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void onNext(T value) {
        int state = get();
        // 0x36 is 2|4|16|32, so only states 0 and 8 get through. A second value, or a value after
        // disposal, is ignored.
        if ((state & 0x36) != 0) {
            return;
        }

        Observer<? super T> observer = downstream;
        if (state == 8) {
            this.value = value;
            lazySet(16);
            observer.onNext(null);
        } else {
            lazySet(2);
            observer.onNext(value);
        }
        // Completion is skipped if the downstream disposed inside its onNext handler.
        if (get() != 4) {
            observer.onComplete();
        }
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    @Override
    public final T poll() {
        // Hands out the stored value only once: state becomes 32, so later polls return null.
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only a mode that includes bit 2 is accepted, and the answer is 2. Any other mode gets 0,
        // and values are pushed directly.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }
}
