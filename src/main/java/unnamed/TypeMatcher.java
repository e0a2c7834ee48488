package unnamed;

/**
 * Subclasses decide whether a source matches and which types it yields.
 */
public abstract class TypeMatcher<F> {
   public abstract boolean matches(MatchSource source);

   public abstract Continuation2[] getMatchingTypes(MatchSource source);
}
