/*
 * Shared factory that builds a SessionState from the session's accounts and a single lazily
 * created SessionTokenCache kept in SessionTokenCache.instance.
 */
package unnamed;

import java.util.Set;

public final class SessionStateFactory implements StateFactory {
    public static final SessionStateFactory INSTANCE = new SessionStateFactory();

    @Override
    public final Object create(SessionData sessionData) {
        Set accounts = sessionData.getAccounts();
        SessionTokenCache sessionTokenCache = SessionTokenCache.instance;
        if (sessionTokenCache == null) {
            // The second check under the class lock stops two threads that both saw null from each
            // creating and publishing their own cache.
            synchronized (SessionTokenCache.class) {
                sessionTokenCache = SessionTokenCache.instance;
                if (sessionTokenCache == null) {
                    sessionTokenCache = new SessionTokenCache();
                    SessionTokenCache.instance = sessionTokenCache;
                }
            }
        }
        return new SessionState(accounts, sessionTokenCache);
    }
}
