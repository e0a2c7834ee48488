// Stand-in for the payment SDK's validation failure (the SDK is not served): the message to show,
// or null for the field's own one.
package unnamed;

public final class CheckResult2 {
    public static final CheckResult2 INVALID = new CheckResult2(null);

    public final String error;

    public CheckResult2(String error) {
        this.error = error;
    }
}
