/*
 * Supplies the return type of a callable member found by reflection. For a suspend function it
 * tries to read the result type from the wildcard lower bound of the Continuation parameter. When
 * that path yields nothing, it falls back to the member's declared return type.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class ContinuationReturnType extends Lambda implements Function0 {
   public final CallableHolder continuation;

   // For suspend functions the real return type is the lower bound of the continuation's type argument.
   @Override
   public final Object invoke() {
        CallableHolder callableHolder = this.continuation;
        Descriptor descriptor = callableHolder.getDescriptor();
        Type type = null;
        Object obj = descriptor instanceof DivDescriptor
           ? (DivDescriptor) descriptor
           : null;
        // obj is null unless the descriptor is a DivDescriptor, so any other descriptor goes
        // straight to the declared return type.
        boolean isSuspend = obj != null && ((DivDescriptor)obj).isSuspend();
        if (isSuspend) {
            // The continuation is the last generic parameter type of a suspend function.
            Object[] parameterTypes = callableHolder.getMember().getGenericParameterTypes();
            // Precondition: a suspend member has at least one generic parameter type, and the last
            // one is read as the continuation.
            Object first = parameterTypes[parameterTypes.length - 1];
            ParameterizedType parameterizedType = first instanceof ParameterizedType
                ? (ParameterizedType) first
                : null;
            boolean areEqual = Checks.areEqual(
                parameterizedType != null ? parameterizedType.getRawType() : null,
                Continuation.class);
            if (areEqual) {
				Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                Checks.checkNotNullExpressionValue(actualTypeArguments, "continuationType.actualTypeArguments");
                // Example: for Continuation<? super String>, the one type argument is the wildcard
                // ? super String. Its lower bounds are [String], so String becomes the result.
                Object single = CollectionUtils2.single(actualTypeArguments);
				WildcardType wildcardType;
                if (single instanceof WildcardType)
                   wildcardType = (WildcardType) single;
                else
                   wildcardType = null;
				if (wildcardType != null) {
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    if (lowerBounds != null) {
						type = CollectionUtils2.firstElement(lowerBounds);
                    }
                }
            }
        }
        // Any step that fails leaves type null: no DivDescriptor, not suspend, a raw type other
        // than Continuation, no wildcard, or no lower bound. In each case the member's declared
        // return type is used.
        if (type == null) {
            return callableHolder.getMember().getReturnType();
        }

        return type;
    }

   public ContinuationReturnType(CallableHolder holder) {
      super(0);
      this.continuation = holder;
   }
}
