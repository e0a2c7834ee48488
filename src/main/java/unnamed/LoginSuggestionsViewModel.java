/*
 * View model that builds a LoginSuggestionsController from the request, the inherited error mapper
 * and a CallbackAdapter over the reporter and social-registration router, then registers that
 * controller with the base class after checking each argument for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;

public final class LoginSuggestionsViewModel extends BaseViewModel {
    public final LoginSuggestionsController controller;

    public LoginSuggestionsViewModel(LoginSuggestionsRequest loginSuggestionsRequest, ClientChooser clientChooser, SocialRegistrationRouter socialRegRouter, DomikStatefulReporter statefulReporter) {
        Intrinsics.checkNotNullParameter(loginSuggestionsRequest, "loginSuggestionsRequest");
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(socialRegRouter, "socialRegRouter");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        this.controller = new LoginSuggestionsController(this.errorMapper, new CallbackAdapter(statefulReporter, socialRegRouter), loginSuggestionsRequest);
        registerController(controller);
    }
}
