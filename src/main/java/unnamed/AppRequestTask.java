/*
 * Fetches app settings for an application id, then applies them to a LoginButton on its activity's
 * UI thread. The fetch runs on whatever thread calls run, and the button update is posted
 * afterwards. Each stage first asks CrashReporter whether its object is already marked as crashing
 * and skips its work if so. Any Throwable goes to handleCrash instead of escaping.
 */
package unnamed;

import com.facebook.login.widget.LoginButton;

public final class AppRequestTask implements Runnable {
    public final LoginButton loginButton;
    public final String applicationId;

    public AppRequestTask(LoginButton loginButton, String applicationId) {
        this.loginButton = loginButton;
        this.applicationId = applicationId;
    }

    @Override
    public final void run() {
        if (!CrashReporter.isCrashing(this)) {
            try {
                final AppSettings appSettings = SettingsFetcher.fetchAppSettings(this.applicationId, false);
                LoginButton loginButton = this.loginButton;
                int buttonX = LoginButton.x;
                loginButton.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (!CrashReporter.isCrashing(this)) {
                            try {
                                LoginButton button = AppRequestTask.this.loginButton;
                                AppSettings settings = appSettings;
                                int buttonX = LoginButton.x;
                                // Null settings, disabled settings or a button that is not VISIBLE
                                // leave the button untouched; a failure inside f is reported
                                // against the button rather than the runnable.
                                if (!CrashReporter.isCrashing(button) && settings != null) {
                                    try {
                                        if (settings.enabled && button.getVisibility() == 0) {
                                            button.f(settings.content);
                                        }
                                    } catch (Throwable e) {
                                        CrashReporter.handleCrash(button, e);
                                    }
                                }
                            } catch (Throwable e) {
                                CrashReporter.handleCrash(this, e);
                            }
                        }
                    }
                });
            } catch (Throwable e) {
                CrashReporter.handleCrash(this, e);
            }
        }
    }
}
