/*
 * Applies the outcome of a token-refresh batch to the shared current access token. The constructor
 * captures several inputs: the token that was current when the refresh began, the parsed refresh
 * result, an extend flag and three permission sets. Later, onBatchCompleted rebuilds an
 * AccessToken from them and installs it through TokenManager's singleton with change notification.
 * Whichever path onBatchCompleted takes inside its try block, it clears
 * tokenManager.refreshInProgress at the end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.AccessToken;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccessTokenRefreshCallback implements GraphRequestBatch.Callback {
    public final TokenManager tokenManager;
    public final TokenManager.RefreshResult refreshResult;
    public final AccessToken currentToken;
    /**
     * Read when the batch completes, not at construction; when true, the three permission sets
     * below replace the old token's permissions in the rebuilt token.
     */
    public final AtomicBoolean extendRequested;
    public final Set grantedPermissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;

    public AccessTokenRefreshCallback(TokenManager tokenManager, TokenManager.RefreshResult refreshResult,
                                      AccessToken accessToken, AtomicBoolean extendRequested, HashSet grantedPermissions, HashSet declinedPermissions,
                                      HashSet expiredPermissions) {
        this.tokenManager = tokenManager;
        this.refreshResult = refreshResult;
        this.currentToken = accessToken;
        this.extendRequested = extendRequested;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
    }

    @Override
    public final void onBatchCompleted(final GraphRequestBatch it) {
        AtomicBoolean extendRequested = this.extendRequested;
        TokenManager tokenManager = this.tokenManager;
        AccessToken accessToken = this.currentToken;

        Intrinsics.checkNotNullParameter(it, "it");
        final String requestAccessToken = this.refreshResult.accessToken;
        final int expiresAt = this.refreshResult.expiresAt;
        final Long dataAccessExpirationTime = this.refreshResult.dataAccessExpiration;
        final String graphDomain = this.refreshResult.graphDomain;

        try {
            TokenManager.Companion companion = TokenManager.companion;
            // Stops if no user is signed in any more, or, by the next check, if a different user
            // is now current, so a late response never overwrites another account's token.
            if (companion.getInstance().currentAccessToken == null) {
                return;
            }
            AccessToken latestToken = companion.getInstance().currentAccessToken;
            String latestUserId = latestToken == null ? null : latestToken.userId;
            if (!Intrinsics.areEqual(latestUserId, accessToken.userId)) {
                return;
            }

            // Nothing to apply: no extension was requested and the result carries neither a new
            // token string nor an absolute expiry.
            if (!extendRequested.get() && requestAccessToken == null && expiresAt == 0) {
                return;
            }
            // Expiry precedence is absolute expiresAt in epoch seconds, then expiresIn seconds
            // from now, then the old expiry; for example expiresIn 3600 gives now plus 3,600,000
            // ms, and the long casts keep the multiplication out of int overflow.
            Date expires = accessToken.expires;
            if (this.refreshResult.expiresAt != 0) {
                expires = new Date(((long) this.refreshResult.expiresAt) * 1000L);
            } else if (this.refreshResult.expiresIn != 0) {
                expires = new Date((new Date().getTime()) + (((long) this.refreshResult.expiresIn) * 1000L));
            }
            // Any field the result leaves empty falls back to the old token's value; the
            // last-refresh time is set to now, and dataAccessExpiration is also given in seconds,
            // so it is multiplied by 1000.
            AccessToken refreshedAccessToken = new AccessToken(
                    requestAccessToken == null ? accessToken.token : requestAccessToken,
                    accessToken.applicationId,
                    accessToken.userId,
                    extendRequested.get() ? this.grantedPermissions : accessToken.permissions,
                    extendRequested.get() ? this.declinedPermissions : accessToken.declinedPermissions,
                    extendRequested.get() ? this.expiredPermissions : accessToken.expiredPermissions,
                    accessToken.source,
                    expires,
                    new Date(),
                    dataAccessExpirationTime != null ? new Date(dataAccessExpirationTime * 1000) : accessToken.dataAccessExpirationTime,
                    graphDomain == null ? accessToken.graphDomain : graphDomain);
            boolean notifyCurrentAccessTokenChanged = true;
            companion.getInstance().setCurrentAccessToken(refreshedAccessToken, notifyCurrentAccessTokenChanged);
        } finally {
            // Runs after the early returns too, so a later refresh is allowed to start.
            tokenManager.refreshInProgress.set(false);
        }
    }
}
