/*
 * Opens an InputStream for a given SessionState.
 */
package unnamed;

import java.io.InputStream;

public interface StreamOpener {
    InputStream openStream(SessionState sessionState);
}
