/*
 * No-op resource provider: both the provider and its builder return the shared NoOpTracker on
 * every call, and the key is ignored.
 */
package unnamed;

public final class EmptyProvider implements ResourceProvider {
    public static final EmptyProviderBuilder builder;
    public static final EmptyProvider instance = new EmptyProvider();

    @Override // unnamed.ResourceProvider
    public Resource get(String str) {
        return NoOpTracker.INSTANCE;
    }

    static {
        // The builder is created once at class load, alongside the singleton instance.
        builder = new EmptyProviderBuilder();
    }

    public static final class EmptyProviderBuilder implements ResourceBuilder {
        @Override // unnamed.ResourceBuilder
        public Resource build() {
            return NoOpTracker.INSTANCE;
        }
    }
}
