/*
 * Marker type for login-flow listeners; it adds no members to LoginResultListener.
 */
package unnamed;

public interface LoginFlowCallback extends LoginResultListener {
}
