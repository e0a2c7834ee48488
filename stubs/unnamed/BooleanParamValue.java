// Stand-in for the payment SDK's yes/no analytics parameter (the payment SDK is not served).
package unnamed;

public final class BooleanParamValue extends ParamValue {
    public final boolean value;

    public BooleanParamValue(boolean value) {
        this.value = value;
    }

    /** A yes/no setting of the SDK. */
    public enum BoolVal {
        TRUE,
        FALSE
    }
}
