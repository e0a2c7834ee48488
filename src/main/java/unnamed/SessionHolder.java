/*
 * Mutable holder for a session id, a token and a scope set, all null until assigned, tied to a
 * fixed owner.
 */
package unnamed;

import java.util.HashSet;

public final class SessionHolder {
    public String sessionId;
    public String sessionToken;
    public HashSet<String> scopes;
    public final Object owner;

    public SessionHolder(Object owner) {
        this.owner = owner;
    }
}
