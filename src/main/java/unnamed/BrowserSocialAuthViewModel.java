/*
 * Runs a browser-based social login. start() creates a fresh code challenge and launches an
 * external activity with request code 101. onActivityResult() takes the authorization code from
 * the returned URI's query and starts a coroutine in the view model scope to authorize with it.
 * The challenge is written to the state bundle under "code-challenge" and read back from it, so a
 * recreated view model can still finish a flow begun before recreation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.properties.LoginProperties;

public final class BrowserSocialAuthViewModel extends BaseLoginViewModel {

    public final AuthorizeByCodeUseCase authByCodeUseCase;
    public final ClientChooser clientChooser;
    public final String stateToken;
    /**
     * Null until start() runs; kept across recreation through saveState and restoreState.
     */
    public String codeChallenge;

    public BrowserSocialAuthViewModel(LoginProperties loginProperties,
                               SocialConfiguration socialConfiguration,
                               AuthorizeByCodeUseCase authByCodeUseCase,
                               ClientChooser clientChooser,
                               SocialAuthReporter socialReporter,
                               Bundle uiProperties,
                               boolean wasRestored,
                               String stateToken) {
        super(loginProperties, socialConfiguration, socialReporter, uiProperties,
                wasRestored);
        this.authByCodeUseCase = authByCodeUseCase;
        this.clientChooser = clientChooser;
        this.stateToken = stateToken;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            codeChallenge = savedInstanceState.getString("code-challenge");
        }
    }

    @Override
    public final void saveState(Bundle outState) {
        outState.putString("code-challenge", codeChallenge);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the launch made in start() are handled; a non-OK result or a missing
        // data intent cancels the flow.
        if (requestCode == 101) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                cancel();
            } else {
                final Uri uri = data.getData();
                final String code = uri.getQueryParameter("yandex_authorization_code");
                // A missing challenge and a missing code are both reported as errors instead of
                // being sent for authorization.
                if (codeChallenge == null) {
                    reportError(new RuntimeException("Code challenge null"));
                } else if (code == null) {
                    reportError(new RuntimeException("Code null"));
                } else {
                    CommonUtils2.launchWithContext(
                            ViewModelKt.getViewModelScope(this),
                            null,
                            null,
                            new AuthByCodeBlock(this, code, null),
                            3
                    );
                }
            }
        }
    }

    @Override
    public final void start() {
        super.start();

        // The challenge is created before the launch so that it is already set when the result
        // arrives.
        codeChallenge = CodeChallenges.generate();

        launchForResult(new ActivityLaunchRequest(
                new SocialAuthLauncher(this), 101));

    }

    @Override
    public final String getMethodName() {
        return "browser_social";
    }
}
