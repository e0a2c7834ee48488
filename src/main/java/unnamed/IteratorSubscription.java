/*
 * Base for a reactive subscription that emits the elements of an Iterator, either on request or
 * through synchronous pulling. request adds demand through Backpressure.cappedRequest, and only a
 * call that gets zero back starts emitting: emitAll for unbounded demand, emitBounded otherwise,
 * both written by subclasses. In fused mode the consumer instead calls poll, isEmpty and clear
 * directly, while cancel only sets the volatile flag.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorSubscription<T> extends BaseSubscription<T>

{
  private static final long serialVersionUID = -2252972430506210021L;

  public volatile boolean cancelled;

  public Iterator<? extends T> iterator;

  public boolean started;

  public IteratorSubscription(Iterator<? extends T> iterator) {
    this.iterator = iterator;
  }

  @Override
  public final void request(long n) {
    if (SubscriptionChecks.isValidRequest(n)) {
      if (Backpressure.cappedRequest(this, n) == 0L) {
        if (n == Long.MAX_VALUE) {
          emitAll();
        } else {
          emitBounded(n);
        }
      }
    }
  }

  public abstract void emitAll();

  public abstract void emitBounded(long producerCap);

  @Override
  public final void cancel() {
    cancelled = true;
  }

  @Override
  public final T poll() {
    Iterator<? extends T> it = iterator;
    if (it == null) { return null; }
    // The first poll takes next() without calling hasNext(); later polls check hasNext() first and
    // return null once the iterator is exhausted.
    if (!started) {
      started = true;
    } else if (!it.hasNext()) { return null; }
    T value = iterator.next();
    Checks.checkNotNull(value, "Iterator.next() returned a null value");
    return value;
  }

  @Override
  public final boolean isEmpty() {
    Iterator<? extends T> it = iterator;
    return it == null || !it.hasNext();
  }

  @Override
  public final void clear() {
    iterator = null;
  }

  // only synchronous fusion is supported
  @Override
  public final int requestFusion(int requestedMode) {
    // The requested mode is masked with 1, so a request for mode 3 yields 1 and a request for mode
    // 2 yields 0.
    return requestedMode & 1;
  }
}
