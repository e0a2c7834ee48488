/*
 * Receives one of three outcomes of an auth flow: error, cancellation or parsed success.
 */
package unnamed;

public interface AuthCallback {
    void onError(StringSource modalAlertError);

    void onCancel();

    void onSuccess(PerformerResponse parsedPerformerResp);
}
