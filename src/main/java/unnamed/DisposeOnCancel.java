/*
 * When called, the handler ignores the cause and calls dispose on the stored handle; invoke casts
 * its argument to Throwable, delegates to a and returns a78.a.
 */
package unnamed;

/** Cancellation handler that disposes the given handle. */
public final class DisposeOnCancel extends ek0 {
  public final yq1 handle;

  public DisposeOnCancel(yq1 handle) {
    this.handle = handle;
  }

  @Override
  public final void a(Throwable cause) {
    this.handle.dispose();
  }

  @Override
  public final Object invoke(Object cause) {
    a((Throwable) cause);
    return a78.a;
  }

  @Override
  public final String toString() {
    return "DisposeOnCancel[" + this.handle + "]";
  }
}
