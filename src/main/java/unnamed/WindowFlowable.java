/*
 * Splits an upstream stream into windows of up to size items, opening a new window every skip
 * items and emitting each window downstream as a WindowSubject. subscribeActual picks
 * WindowExactSubscriber when size equals skip, which gives back-to-back windows. Otherwise it
 * picks WindowByCountSubscriber, which handles overlap (skip below size) and gaps (skip above
 * size). Each subscriber gives itself to its windows at creation and to downstream as the handle.
 * dispose only marks it cancelled, and upstream is disposed once no open window remains.
 */
package unnamed;

import io.reactivex.Observer;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WindowFlowable<T>
extends MappedValueHolder<T, EventStream<T>> {
    public final int bufferSize;
    /**
     * Items per window; a window completes once it has received this many.
     */
    public final long size;
    /**
     * Distance in items between window starts; the by-count subscriber computes index % skip, so
     * skip must be positive there.
     */
    public final long skip;

    public WindowFlowable(EventSource<T> eventSource, long l, long l2, int n) {
        super(eventSource);
        this.size = l;
        this.skip = l2;
        this.bufferSize = n;
    }

    @Override
    public final void subscribeActual(Observer<? super EventStream<T>> observer2) {
        long l = this.skip;
        EventSource<T> source = this.source;
        long l2 = this.size;
        if (l2 == l) {
            source.subscribe(new WindowExactSubscriber<T>(observer2, this.size, this.bufferSize));
            return;
        }
        source.subscribe(new WindowByCountSubscriber<T>(observer2, this.size, this.skip, this.bufferSize));
    }
    public static final class WindowByCountSubscriber<T>
    extends AtomicBoolean
    implements Observer<T>,
    SubscriptionHandle,
    Runnable {
        private static final long serialVersionUID = 3366976432059579510L;
        public final int bufferSize;
        public volatile boolean cancelled;
        public final Observer<? super EventStream<T>> downstream;
        /**
         * Items pushed into the oldest open window. It goes negative when skip exceeds size,
         * counting the items to drop before the next window opens.
         */
        public long emitted;
        /**
         * Number of items received so far, used to decide when a new window opens.
         */
        public long index;
        public final long size;
        public final long skip;
        public SubscriptionHandle upstream;
        public final ArrayDeque<WindowSubject<T>> windows;
        /**
         * Counts windows opened; run decrements it, and upstream is disposed when it reaches
         * zero after cancellation.
         */
        public final AtomicInteger wip;

        public WindowByCountSubscriber(Observer<? super EventStream<T>> observer2, long l, long l2, int n) {
            this.wip = new AtomicInteger();
            this.downstream = observer2;
            this.size = l;
            this.skip = l2;
            this.bufferSize = n;
            this.windows = new ArrayDeque();
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }

        @Override
        public void onComplete() {
            ArrayDeque<WindowSubject<T>> arrayDeque = this.windows;
            while (!arrayDeque.isEmpty()) {
                arrayDeque.poll().onComplete();
            }
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            ArrayDeque<WindowSubject<T>> arrayDeque = this.windows;
            while (!arrayDeque.isEmpty()) {
                arrayDeque.poll().onError(throwable);
            }
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T object) {
            ArrayDeque<WindowSubject<T>> arrayDeque = this.windows;
            long l = this.index;
            long l2 = this.skip;
            // a new window opens every "skip" items
            if (l % l2 == 0L && !this.cancelled) {
                // Each opened window is counted for run, and once cancelled no new window opens.
                this.wip.getAndIncrement();
                WindowSubject<T> window = new WindowSubject<T>(this.bufferSize, this);
                arrayDeque.offer(window);
                this.downstream.onNext(window);
            }
            // Cancelled with no window left open: nothing can receive this item, so upstream is
            // disposed.
            if (arrayDeque.isEmpty() && this.cancelled) {
                this.upstream.dispose();
                return;
            }
            long l3 = this.emitted + 1L;
            for (WindowSubject<T> window : arrayDeque) {
                window.onNext(object);
            }
            long l4 = l3;
            // With size 3 and skip 2, item 0 opens window A and item 2 opens window B. At item 2,
            // A holds items 0 to 2 and completes, and emitted drops from 3 to 1, the count B
            // already has. With size 2 and skip 3, A completes at item 1 and emitted becomes -1.
            // Item 2 goes to no window and raises it to 0, and item 3 opens the next window.
            if (l3 >= this.size) {
                arrayDeque.poll().onComplete();
                if (arrayDeque.isEmpty() && this.cancelled) {
                    this.upstream.dispose();
                    return;
                }
                l4 = l3 - l2;
            }
            this.emitted = l4;
            this.index = l + 1L;
        }

        @Override
        public void onSubscribe(SubscriptionHandle subscriptionHandle) {
            // When validate accepts the handle, this subscriber rather than upstream is handed
            // downstream, so a downstream dispose goes through dispose here and stays deferred.
            if (SubscriptionHandles.validate(this.upstream, subscriptionHandle)) {
                this.upstream = subscriptionHandle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            // Each window receives this object at creation, and the last decrement after
            // cancellation disposes upstream.
            if (this.wip.decrementAndGet() == 0 && this.cancelled) {
                this.upstream.dispose();
            }
        }
    }
    public static final class WindowExactSubscriber<T>
    extends AtomicInteger
    implements Observer<T>,
    SubscriptionHandle,
    Runnable {
        private static final long serialVersionUID = -7481782523886138128L;
        public final int bufferSize;
        public volatile boolean cancelled;
        public final Observer<? super EventStream<T>> downstream;
        /**
         * Items in the current window; it resets to 0 when the window reaches size.
         */
        public long index;
        public final long size;
        public SubscriptionHandle upstream;
        /**
         * The open window, or null between the end of one window and the next item.
         */
        public WindowSubject<T> window;

        public WindowExactSubscriber(Observer<? super EventStream<T>> observer2, long l, int n) {
            this.downstream = observer2;
            this.size = l;
            this.bufferSize = n;
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }

        @Override
        public void onComplete() {
            WindowSubject<T> window = this.window;
            if (window != null) {
                // The field is cleared before signalling so the finished window isn't used again.
                this.window = null;
                window.onComplete();
            }
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            WindowSubject<T> window = this.window;
            if (window != null) {
                this.window = null;
                window.onError(throwable);
            }
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T object) {
            WindowSubject<T> window;
            window = this.window;
            // The first item after a window ends opens a new one unless cancelled. With size 2,
            // items a and b fill one window and c opens the next.
            if (window == null && !this.cancelled) {
                this.window = window = new WindowSubject<T>(this.bufferSize, this);
                this.downstream.onNext(window);
            }
            // With no current window and a cancelled downstream, upstream is disposed.
            if (window == null) {
                this.upstream.dispose();
                return;
            }
            window.onNext(object);
            long index = this.index + 1L;
            this.index = index;
            if (index < this.size) return;
            this.index = 0L;
            this.window = null;
            window.onComplete();
            // A cancelled subscriber disposes upstream as soon as its current window completes,
            // since no further window will open.
            if (!this.cancelled) {
                return;
            }
            this.upstream.dispose();
        }

        @Override
        public void onSubscribe(SubscriptionHandle subscriptionHandle) {
            if (SubscriptionHandles.validate(this.upstream, subscriptionHandle)) {
                this.upstream = subscriptionHandle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            if (this.cancelled) {
                this.upstream.dispose();
            }
        }
    }
}
