// Stand-in for the payment SDK's analytics parameter value (the payment SDK is not served).
package unnamed;

public abstract class ParamValue {
}
