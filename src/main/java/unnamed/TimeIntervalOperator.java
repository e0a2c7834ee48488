/*
 * Rx operator that wraps each upstream value in a kx7 together with the time since the previous
 * event, measured in the chosen unit. subscribeActual creates one TimeIntervalObserver per
 * subscriber. That observer records a start time when it is subscribed, then for each value
 * computes the gap and updates lastTime before passing the wrapped value down. Errors, completion
 * and disposal pass straight through.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalOperator<T> extends AbstractObservableWithUpstream<T, kx7<T>> {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public static final class TimeIntervalObserver<T> implements Observer<T>, Disposable {
        /**
         * Time of the last event in unit; it is first set on subscription, so the first value's
         * interval is measured from subscribe time.
         */
        public long lastTime;
        public final Observer<? super kx7<T>> downstream;
        public final Scheduler scheduler;
        public final TimeUnit unit;
        public Disposable upstream;

        public TimeIntervalObserver(Observer<? super kx7<T>> observer, TimeUnit timeUnit, Scheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
            this.unit = timeUnit;
        }

        @Override
        public final void dispose() {
            // upstream is null until a runs, so dispose and isDisposed need the subscription
            // first.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void c(T value) {
            // getClass() only makes a null scheduler throw. The time itself comes from the static
            // Scheduler.c.
            this.scheduler.getClass();
            TimeUnit timeUnit = this.unit;
            long now = Scheduler.c(timeUnit);
            // Reading and then overwriting lastTime gives each gap, e.g. subscribe at 100 and
            // values at 130 and 175 give intervals 30 then 45.
            long previous = this.lastTime;
            this.lastTime = now;
            kx7 timed = new kx7<>(value, now - previous, timeUnit);
            ((Observer) this.downstream).c(timed);
        }

        @Override
        public final void a(Disposable disposable) {
            // Only when g accepts the disposable is the start time recorded and this observer
            // passed down, so a downstream dispose reaches upstream through this observer.
            if (DisposableHelper.g(this.upstream, disposable)) {
                this.upstream = disposable;
                this.scheduler.getClass();
                // The start time is stored before downstream.a, so a value emitted during that
                // call already has a base to measure from.
                this.lastTime = Scheduler.c(this.unit);
                this.downstream.a(this);
            }
        }
    }

    public TimeIntervalOperator(ObservableSource<T> source, TimeUnit timeUnit, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(Observer<? super kx7<T>> observer) {
        TimeIntervalObserver timeIntervalObserver = new TimeIntervalObserver<>(observer, this.unit, this.scheduler);
        source.subscribe(timeIntervalObserver);
    }
}
