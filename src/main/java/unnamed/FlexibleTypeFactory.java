/*
 * Contract for building a ParamScope from a type proto, a flexible id and lower and upper bounds,
 * with a singleton implementation that rejects every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface FlexibleTypeFactory {

    ParamScope create(TypeProto proto, String flexibleId, TypeBase lowerBound, TypeBase upperBound);

    final class UnsupportedFactory implements FlexibleTypeFactory {
        public static final UnsupportedFactory INSTANCE = new UnsupportedFactory();

        @Override
        public final ParamScope create(TypeProto proto, String flexibleId, TypeBase lowerBound, TypeBase upperBound) {
            Intrinsics.checkNotNullParameter(proto, "proto");
            Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
            Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
            Intrinsics.checkNotNullParameter(upperBound, "upperBound");
            // The arguments are null-checked first, so a null argument fails the Kotlin check
            // before this exception is reached.
            throw new IllegalArgumentException("This method should not be used.");
        }
    }
}
