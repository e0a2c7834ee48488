package unnamed;

public abstract class ReleaseGuard {

    public final static class ActiveGuard extends ReleaseGuard {
        /**
         * Volatile so a release made on one thread is seen by ensureNotReleased on another.
         */
        public volatile boolean released;

        /**
         * Throws an {@link IllegalStateException} if the guard has been released.
         */
        public final void ensureNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
