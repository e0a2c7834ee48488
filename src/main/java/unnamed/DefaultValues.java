/*
 * Exposes one shared ImmutableStatusData, built from 1, as defaultValue for every implementation.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class DefaultValues implements StatusData {
   public static final ImmutableStatusData defaultValue;

   static {
      new ImmutableStatusData(2);
      defaultValue = new ImmutableStatusData(1);
      new ImmutableStatusData(3);
   }
}
