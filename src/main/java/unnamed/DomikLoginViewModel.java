/*
 * View model for the login screen that wires up two helpers. One is a login processor whose
 * success and failure go through LoginCallbacks, and the other is a delegate that validates the
 * entered login. Both are registered with the base view model. The validation delegate is what the
 * screen receives through getViewModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;

public final class DomikLoginViewModel extends BaseViewModel implements BaseLoginFragment.ViewModelHolder {
    public final SocialRegistrationInteraction loginProcessor;
    public final LoginValidationDelegate loginValidationDelegate;

    public DomikLoginViewModel(LoginController loginController, ClientChooser clientChooser, DomikRouter domikRouter, DomikStatefulReporter statefulReporter, SuggestedLanguageUseCase suggestedLanguageUseCase, LoginValidationRequest loginValidationRequest) {
        Intrinsics.checkNotNullParameter(loginController, "loginController");
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(suggestedLanguageUseCase, "suggestedLanguageUseCase");
        Intrinsics.checkNotNullParameter(loginValidationRequest, "loginValidationRequest");
        // The callbacks keep this view model so that a failed login is posted to its error output.
        final LoginCallbacks callbacks = new LoginCallbacks(statefulReporter, domikRouter, this);
        final SocialRegistrationInteraction loginProcessor = new SocialRegistrationInteraction(loginController, clientChooser, callbacks, suggestedLanguageUseCase);
        this.register(loginProcessor);
        this.loginProcessor = loginProcessor;
        final LoginValidationDelegate loginValidationDelegate = new LoginValidationDelegate(loginValidationRequest);
        this.register(loginValidationDelegate);
        this.loginValidationDelegate = loginValidationDelegate;
    }

    @Override
    public final LoginValidationDelegate getViewModel() {
        return this.loginValidationDelegate;
    }
}
