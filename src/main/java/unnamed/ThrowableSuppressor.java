/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed reflectively.
 * The method is looked up once, when SuppressionMethod is first used. If the lookup finds nothing,
 * addSuppressed does nothing, and any failure during the call is rethrown unchecked. createLogger
 * returns a new DefaultLogger on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    public static final class SuppressionMethod {

        public static final Method ADD_SUPPRESSED;

        static {
            Method method;
            // getMethods lists public methods, inherited ones included. The loop takes the first
            // method named addSuppressed with exactly one Throwable parameter.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            int length = methods.length;
            int i = 0;
            while (true) {
                // Resetting method on each pass means that running off the end leaves it null.
                method = null;
                if (i >= length) {
                    break;
                }
                Method candidate = methods[i];
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                        method = candidate;
                        break;
                    }
                }
                i++;
            }
            // Null when the runtime's Throwable has no matching method, which makes addSuppressed
            // below do nothing.
            ADD_SUPPRESSED = method;
            // getSuppressed is searched as well, but the result is not kept
            int count = methods.length;
            for (int j = 0; j < count && !Intrinsics.areEqual(methods[j].getName(), "getSuppressed"); j++) {
            }
        }
    }

    public void addSuppressed(Throwable throwable, Throwable throwable2) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "cause");
            Intrinsics.checkNotNullParameter(throwable2, "exception");
            Method method = SuppressionMethod.ADD_SUPPRESSED;
            if (method != null) {
                // Reflective failures arrive wrapped; for example, an exception raised inside
                // addSuppressed comes as InvocationTargetException. The null checks also sit
                // inside the try, so their exceptions pass through sneakyThrow unchanged.
                method.invoke(throwable, throwable2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only tells Java that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    public Logger createLogger() {
        return new DefaultLogger();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
