/*
 * Declares a provider that yields an optional value, opens a scope callers must close, and derives
 * filtered or rescoped variants.
 */
package unnamed;

import com.google.errorprone.annotations.MustBeClosed;

import javax.annotation.Nullable;

public interface ClosableProvider {
    @Nullable
    Object get();

    @MustBeClosed
    ClosableScope openStream();

    ScopedStream withFilter(StreamSource component);

    ClosableProvider withScope(ScopeValue instance);
}
