/*
 * Supplies a user-agent string through a single getter.
 */
package unnamed;

public interface UserAgentProvider {
    String getUserAgent();
}
