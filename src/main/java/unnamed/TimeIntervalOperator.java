package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Pairs each upstream value with the time elapsed since the previous value, measured in `unit`.
 */
public final class TimeIntervalOperator<T> extends v2<T, kx7<T>> {
    public final hx6 scheduler;
    public final TimeUnit unit;

    public static final class TimeIntervalObserver<T> implements on5<T>, uq1 {
        public long lastTime;
        public final on5<? super kx7<T>> downstream;
        public final hx6 scheduler;
        public final TimeUnit unit;
        public uq1 upstream;

        public TimeIntervalObserver(on5<? super kx7<T>> observer, TimeUnit timeUnit, hx6 scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
            this.unit = timeUnit;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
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
            // hx6.c.
            this.scheduler.getClass();
            TimeUnit timeUnit = this.unit;
            long now = hx6.c(timeUnit);
            long previous = this.lastTime;
            // lastTime moves forward before emitting, so each interval counts from the previous
            // value. For example, values at 100 and 250 ms after subscribing give 100 and 150.
            this.lastTime = now;
            kx7 timed = new kx7<>(value, now - previous, timeUnit);
            ((on5) this.downstream).c(timed);
        }

        @Override
        public final void a(uq1 disposable) {
            if (zq1.g(this.upstream, disposable)) {
                this.upstream = disposable;
                this.scheduler.getClass();
                // The first interval counts from subscription, not from an earlier value.
                this.lastTime = hx6.c(this.unit);
                this.downstream.a(this);
            }
        }
    }

    public TimeIntervalOperator(gm5<T> source, TimeUnit timeUnit, hx6 scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(on5<? super kx7<T>> observer) {
        TimeIntervalObserver timeIntervalObserver = new TimeIntervalObserver<>(observer, this.unit, this.scheduler);
        a_5.subscribe(timeIntervalObserver);
    }
}
