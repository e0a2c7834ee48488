/*
 * Closed set of variants: two stateless singletons, Native and Anonymous, and Social, which
 * carries an int provider. Social values are equal when their providers match, and toString shows
 * the name that CryptoAndSocialHelpers gives that provider.
 */
package unnamed;

public interface TransformFactory {

    final class Native implements TransformFactory {

        public static final Native INSTANCE = new Native();
    }

    final class Anonymous implements TransformFactory {

        public static final Anonymous INSTANCE = new Anonymous();
    }

    final class Social implements TransformFactory {

        public final int provider;

        public Social(int provider) {
            EnumArgChecks.checkNotNull(provider, "provider");
            this.provider = provider;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Social)) return false;
            Social social = (Social) other;
            return provider == social.provider;
        }

        @Override
        public final int hashCode() {
            // The hash depends only on provider, which keeps it consistent with equals.
            return HashUtils.hash(provider);
        }

        @Override
        public final String toString() {
            return "Social(provider=" + CryptoAndSocialHelpers.socialNetworkName(provider) + ")";
        }
    }
}
