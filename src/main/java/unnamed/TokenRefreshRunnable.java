/*
 * Refreshes an access token for its owner, guarded so that any throwable goes to CrashReporter
 * instead of escaping run.
 */
package unnamed;

import com.facebook.AccessToken;

public final class TokenRefreshRunnable implements Runnable {
    public final TokenRefreshOwner refreshOwner;

    public TokenRefreshRunnable(TokenRefreshOwner refreshOwner) {
        this.refreshOwner = refreshOwner;
    }

    @Override
    public final void run() {
        if (CrashReporter.isObjectCrashing(this)) {
            return;
        }

        try {
            TokenRefreshOwner refreshOwner = this.refreshOwner;
            // Throws if the owner is null, and the catch below reports that throwable.
            refreshOwner.getClass();
            // When b() is false, a request is built from the app id, the app secret and the
            // owner's client token; otherwise the owner runs a refresh task.
            if (!AccessToken.b()) {
                TokenRequest tokenRequest = new TokenRequestImpl(AppIdProvider.getAppId(), AppIdProvider.getAppSecret(), refreshOwner.clientToken);
                if (tokenRequest.canExecute()) {
                    tokenRequest.callback = new RefreshCallback(refreshOwner);
                }
            } else {
                refreshOwner.execute(new RefreshTokenTask(refreshOwner));
            }
        } catch (Throwable th) {
            CrashReporter.handleThrowable(this, th);
        }
    }
}
