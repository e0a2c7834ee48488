/*
 * Declares a reporter with settable host, token and user agent, request checks, a result getter,
 * reset, and error callbacks classified by ErrorType.
 */
package unnamed;

public interface ErrorReporter2<D> {

    String getHost();

    String getToken();

    boolean isAllowed(String str);

    void onError(ErrorType errorType);

    void reset();

    void setHost(String str);

    void setToken(String str);

    void setUserAgent(String str);

    public enum ErrorType {
        SSL,
        NETWORK,
        UNKNOWN
    }

    RequestResult getResult();

    boolean isSecure();
}
