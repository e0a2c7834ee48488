/*
 * A Runnable that reads the logger from the given login client and logs the
 * fb_mobile_login_heartbeat event with the stored extras bundle. Each step sits inside CrashShield
 * checks, so any throwable goes to CrashShield.handleThrowable instead of escaping run.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.login.h;

/**
 * Отправка события fb_mobile_login_heartbeat
 */
public final class LoginHeartbeatTask implements Runnable {

    public final h loginClient;

    public final Bundle extras;

    public LoginHeartbeatTask(h loginClient, Bundle extras) {
        this.loginClient = loginClient;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Returns without doing anything when CrashShield already marks this task as crashing.
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            h loginClient = this.loginClient;
            LoginEventLogger logger;
            if (!CrashShield.isObjectCrashing(h.class)) {
                try {
                    logger = loginClient.a;
                } catch (Throwable th) {
                    CrashShield.handleThrowable(h.class, th);
                    logger = null;
                }
            } else {
                logger = null;
            }
            logger.logEvent(this.extras, "fb_mobile_login_heartbeat");
        } catch (Throwable th2) {
            CrashShield.handleThrowable(this, th2);
        }
    }
}
