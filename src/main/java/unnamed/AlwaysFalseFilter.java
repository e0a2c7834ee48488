/*
 * Two-argument function singleton that answers Boolean.FALSE for every pair of arguments; super(2)
 * declares that arity to the Kotlin runtime.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseFilter extends Lambda implements Function2 {
  public static final AlwaysFalseFilter INSTANCE = new AlwaysFalseFilter();

  public AlwaysFalseFilter() {
    super(2);
  }

  @Override
  public Object invoke(Object a, Object b) {
    return Boolean.FALSE;
  }
}
