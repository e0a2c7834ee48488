/*
 * A type counts as supported only when its inline flag is set and it is one of the four entries in
 * SUPPORTED_TYPES. That set is built once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SupportedTypesKt {
    public static final Set<j27> SUPPORTED_TYPES = AccountListSerializer.p(new j27[]{c58.a, f58.a, z48.a, m58.a});

    public static final boolean isSupported(InlineValueType inlineValueType) {
        Intrinsics.checkNotNullParameter(inlineValueType, "<this>");
        // The inline flag is checked first, so the set lookup is skipped for types that are not
        // inline.
        return inlineValueType.inline && SUPPORTED_TYPES.contains(inlineValueType);
    }
}
