// Stand-in for the payment SDK's text analytics parameter (the payment SDK is not served).
package unnamed;

public final class StringParamValue extends ParamValue {
    public final String value;

    public StringParamValue(String value) {
        this.value = value;
    }
}
