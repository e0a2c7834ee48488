/*
 * A coroutine context element, keyed by ErrorCallback.Creator.INSTANCE, that forwards a
 * coroutine's error to the thread's uncaught-exception pre-handler. It does this only on API
 * levels 26 and 27 and does nothing on other levels. The reflective lookup of
 * Thread.getUncaughtExceptionPreHandler is cached in _preHandler after the first lookup.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ErrorCallback {
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(ErrorCallback.Creator.INSTANCE);

        // this marks the state where no lookup has run yet. null cannot play that role, because a
        // cached null means the method was not found.
        this._preHandler = this;
    }

    @Override
    public void handleError(CoroutineContext context, Throwable error) throws IllegalAccessException, InvocationTargetException {
        Method preHandlerMethod;
        if (Build.VERSION.SDK_INT >= 26 &&  Build.VERSION.SDK_INT < 28) {
            Object cachedHandler = this._preHandler;
            boolean notCached = cachedHandler != this;
            if (notCached) {
                preHandlerMethod = (Method) cachedHandler;
            } else {
                preHandlerMethod = null;
                try {
                    Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    int modifiers = method.getModifiers();
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver.
                    boolean isPublicStatic = Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers);
                    if (isPublicStatic) {
                        preHandlerMethod = method;
                    }
                } catch (Throwable ignored) {
                }

                // A null result is cached too, so a failed lookup is not retried on later errors.
                this._preHandler = preHandlerMethod;
            }

            // invoke may throw IllegalAccessException or InvocationTargetException, which
            // handleError declares. A result that is not an UncaughtExceptionHandler is ignored.
            Object handlerObject = preHandlerMethod != null ? preHandlerMethod.invoke(null) : null;
            Thread.UncaughtExceptionHandler handler = handlerObject instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handlerObject : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), error);
            }
        }
    }
}
