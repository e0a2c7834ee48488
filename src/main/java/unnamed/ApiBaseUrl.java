/*
 * Computes the API base URL lazily as a zero-argument function, picking a fixed address from the
 * ordinal of the environment's type. Ordinal 0 picks between two addresses based on the shared
 * environment name, ordinals 1 and 3 give the same address, ordinal 4 points to a local loopback
 * server, and any other ordinal throws.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.net.URL;

public final class ApiBaseUrl extends Lambda implements Function0 {
    public final ApiEnvironment environment;

    public ApiBaseUrl(ApiEnvironment environment) {
        super(0);
        this.environment = environment;
    }

    @Override
    public final Object invoke() {
        try {
            // The mapping depends on the declaration order of the type's constants, so reordering
            // them changes which URL each value gets.
            switch (this.environment.type.ordinal()) {
                case 0:
                    return Intrinsics.areEqual(ViewBindingUtils.environmentName, "sandbox") ? new URL("https://diehard-mock-test.paysys.example:8043/api/") : new URL("https://diehard.example/api/");
                case 1:
                    return new URL("https://pci-tf.fin.example/api/");
                case 2:
                    return new URL("https://pci-front-test.crowdtest.example/api/");
                case 3:
                    return new URL("https://pci-tf.fin.example/api/");
                case 4:
                    return new URL("http://127.0.0.1:8080/diehard/api/");
                default:
                    throw new InvalidValueException();
            }
        } catch (Throwable thrown) {
            // URL construction declares a checked MalformedURLException, and the invalid-value
            // exception is caught here too; both are rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as MalformedURLException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
