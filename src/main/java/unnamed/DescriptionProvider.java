/*
 * Describes a helper descriptor: a provider supplies a fixed description, an applicability test
 * and a renderer, and describe combines the first two.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface DescriptionProvider {
    String getDescription();

    boolean isApplicable(HelperDescriptor functionDescriptor);

    String renderDescription(HelperDescriptor functionDescriptor);

    final class DescriptionUtils {
        /**
         * Returns the provider's description only when isApplicable is false; an applicable
         * descriptor yields null.
         */
        public static String describe(DescriptionProvider provider, HelperDescriptor functionDescriptor) {
            Intrinsics.checkNotNullParameter((Object)functionDescriptor, (String)"functionDescriptor");
            if (!provider.isApplicable(functionDescriptor)) {
                return provider.getDescription();
            }
            return null;
        }
    }

}
