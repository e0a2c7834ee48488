/*
 * Buffers items from an upstream Flowable so a downstream can request at its own pace. Subscribing
 * wraps the downstream in BackpressureBufferSubscriber, which asks upstream for everything, queues
 * each item, and delivers items in drain only as far as downstream demand allows. drain is guarded
 * by the atomic integer inherited from BasicIntQueueSubscription, so one thread emits at a time
 * and concurrent callers only record missed work. A downstream that negotiates async fusion polls
 * the queue itself and receives onNext(null) as a signal that data is ready.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.SimplePlainQueue;

public final class FlowableOnBackpressureBuffer<T> extends AbstractFlowableWithUpstream<T, T> {
    public final boolean delayError;
    public final int bufferSize;
    public final boolean unbounded;
    public final Action onOverflow;

    public FlowableOnBackpressureBuffer(Flowable source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        // This constructor fixes unbounded to true, delayError to false and the overflow action to
        // a no-op, so bufferSize only sizes the chunks of a growing linked queue.
        this.unbounded = true;
        this.delayError = false;
        this.onOverflow = Functions.EMPTY_ACTION;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        BackpressureBufferSubscriber<T> subscriber = new BackpressureBufferSubscriber<>(s, this.bufferSize, this.unbounded, this.delayError, this.onOverflow);
        source.subscribe(subscriber);
    }

    public static final class BackpressureBufferSubscriber<T> extends BasicIntQueueSubscription<T> implements FlowableSubscriber<T> {
        private static final long serialVersionUID = -2514538129242366402L;
        public final Subscriber<? super T> actual;
        public boolean outputFused;
        public final SimplePlainQueue<T> queue;
        public volatile boolean cancelled;
        public final boolean delayError;
        public volatile boolean done;
        public Throwable error;
        public final AtomicLong requested = new AtomicLong();
        public final Action onOverflow;
        public Subscription upstream;

        public BackpressureBufferSubscriber(Subscriber<? super T> actual, int bufferSize, boolean unbounded, boolean delayError, Action onOverflow) {
            this.actual = actual;
            this.onOverflow = onOverflow;
            this.delayError = delayError;
            // The linked queue grows in chunks of bufferSize. The array queue has fixed capacity,
            // and its failing offer is what leads to the overflow branch in onNext.
            this.queue = unbounded ? new SpscLinkedArrayQueue<>(bufferSize) : new SpscArrayQueue<>(bufferSize);
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if(SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.actual.onSubscribe(this);
                // The downstream gets this subscription before anything is requested, and upstream
                // is asked for Long.MAX_VALUE because arriving items are stored, not held back.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            // offer fails only on a full bounded queue. Upstream is then cancelled and the
            // overflow action runs; a non-fatal error it throws becomes the cause of the
            // MissingBackpressureException that is then signalled.
            if(!this.queue.offer(t)) {
                this.upstream.cancel();
                MissingBackpressureException ex = new MissingBackpressureException("Buffer is full");

                try {
                    this.onOverflow.run();
                } catch (Throwable overflowError) {
                    Exceptions.throwIfFatal(overflowError);
                    ex.initCause(overflowError);
                }

                this.onError(ex);
            } else if(this.outputFused) {
                // In fused mode the item stays in the queue; the null only tells the downstream to
                // poll.
                this.actual.onNext(null);
            } else {
                this.drain();
            }
        }

        @Override
        public final void cancel() {
            if(!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // When not fused, zero means no drain is running, so this thread clears the queue;
                // otherwise the running drain sees cancelled and clears it. A fused downstream
                // owns the queue and clears it itself.
                if(!this.outputFused && this.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public final void request(long n) {
            if(!this.outputFused && SubscriptionHelper.validate(n)) {
                // Fused downstreams poll instead, so demand is ignored for them.
                // BackpressureHelper.add caps the total at Long.MAX_VALUE instead of overflowing.
                BackpressureHelper.add(this.requested, n);
                this.drain();
            }
        }

        /**
         * Returns true when emission must stop. On cancel it clears the queue. With delayError,
         * both error and completion wait until the queue is empty. Without it, an error discards
         * queued items and is signalled at once, while completion still waits for an empty queue.
         */
        public final boolean checkTerminated(boolean d, boolean empty, Subscriber<? super T> a) {
            if(this.cancelled) {
                this.queue.clear();
                return true;
            } else {
                if(d) {
                    Throwable e;
                    if(this.delayError) {
                        if(empty) {
                            e = this.error;
                            if(e != null) {
                                a.onError(e);
                            } else {
                                a.onComplete();
                            }

                            return true;
                        }
                    } else {
                        e = this.error;
                        if(e != null) {
                            this.queue.clear();
                            a.onError(e);
                            return true;
                        }

                        if(empty) {
                            a.onComplete();
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        public final void drain() {
            if(this.getAndIncrement() == 0) {
                SimplePlainQueue<T> q = this.queue;
                Subscriber<? super T> a = this.actual;
                // missed counts drain calls that arrived while this loop ran; the loop repeats
                // until addAndGet(-missed) brings the counter back to zero.
                int missed = 1;

                while(!this.checkTerminated(this.done, q.isEmpty(), a)) {
                    long r = this.requested.get();
                    long e;

                    for(e = 0L; e != r; ++e) {
                        boolean d = this.done;
                        T v = q.poll();
                        boolean empty = v == null;
                        if(this.checkTerminated(d, empty, a)) {
                            return;
                        }

                        if(empty) {
                            break;
                        }

                        a.onNext(v);
                    }

                    // When demand is used up exactly, a finished stream whose queue is empty can
                    // still terminate without waiting for another request.
                    if(e == r && this.checkTerminated(this.done, q.isEmpty(), a)) {
                        return;
                    }

                    // Unbounded demand is never decremented. Otherwise the count emitted is
                    // subtracted: with r 5 and three items sent before the queue emptied,
                    // requested drops to 2.
                    if(e != 0L && r != Long.MAX_VALUE) {
                        this.requested.addAndGet(-e);
                    }

                    missed = this.addAndGet(-missed);
                    if(missed == 0) {
                        return;
                    }
                }
            }

        }

        @Override
        public final void onComplete() {
            this.done = true;
            if(this.outputFused) {
                this.actual.onComplete();
            } else {
                this.drain();
            }

        }

        @Override
        public final void onError(Throwable t) {
            this.error = t;
            // error is set before the volatile done flag, so a drain that reads done as true also
            // sees the error.
            this.done = true;
            if(this.outputFused) {
                this.actual.onError(t);
            } else {
                this.drain();
            }

        }

        @Override
        public final void clear() {
            this.queue.clear();
        }

        @Override
        public final int requestFusion(int mode) {
            // Only async fusion (bit 2) is granted. Any other mode gets 0 and keeps normal
            // request-driven delivery.
            if((mode & 2) != 0) {
                this.outputFused = true;
                return 2;
            } else {
                return 0;
            }
        }

        @Override
        public final boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public final T poll() {
            return this.queue.poll();
        }
    }
}
