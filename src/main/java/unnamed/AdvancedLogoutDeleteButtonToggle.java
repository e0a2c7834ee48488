/*
 * Feature toggle for the delete button in advanced logout: it passes the flag repository to its
 * parent and reports a fixed flag, a fixed description and an enabled state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancedLogoutDeleteButtonToggle extends FlagOwner {
    public final FeatureFlag flag;
    public final String description = "Displaying delete button in advanced logout";
    public final boolean enabledByDefault = true;

    public AdvancedLogoutDeleteButtonToggle(FeatureFlagRepository featureFlagRepository) {
        super(featureFlagRepository);
        Intrinsics.checkNotNullParameter(featureFlagRepository, "flagRepository");
        // The flag is the same for every instance; only the repository passed in differs between
        // instances.
        this.flag = FeatureFlags.ADVANCED_LOGOUT_DELETE_BUTTON;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final FeatureFlag getFlag() {
        return this.flag;
    }

    /**
     * Returns the final field set to true, so this method reports the toggle as on without asking
     * the repository.
     */
    @Override
    public final boolean isEnabled() {
        return this.enabledByDefault;
    }
}
