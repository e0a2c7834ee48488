/*
 * Looks up session info for a given string key.
 */
package unnamed;

public interface TokenProvider {
    SessionInfo getSession(String str);
}
