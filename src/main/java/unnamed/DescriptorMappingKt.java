/*
 * Converts two proto enums to descriptor values: ab6 to a bk1 visibility constant and ma6 to a
 * wi0.a member kind. Each method looks up a case number in a WhenMappings table by the enum's
 * ordinal, using -1 for null, and switches on it. Null input and ordinals with no case fall to the
 * default: the PRIVATE constant or DECLARATION.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptorMappingKt {
    public static final sh1 toDescriptorVisibility(ab6 v) {
        sh1 visibility;
        // Example: an ab6 with ordinal 4 reads visibilityOrdinals[4] = 3, so case 3 returns
        // bk1.b_4, checked under the label PRIVATE_TO_THIS. Null gives -1, which matches no case
        // and selects PRIVATE.
        switch (v == null ? -1 : WhenMappings.visibilityMapping[v.ordinal()]) {
            case 1:
                visibility = bk1.d_3;
                // checkNotNullExpressionValue throws if the static constant is still null, and
                // names it by the given label.
                Intrinsics.checkNotNullExpressionValue(visibility, "INTERNAL");
                return visibility;
            case 2:
                visibility = bk1.a_5;
                Intrinsics.checkNotNullExpressionValue(visibility, "PRIVATE");
                return visibility;
            case 3:
                visibility = bk1.b_4;
                Intrinsics.checkNotNullExpressionValue(visibility, "PRIVATE_TO_THIS");
                return visibility;
            case 4:
                visibility = bk1.c_4;
                Intrinsics.checkNotNullExpressionValue(visibility, "PROTECTED");
                return visibility;
            case 5:
                visibility = bk1.e_3;
                Intrinsics.checkNotNullExpressionValue(visibility, "PUBLIC");
                return visibility;
            case 6:
                visibility = bk1.f_2;
                Intrinsics.checkNotNullExpressionValue(visibility, "LOCAL");
                return visibility;
            default:
                visibility = bk1.a_5;
                Intrinsics.checkNotNullExpressionValue(visibility, "PRIVATE");
                return visibility;
        }
    }

    public static final wi0.a toDescriptorKind(ma6 ma) {
        wi0.a kind;
        // ma6 ordinals 0 to 3 map in order to cases 1 to 4, giving DECLARATION, FAKE_OVERRIDE,
        // DELEGATION and SYNTHESIZED.
        switch (ma == null ? -1 : WhenMappings.memberKindMapping[ma.ordinal()]) {
            case 1:
                kind = wi0.a.DECLARATION;
                break;
            case 2:
                kind = wi0.a.FAKE_OVERRIDE;
                break;
            case 3:
                kind = wi0.a.DELEGATION;
                break;
            case 4:
                kind = wi0.a.SYNTHESIZED;
                break;
            default:
                kind = wi0.a.DECLARATION;
        }
        return kind;
    }

    // Maps enum ordinals to the case numbers used by the switches above.
    public static final class WhenMappings {
        public static final int[] memberKindMapping;
        public static final int[] visibilityMapping;

        static {
            // Tables are sized from values(), so every ordinal is a valid index. Slots left at 0
            // match no case and select the default branch.
            int[] kindOrdinals = new int[ma6.values().length];
            kindOrdinals[0] = 1;
            kindOrdinals[1] = 2;
            kindOrdinals[2] = 3;
            kindOrdinals[3] = 4;
            memberKindMapping = kindOrdinals;
            int[] descriptorKindOrdinals = new int[wi0.a.values().length];
            descriptorKindOrdinals[0] = 1;
            descriptorKindOrdinals[1] = 2;
            descriptorKindOrdinals[2] = 3;
            descriptorKindOrdinals[3] = 4;
            // Visibility cases do not follow ordinal order: ordinals 2, 3 and 4 map to cases 4, 5
            // and 3.
            int[] visibilityOrdinals = new int[ab6.values().length];
            visibilityOrdinals[0] = 1;
            visibilityOrdinals[1] = 2;
            visibilityOrdinals[4] = 3;
            visibilityOrdinals[2] = 4;
            visibilityOrdinals[3] = 5;
            visibilityOrdinals[5] = 6;
            visibilityMapping = visibilityOrdinals;
        }
    }
}
