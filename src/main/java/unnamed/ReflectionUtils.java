/*
 * Reflection helpers that return null instead of throwing. Each first returns null if
 * CrashReporter reports the class disabled. Expected lookup or call failures also return null
 * quietly, while any other throwable goes to CrashReporter.handleCrash before returning null.
 * Callers must always handle a null result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectionUtils {

    static {
        new ReflectionUtils();
    }

    public static final Class<?> forName(final String name) {
        if (CrashReporter.isDisabled(ReflectionUtils.class)) return null;
        try {
            try {
                // The single-argument Class.forName also initializes the class it loads.
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                return null;
            }
        } catch (Throwable th) {
            CrashReporter.handleCrash(ReflectionUtils.class, th);
            return null;
        }
    }

    public static final Method getMethod(Class<?> clazz, String name, Class<?>... params) {
        if (CrashReporter.isDisabled(ReflectionUtils.class)) return null;
        try {
            // This check runs inside the outer try, so a null clazz is reported to CrashReporter
            // and returns null instead of throwing.
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            try {
                // getMethod finds only public methods, including inherited ones.
                return clazz.getMethod(name, Arrays.copyOf(params, params.length));
            } catch (NoSuchMethodException e) {
                return null;
            }
        } catch (Throwable e) {
            CrashReporter.handleCrash(ReflectionUtils.class, e);
            return null;
        }
    }

    public static final Object invokeMethod(Method method, Class cls, Object receiver, Object... args) {
        if (CrashReporter.isDisabled(ReflectionUtils.class)) return null;
        try {
            Intrinsics.checkNotNullParameter(cls, "clazz");
            Intrinsics.checkNotNullParameter(method, "method");
            Object obj = receiver;
            // A receiver not of type cls throws ClassCastException, which the outer handler
            // reports. A null receiver passes through unchanged, as needed for static methods.
            if (receiver != null) obj = cls.cast(receiver);
            try {
                return method.invoke(obj, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException e) {
                // Access failures, and exceptions thrown by the invoked method itself, return null
                // without being reported. A void method, a method returning null and a failed call
                // therefore all look the same to the caller.
                return null;
            } catch (InvocationTargetException e) {
                return null;
            }
        } catch (Throwable e) {
            CrashReporter.handleCrash(ReflectionUtils.class, e);
            return null;
        }
    }
}
