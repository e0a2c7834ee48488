/*
 * One-argument function that returns its argument unchanged, including null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction implements Function1<Object, Object> {
  @Override
  public final Object invoke(Object obj) {
    return obj;
  }
}
