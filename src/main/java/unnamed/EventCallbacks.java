/*
 * Callback interface with nine void methods, taking strings, a Notice, or a request string with
 * its SdkFlavor.
 */
package unnamed;

public interface EventCallbacks {

    void onOpen(String label);

    void onClose(String reason);

    void onResult(Notice notice);

    void onError(String error);

    void onRequest(String request, SdkFlavor requestType);

    void onCancel(String source);

    void onMessage(String type, String topic, String value);

    void onWarning(String warn);

    void onDebug(String state);
}
