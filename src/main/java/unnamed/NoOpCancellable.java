/*
 * Implements cancel as an empty method, so calling it has no effect.
 */
package unnamed;

public final class NoOpCancellable implements l72.c {
    @Override
    public final void cancel() {
    }
}
