/*
 * Zero-argument function returning the shared NullJsonSerializer; NullJson passes it to a lazy
 * holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SerializerProvider extends Lambda implements Function0 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    public SerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NullJsonSerializer.INSTANCE;
    }
}
