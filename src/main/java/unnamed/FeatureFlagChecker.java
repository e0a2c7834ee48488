/*
 * Decides a yes-or-no setting: an explicit override in AccountProperties takes precedence in
 * inverted form, and without an override the TURN_SSO_OFF flag from the repository decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagChecker {
    public final FlagRepository flagRepository;
    public final AccountProperties properties;

    public FeatureFlagChecker(AccountProperties accountProperties, FlagRepository flagRepository) {
        Intrinsics.checkNotNullParameter(accountProperties, "properties");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        this.properties = accountProperties;
        this.flagRepository = flagRepository;
    }

    public final boolean isEnabled() {
        Boolean bool = this.properties.overrideValue;
        // The override is inverted: true yields false and false yields true, while a null override
        // falls through to the flag.
        if (bool != null) {
            Intrinsics.checkNotNull(bool);
            return !bool.booleanValue();
        } else if (this.flagRepository.get(FeatureFlags.TURN_SSO_OFF).booleanValue()) {
            return true;
        } else {
            return false;
        }
    }
}
