/*
 * Singleton one-argument predicate that returns Boolean true exactly when its argument is a
 * SizeUnit. A null argument throws instead of returning false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionUnitValidator extends Lambda implements Function1 {
  public static final DimensionUnitValidator instance = new DimensionUnitValidator();

  public DimensionUnitValidator() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter(obj, "it");

    boolean isUnit = obj instanceof SizeUnit;

    Boolean result = Boolean.valueOf(isUnit);
    
    return result;
  }
}
