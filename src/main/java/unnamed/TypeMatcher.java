/*
 * Abstract matcher that tests a MatchSource and returns Continuation types.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TypeMatcher<F> {
   public abstract boolean matches(MatchSource source);

   public abstract Continuation[] getMatchingTypes(MatchSource source);
}
