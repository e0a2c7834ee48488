/*
 * Opens a resource that must be closed, and wraps a closable provider with a transform.
 */
package unnamed;

import com.google.errorprone.annotations.MustBeClosed;

public interface StreamSource {
    ClosableProvider transform(ClosableProvider inputStream);

    @MustBeClosed
    ClosableResource openResource();
}
