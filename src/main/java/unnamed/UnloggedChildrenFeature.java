/*
 * An experiment flag for showing unlogged children on parent accounts. It is keyed by
 * FlagKeys.UNLOGGED_CHILDREN and enabled by default, and each getter only returns a fixed value
 * set in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnloggedChildrenFeature extends ExperimentFlag {
   public final FlagKey featureKey;
   public final String description;
   public final boolean enabledByDefault;

   public UnloggedChildrenFeature(FlagRepository flagRepository) {
      // flagRepository reaches the ExperimentFlag constructor before its own null check runs, so a
      // null is first seen by the superclass.
      super(flagRepository);
      Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
      FlagKey defaultKey = FlagKeys.DEFAULT_KEY;
      this.featureKey = FlagKeys.UNLOGGED_CHILDREN;
      this.description = "Displaying unlogged children for parent accounts";
      this.enabledByDefault = true;
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final FlagKey getFeatureKey() {
      return this.featureKey;
   }

   @Override
   public final boolean isEnabledByDefault() {
      return this.enabledByDefault;
   }
}
