/*
 * Keeps a per-thread current context in a ThreadLocal. saveToken makes a context current and
 * returns a scope whose close restores the previous context, or a no-op scope when nothing
 * changes. Scopes must be closed innermost first, and a mismatched close is logged at FINE and
 * ignored.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

public enum ThreadLocalContextManager implements AuthTokenStore {
    INSTANCE;

    public static final Logger LOGGER = Logger.getLogger(ThreadLocalContextManager.class.getName());

    public static final ThreadLocal<ClosableProvider> CURRENT_CONTEXT = new ThreadLocal<>();

    public enum NoOpScope implements Scope {
        INSTANCE;
       
        @Override
        public void close() {
        }
    }
    
    public final class RestoringScope implements Scope {
        @Nullable
        public final ClosableProvider previous;
        public final ClosableProvider scopeContext;

        public boolean closed;

        public RestoringScope(ClosableProvider providerContext, ClosableProvider providerContext2) {
            this.previous = providerContext;
            this.scopeContext = providerContext2;
        }

        @Override
        public void close() {
            // Closing twice, or closing while an inner scope is still open, leaves the thread's
            // context unchanged.
            if (closed || current() != scopeContext) {
                LOGGER.log(Level.FINE, " Trying to close scope which does not represent current context. Ignoring the call.");
            } else {
                this.closed = true;
                CURRENT_CONTEXT.set(previous);
            }
        }
    }

    @Override
    @Nullable
    public ClosableProvider current() {
        return CURRENT_CONTEXT.get();
    }

    @Override
    public Scope saveToken(ClosableProvider providerContext) {
        // A null context, or one that is already current, gets the shared no-op scope, so closing
        // that scope never changes the thread's context.
        if (providerContext == null) {
            return NoOpScope.INSTANCE;
        }
        ClosableProvider current = current();
        if (providerContext == current) {
            return NoOpScope.INSTANCE;
        }
        CURRENT_CONTEXT.set(providerContext);
        return new RestoringScope(current, providerContext);

    }

    @Override
    public void clear() {
    }
}
