// Stand-in for the payment SDK's input validator base (the SDK is not served): a validator says
// what is wrong with a value, or null when it is accepted (PhoneValidator, MonthDayValidator and
// the e-mail field's validator extend it).
package unnamed;

public abstract class Checker<T extends CheckInput> {
    public abstract CheckResult2 validate(T input);

    /** null when the value is accepted, else what is wrong with it. */
    public final CheckResult2 check(T input) {
        return validate(input);
    }
}
