/*
 * Predicate that accepts only RawLogListResult.Success values, ignoring the match context.
 */
package unnamed;

public final class LoginResultMatcher extends ResultPredicate<RawLogListResult> {
  @Override
  public final Object matches(Object obj, MatchContext context) {
    return ((RawLogListResult) obj) instanceof RawLogListResult.Success;
  }
}
