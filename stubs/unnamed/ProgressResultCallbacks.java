// Stand-in for the payment SDK's callbacks of a screen that ends in a result text (the payment SDK is
// not served).
package unnamed;

public interface ProgressResultCallbacks {
    void showMessage(int messageRes);
}
