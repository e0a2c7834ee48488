// Stand-in for the payment SDK's session of a bank token binding (the payment SDK is not served).
package unnamed;

public interface TokenBindingSession {
    void cancel();

    void bindSbpToken(ResultCallback callback, String token);
}
