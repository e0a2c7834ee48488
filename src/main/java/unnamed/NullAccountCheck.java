/*
 * Returns MISSING when the account held by the input can't be found, and null otherwise.
 */
package unnamed;

public final class NullAccountCheck extends Checker {
  @Override
  public final CheckResult2 check(CheckInput input) {
    AccountValue value = (AccountValue) input;
    return AccountLookup.findAccount(value.account) == null ?
        CheckResult2.MISSING :
        null;
  }
}
