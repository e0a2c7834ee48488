/*
 * Builds two shared annotation holders, for enhanced nullability and enhanced mutability, each
 * wrapping a single annotation name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JvmAnnotations {
    public static final SingleFqNameAnnotations enhancedNullability;
    public static final SingleFqNameAnnotations enhancedMutability;

    static {
        SessionState nullabilityName = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        // Fails class initialization with the constant's name in the message if that constant is
        // null, before it is wrapped.
        Intrinsics.checkNotNullExpressionValue(nullabilityName, "ENHANCED_NULLABILITY_ANNOTATION");
        enhancedNullability = new SingleFqNameAnnotations(nullabilityName);
        SessionState mutabilityName = JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(mutabilityName, "ENHANCED_MUTABILITY_ANNOTATION");
        enhancedMutability = new SingleFqNameAnnotations(mutabilityName);
    }
}
