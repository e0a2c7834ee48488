/*
 * Represents the outcome of a remote call as one of two subclasses. Error holds a non-null
 * BackendErrorHolder payload, and Success holds a value that may be null. Each class names its own
 * kotlinx.serialization serializer in its annotation. Each static Companion builds that serializer
 * from the serializers of its type arguments, which is how serializers for generic classes are
 * requested. Equality and hash codes depend only on the wrapped payload, so two results with equal
 * payloads are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = ApiResultSerializer.class)
public abstract class ApiResult<T, E extends BackendErrorHolder> {

    public static final ApiResultCompanion Companion = new ApiResultCompanion();

    @Serializable(with = ErrorResponseSerializer.class)
    public static final class Error<E extends BackendErrorHolder> extends ApiResult {

        public static final ErrorCompanion Companion = new ErrorCompanion();
        /**
         * Never null, because the constructor rejects a null argument before assigning it; this
         * lets hashCode call errorResponse.hashCode() without a check.
         */
        public final E errorResponse;

        public Error(E errorResponse) {
            Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
            this.errorResponse = errorResponse;
        }

        @Override
        public String toString() {
            return "Error(errorResponse=" + errorResponse + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test ignores the type argument, so Error instances with equal
            // payloads compare equal whatever E they were declared with.
            if (!(obj instanceof Error)) {
                return false;
            }
            Error<?> error = (Error<?>) obj;
            if (!Intrinsics.areEqual(errorResponse, error.errorResponse)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return errorResponse.hashCode();
        }

        public static final class ErrorCompanion {
            /**
             * Builds a serializer for Error<T0> from the payload's serializer, which must be
             * non-null.
             */
            public final <T0 extends BackendErrorHolder> KSerializer<Error<T0>> serializer(KSerializer<T0> typeSerial0) {
                Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
                return new ErrorResponseSerializer<>(typeSerial0);
            }
        }
    }

    @Serializable(with = WrapperSerializer.class)
    public static final class Success<T> extends ApiResult {

        public static final SuccessCompanion Companion = new SuccessCompanion();
        /**
         * May be null: equals compares through Intrinsics.areEqual and hashCode maps null to 0, so
         * two Success(null) results are equal and share hash 0.
         */
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return MiscUtils.appendObjectAndChar(
                    new StringBuilder("Ok(response="),
                    this.value,
                    ')'
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success<?> success = (Success<?>) obj;
            if (!Intrinsics.areEqual(value, success.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T v = value;
            return (v == null ? 0 : v.hashCode());
        }

        public static final class SuccessCompanion {
            public final <T0> KSerializer<Success<T0>> serializer(KSerializer<T0> typeSerial0) {
                Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
                return new WrapperSerializer<>(typeSerial0);
            }
        }
    }

    public static final class ApiResultCompanion {
        /**
         * Takes the value serializer first and the error serializer second, and rejects null for
         * either before building anything.
         */
        public final <T0, T1 extends BackendErrorHolder> KSerializer<ApiResult<T0, T1>> serializer(KSerializer<T0> typeSerial0, KSerializer<T1> typeSerial1) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            Intrinsics.checkNotNullParameter(typeSerial1, "typeSerial1");
            return new ApiResultSerializer<>(typeSerial0, typeSerial1);
        }
    }
}
