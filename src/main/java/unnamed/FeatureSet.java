/*
 * Gathers the eight feature objects passed to the constructor into the features list, in
 * constructor order, and keeps direct fields for four of them that callers read by name. Every
 * argument is null-checked first, so a missing dependency fails at construction and names the
 * parameter, before any field is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeatureSet {
    /**
     * Holds all eight features as ExperimentFlag in this order: sloth, challenge, childrenInfo,
     * dearDiary, advancedLogout, reporting, deleteAccountFeature, megaUserInfoFeature. The
     * resolver is not in the list.
     */
    public final List<ExperimentFlag> features;
    public final FeatureFlagStore featureFlags;
    public final SlothFeature slothFeature;
    public final AdvancedLogoutFeature advancedLogoutFeature;
    public final AdvancedLogoutDeleteButtonToggle deleteAccountFeature;

    public FeatureSet(FeatureFlagStore featureFlagResolver,
                      SlothFeature sloth, ChallengeFeature challenge,
                      UnloggedChildrenFeature childrenInfo,
                      ContextDependency dearDiary,
                      AdvancedLogoutFeature advancedLogout,
                      LoHolder reporting,
                      AdvancedLogoutDeleteButtonToggle deleteAccountFeature,
                      MegaUserInfoFeature megaUserInfoFeature) {
        // Each check throws with the given parameter name when that argument is null.
        Intrinsics.checkNotNullParameter(featureFlagResolver, "featureFlagResolver");
        Intrinsics.checkNotNullParameter(sloth, "sloth");
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        Intrinsics.checkNotNullParameter(childrenInfo, "childrenInfo");
        Intrinsics.checkNotNullParameter(dearDiary, "dearDiary");
        Intrinsics.checkNotNullParameter(advancedLogout, "advancedLogout");
        Intrinsics.checkNotNullParameter(reporting, "reporting");
        Intrinsics.checkNotNullParameter(deleteAccountFeature, "deleteAccountFeature");
        Intrinsics.checkNotNullParameter(megaUserInfoFeature, "megaUserInfoFeature");
        this.featureFlags = featureFlagResolver;
        this.slothFeature = sloth;
        this.advancedLogoutFeature = advancedLogout;
        this.deleteAccountFeature = deleteAccountFeature;
        this.features = ViewBindingUtils.listOfElements(new ExperimentFlag[]{sloth, challenge, childrenInfo, dearDiary,
                advancedLogout, reporting, deleteAccountFeature, megaUserInfoFeature});
    }
}
