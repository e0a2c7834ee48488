/*
 * Contract that supplies an auth payload string together with a UUID string.
 */
package unnamed;

public interface AuthTokenSource {
    String getPayload();
    String getUuid();
}
