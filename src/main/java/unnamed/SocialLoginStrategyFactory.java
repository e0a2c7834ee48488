/*
 * Creates the LoginAction for each social or mail login flow, a fresh object per call. The
 * constructor passes shared settings to LoginStrategyFactory, keeps the flow-specific
 * collaborators and fetches accountsRetriever from PassportComponentProvider. Each create method
 * mixes inherited state (loginProperties, socialConfiguration, clientChooser, bundle, account)
 * with some of these collaborators. Every action gets the bundle and account != null as a flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.domik.BaseTrack;

public final class SocialLoginStrategyFactory extends LoginStrategyFactory {
    /**
     * Held as a LoginController and passed to the token, intent and browser-mail actions.
     */
    @NonNull
    public final LoginController authRouter;
    @NonNull
    public final AuthByCookieUseCase accountRepository;
    @NonNull
    public final AccountsRetriever accountsRetriever;
    @Nullable
    public final String loginId;
    @NonNull
    public final SocialAuthReporter loginContext;
    @NonNull
    public final AuthorizeByCodeUseCase loginTokenSource;
    @NonNull
    public final BaseTrack track;

    public SocialLoginStrategyFactory(@NonNull BaseTrack baseTrack,
                               @NonNull SocialConfiguration socialConfiguration,
                               @NonNull ClientChooser clientChooser,
                               @NonNull SocialAuthReporter socialAuthReporter,
                               @NonNull Context context,
                               @NonNull LoginController loginController,
                               @NonNull AuthByCookieUseCase authByCookieUseCase,
                               @NonNull AuthorizeByCodeUseCase authorizeByCodeUseCase,
                               boolean isRelogin,
                               @Nullable MasterAccount masterAccount,
                               @Nullable Bundle bundle,
                               @Nullable final String loginId) {
        // The superclass receives the value of baseTrack.f() rather than the track itself; the
        // track is also kept for the web-view flow.
        super(baseTrack.f(), socialConfiguration, clientChooser, context, isRelogin, masterAccount, bundle);
        this.track = baseTrack;
        this.authRouter = loginController;
        this.accountRepository = authByCookieUseCase;
        this.loginTokenSource = authorizeByCodeUseCase;
        this.loginContext = socialAuthReporter;
        // Taken from PassportComponentProvider.getInstance() rather than passed in, so this
        // factory depends on that global being available at construction.
        this.accountsRetriever = PassportComponentProvider.getInstance().getAccountsRetriever();
        this.loginId = loginId;
    }

    @NonNull
    @Override
    public final LoginAction createTokenSocialAuth() {
        // account != null turns the optional inherited account into a flag telling the action
        // whether an account was supplied.
        return new SocialTokenLoginAction(this.loginProperties,
                this.socialConfiguration,
                this.authRouter,
                this.clientChooser,
                this.loginContext,
                this.bundle,
                this.account != null);
    }

    @NonNull
    @Override
    public final LoginAction createWebViewSocialAuth() {
        // Unlike the other flows, this one takes the track instead of loginProperties, plus
        // accountRepository and loginId.
        return new WebViewAuthSocialViewModel(this.track,
                this.socialConfiguration,
                this.accountRepository,
                this.loginContext,
                this.bundle,
                this.account != null,
                this.loginId);
    }

    @NonNull
    @Override
    public final LoginAction createBrowserSocialAuth() {
        // Uses loginTokenSource and passes loginId, which may be null.
        return new BrowserSocialAuthViewModel(this.loginProperties,
                this.socialConfiguration,
                this.loginTokenSource,
                this.clientChooser,
                this.loginContext,
                this.bundle,
                this.account != null,
                this.loginId);
    }

    @NonNull
    @Override
    public final LoginAction createIntentSocialAuth(@NonNull Intent intent) {
        // The caller's intent goes to the action as given; createIntentLogin builds the mail
        // counterpart with the same arguments.
        return new IntentSocialLoginAction(intent,
                this.loginProperties,
                this.socialConfiguration,
                this.authRouter,
                this.loginContext,
                this.bundle,
                this.account != null);
    }

    @NonNull
    @Override
    public final LoginAction createIntentLogin(@NonNull Intent intent) {
        return new IntentMailLoginAction(intent,
                this.loginProperties,
                this.socialConfiguration,
                this.authRouter,
                this.loginContext,
                this.bundle,
                this.account != null);
    }

    @NonNull
    @Override
    public final LoginAction createNativeMailLogin() {
        // The only flow that receives the account itself as well as the flag, along with
        // accountsRetriever.
        return new NativeMailPasswordLoginHandler(this.loginProperties,
                this.socialConfiguration,
                this.accountsRetriever,
                this.account,
                this.loginContext,
                this.bundle,
                this.account != null);
    }

    @NonNull
    @Override
    public final LoginAction createBrowserMailLogin() {
        // Same dependencies as the intent-based mail flow, minus the intent.
        return new BrowserMailLoginAction(this.loginProperties,
                this.socialConfiguration,
                this.authRouter,
                this.loginContext,
                this.bundle,
                this.account != null);
    }
}
