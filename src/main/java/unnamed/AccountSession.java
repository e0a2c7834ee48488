/*
 * Session contract with a settable callback, state clearing and current-session access.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface AccountSession extends AnnotationHolder, Lifecycle2 {
    void setCallback(Function1 callback);

    void clearState();

    SessionState getSession();
}
