/*
 * Holds the "kotlin.UInt" descriptor, which wraps the integer value serializer.
 */
package unnamed;

public final class UIntSerializer implements ad4<UnsignedInt> {
    public static final InlineValueType descriptor = AccountListSerializer.newWrapper("kotlin.UInt", IntValueSerializer.INSTANCE);
}
