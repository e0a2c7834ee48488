/*
 * Holds three non-null path strings and exposes them through the three TextInfo accessors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsPaths implements TextInfo {
    public final String featureFlagsConfigPath;
    public final String flagsFolderPath;
    public final String pendingFeatureFlagsConfigPath;

    public FeatureFlagsPaths(String flagsFolderPath, String featureFlagsConfigPath, String pendingFeatureFlagsConfigPath) {
        // Each check throws for a null argument before any field is set, so no instance ever holds
        // a null path.
        Intrinsics.checkNotNullParameter(flagsFolderPath, "flagsFolderPath");
        Intrinsics.checkNotNullParameter(featureFlagsConfigPath, "featureFlagsConfigPath");
        Intrinsics.checkNotNullParameter(pendingFeatureFlagsConfigPath, "pendingFeatureFlagsConfigPath");
        this.flagsFolderPath = flagsFolderPath;
        this.featureFlagsConfigPath = featureFlagsConfigPath;
        this.pendingFeatureFlagsConfigPath = pendingFeatureFlagsConfigPath;
    }

    /**
     * Accessor order differs from constructor order: getFirst gives the config path (second
     * argument), getSecond the folder path (first argument) and getThird the pending path (third
     * argument).
     */
    @Override // unnamed.TextInfo
    public final String getFirst() {
        return this.featureFlagsConfigPath;
    }

    @Override // unnamed.TextInfo
    public final String getSecond() {
        return this.flagsFolderPath;
    }

    @Override // unnamed.TextInfo
    public final String getThird() {
        return this.pendingFeatureFlagsConfigPath;
    }
}
