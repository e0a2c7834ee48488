/*
 * Holds integer resource identifiers for a bundled certificate and three bindings keys. The three
 * set in the static block are not compile-time constants, unlike bundled_cert.
 */
package unnamed;

public final class PaymentSdkIds {
    public static final int bundled_cert = 2131820544;
    public static final int paymentsdk_bindings_key_debug;
    public static final int paymentsdk_bindings_key_localdebug;
    public static final int paymentsdk_bindings_key_release;

    static {
        paymentsdk_bindings_key_debug = 2131820546;
        paymentsdk_bindings_key_localdebug = 2131820547;
        paymentsdk_bindings_key_release = 2131820548;
    }
}
