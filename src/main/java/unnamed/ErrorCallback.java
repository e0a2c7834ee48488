/*
 * Error-handling element in the v51 hierarchy. It receives a context and the throwable, and it has
 * one shared Creator instance.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ErrorCallback extends v51.b {

    void handleError(v51 context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class Creator implements v51.c<ErrorCallback> {

        public static final Creator CREATOR = new Creator();
    }
}
