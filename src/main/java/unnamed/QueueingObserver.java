/*
 * Serializes signals to a downstream Observer so that onNext, onComplete and onError never run on
 * it at the same time. The first caller to find emitting false delivers its signal directly.
 * Callers that arrive while another thread is emitting append their signal to the shared queue
 * under the object lock and return. After its onNext, the emitting caller replays that queue
 * through drain. The done flag is read first without the lock and checked again inside it, and it
 * stops signals after a terminal one.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

public final class QueueingObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public Disposable upstream;

    /**
     * Volatile so that the unlocked early check in each signal method sees a terminal state set by
     * another thread.
     */
    public volatile boolean done;
    public AppendOnlyLinkedArrayList<Object> queue;
    /**
     * True while one thread owns delivery to downstream; read and written only under the object
     * lock.
     */
    public boolean emitting;

    public QueueingObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Accepts d only when no upstream is set yet; a second subscription is refused and is not
        // stored.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    // Replays queued notifications until the queue is empty or a terminal one was delivered.
    public final void drain() {
        while (true) {
            AppendOnlyLinkedArrayList<Object> localQueue;
            // The queue is taken and cleared under the lock, so new signals start a fresh queue
            // while this batch is replayed outside the lock.
            synchronized (this) {
                localQueue = this.queue;
                if (localQueue == null) {
                    // emitting is cleared only when the queue is empty, inside the same lock that
                    // producers check, so a queued signal is never left without an emitter.
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Observer<? super T> observer = this.downstream;
            Object[] objArr = localQueue.a;
            // Items sit in arrays of four slots whose fifth slot links to the next array; a null
            // slot marks the end of the filled part.
            while (objArr != null) {
                for (int i = 0; i < 4; i++) {
                    Object obj = objArr[i];
                    if (obj == null) {
                        break;
                    }
                    // A true result ends the drain at once and leaves emitting set, so no later
                    // signal is delivered.
                    if (NotificationLite.b(observer, obj)) {
                        return;
                    }
                }
                objArr = (Object[]) objArr[4];
            }
        }
    }

    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        // A null item counts as a protocol error: upstream is disposed and the observer goes
        // through onError.
        if (t == null) {
            this.upstream.dispose();
            onError(new NullPointerException(
                    "onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> notificationLite = this.queue;
                if (notificationLite == null) {
                    notificationLite = new AppendOnlyLinkedArrayList<>();
                    this.queue = notificationLite;
                }
                notificationLite.a(t);
                return;
            }
            // This thread now owns delivery, and after its onNext it drains anything queued in the
            // meantime.
            this.emitting = true;
        }
        this.downstream.onNext(t);
        drain();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> notificationLite = this.queue;
                if (notificationLite == null) {
                    notificationLite = new AppendOnlyLinkedArrayList<>();
                    this.queue = notificationLite;
                }
                notificationLite.a(NotificationLite.COMPLETE);
                return;
            }
            // Setting done and emitting together drops every later signal and keeps other threads
            // from delivering.
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        boolean reportError;
        // An error that arrives after termination goes to RxJavaPlugins instead of downstream.
        if (this.done) {
            RxJavaPlugins.b(t);
            return;
        }
        synchronized (this) {
            if (this.done) {
                reportError = true;
            } else {
                if (this.emitting) {
                    // done is set before queuing, so no later signal is accepted while the error
                    // waits for the emitting thread.
                    this.done = true;
                    AppendOnlyLinkedArrayList<Object> notificationLite = this.queue;
                    if (notificationLite == null) {
                        notificationLite = new AppendOnlyLinkedArrayList<>();
                        this.queue = notificationLite;
                    }
                    NotificationLite.ErrorNotification lite = new NotificationLite.ErrorNotification(t);
                    notificationLite.a[0] = lite;
                    return;
                }
                this.done = true;
                this.emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            RxJavaPlugins.b(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public final void dispose() {
        // Cancels only the upstream; downstream gets no signal from this call.
        this.upstream.dispose();
    }
}
