/*
 * Runs the authentication screens' actions: it sends magic links, starts authorization off the
 * main thread, and chooses between lite registration and posting the track to observers. It also
 * queues navigation commands for the captcha and password-error screens. The magic-link result
 * comes back through two callback objects built in the constructor, and they reach back into this
 * view model. Screen changes go through the routers, while failures and tracks for observers are
 * posted to live data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.Callable;

/**
 * A view model that routes each authentication outcome either to a navigation command or to live
 * data for the screen to observe.
 */
public class AuthTrackViewModel extends BaseViewModel {
    /**
     * Built once in the constructor and registered as a loader before it is stored, so its
     * callbacks always have a constructed view model to reach.
     */
    public final MagicLinkSender magicLinkSender;
    public final AuthRepository2 domikLoginHelper;
    public final EventReporter2 eventReporter;
    public final FlagRepository flagRepository;
    public final DomikStatefulReporter statefulReporter;
    public final DomikRouter domikRouter;
    public final CommonRegistrationRouter regRouter;
    public final AuthRouterHolder authRouter;
    public final AuthByCookieUseCase authByCookieUseCase;
    public final RequestSmsUseCase<AuthTrack> requestSmsAuthUseCase;
    public final RequestSmsUseCase<RegTrack> requestSmsRegUseCase;
    public final DomikFlow startAuthorizationUseCase;
    /**
     * Receives the track when lite registration is not opened directly, so an observer can
     * continue the flow itself.
     */
    public final MutableLiveData2<AuthTrack> authTrackLiveData;

    public AuthTrackViewModel(AuthRepository2 domikLoginHelper, EventReporter2 eventReporter, ClientChooser clientChooser, FlagRepository flagRepository, ContextUtils contextUtils, AnalyticsHelper analyticsHelper, AccountProperties properties, DomikStatefulReporter statefulReporter, DomikRouter domikRouter, CommonRegistrationRouter regRouter, AuthRouterHolder authRouter, AuthByCookieUseCase authByCookieUseCase, RequestSmsUseCase<AuthTrack> requestSmsAuthUseCase, RequestSmsUseCase<RegTrack> requestSmsRegUseCase, DomikFlow startAuthorizationUseCase) {
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        Intrinsics.checkNotNullParameter(contextUtils, "contextUtils");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
        Intrinsics.checkNotNullParameter(regRouter, "regRouter");
        Intrinsics.checkNotNullParameter(authRouter, "authRouter");
        Intrinsics.checkNotNullParameter(authByCookieUseCase, "authByCookieUseCase");
        Intrinsics.checkNotNullParameter(requestSmsAuthUseCase, "requestSmsAuthUseCase");
        Intrinsics.checkNotNullParameter(requestSmsRegUseCase, "requestSmsRegUseCase");
        Intrinsics.checkNotNullParameter(startAuthorizationUseCase, "startAuthorizationUseCase");
        this.domikLoginHelper = domikLoginHelper;
        this.eventReporter = eventReporter;
        this.flagRepository = flagRepository;
        this.statefulReporter = statefulReporter;
        this.domikRouter = domikRouter;
        this.regRouter = regRouter;
        this.authRouter = authRouter;
        this.authByCookieUseCase = authByCookieUseCase;
        this.requestSmsAuthUseCase = requestSmsAuthUseCase;
        this.requestSmsRegUseCase = requestSmsRegUseCase;
        this.startAuthorizationUseCase = startAuthorizationUseCase;
        // Created before the magic-link callbacks are built, so it exists before anything could
        // post to it.
        this.authTrackLiveData = new MutableLiveData2<>();
        // Success callback for the magic-link sender; the receiver passed to super is this view
        // model, which invoke reads back from the receiver field.
        final class SendMagicLinkSuccess extends BoundFunctionReference implements FunctionalUtils2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                LiteTrack liteTrack = (LiteTrack) o;
                ((Boolean) o1).booleanValue();
                Intrinsics.checkNotNullParameter(liteTrack, "");
                AuthTrackViewModel authTrackViewModel = (AuthTrackViewModel) this.receiver;
                // The event is passed to the stateful reporter before navigating, so the
                // magic-link-sent screen opens only after the reporter call returns.
                authTrackViewModel.statefulReporter.h(AuthAnalyticsEvent.magicLinkSent);
                authTrackViewModel.authRouter.showMagicLinkSent(liteTrack, true);
                return Unit.INSTANCE;
            }

            public SendMagicLinkSuccess(AuthTrackViewModel viewModel) {
                super(2, viewModel, AuthTrackViewModel.class, "onSendMagicLinkSuccess",
                        "onSendMagicLinkSuccess(Lcom/yandex/passport/internal/ui/domik/LiteTrack;Z)V", 0);
            }
        }
        // Error callback for the magic-link sender; it turns the throwable into a screen error
        // instead of navigating.
        final class SendMagicLinkError extends BoundFunctionReference implements FunctionalUtils2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                LiteTrack liteTrack = (LiteTrack) o;
                Throwable throwable = (Throwable) o1;
                Intrinsics.checkNotNullParameter(liteTrack, "");
                Intrinsics.checkNotNullParameter(throwable, "");
                AuthTrackViewModel authTrackViewModel = (AuthTrackViewModel) this.receiver;
                // errorMapper and errorLiveData are not declared here and come from the base
                // class; the mapped error is posted, so observers see it on the main thread.
                EventError eventError = authTrackViewModel.errorMapper.map(throwable);
                authTrackViewModel.errorLiveData.postValue(eventError);
                return Unit.INSTANCE;
            }

            public SendMagicLinkError(AuthTrackViewModel viewModel) {
                super(2, viewModel, AuthTrackViewModel.class, "onSendMagicLinkError",
                        "onSendMagicLinkError(Lcom/yandex/passport/internal/ui/domik/LiteTrack;Ljava/lang/Throwable;)V",
                        0);
            }
        }
        // Both callbacks hold this view model as their receiver, so sender results always land on
        // this instance.
        MagicLinkSender magicLinkSender = new MagicLinkSender(clientChooser, contextUtils, analyticsHelper, properties, new SendMagicLinkSuccess(this), new SendMagicLinkError(this));
        registerLoader(magicLinkSender);
        this.magicLinkSender = magicLinkSender;
    }

    /**
     * Static, so callers pass the view model explicitly; the work is launched on the view model's
     * scope with Dispatchers.b, and StartAuthorizationAction carries the view model and track.
     */
    public static void startAuthorization(AuthTrackViewModel viewModel, AuthTrack track) {
        CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(viewModel), Dispatchers.b, null, new StartAuthorizationAction(viewModel, track, null, null), 2);
    }

    public void showLiteRegistration(AuthTrack authTrack) {
        Intrinsics.checkNotNullParameter(authTrack, "authTrack");
        // The feature flag picks the path: when it is on, the lite registration screen opens
        // directly; when it is off, the track is handed to authTrackLiveData observers.
        if (this.flagRepository.get(FeatureFlags.TURN_SUPERLITE_REG_FROM_IDENTIFIER_ON).booleanValue()) {
            this.statefulReporter.h(AuthAnalyticsEvent.liteRegistration);
            this.domikRouter.openLiteRegistration(authTrack, true);
        } else {
            this.authTrackLiveData.postValue(authTrack);
        }
    }

    /**
     * Queues two linked commands, a captcha screen and then a required-action step tagged with the
     * password fragment's tag, and posts only the head of the chain.
     */
    public void onCaptchaRequired(AuthTrack authTrack, String captcha) {
        Intrinsics.checkNotNullParameter(authTrack, "authTrack");
        this.statefulReporter.h(AuthAnalyticsEvent.captchaRequired);
        AuthRouterHolder authRouterHolder = this.authRouter;
        authRouterHolder.getClass();
        // The fragment is built lazily inside a Callable, so nothing is created until the router
        // runs the command.
        Callable request = new Callable() {
            @Override
            public final Object call() {
                // The captcha URL goes into the arguments that newInstance filled, where the
                // captcha screen reads it.
                Fragment fragment = (CaptchaFragment) BaseDomikFragment.newInstance(authTrack, CaptchaFragment::new);
                fragment.getArguments().putString("captcha_url", captcha);
                return fragment;
            }
        };
        int defaultValue = CaptchaFragment.DEFAULT_VALUE;

        ViewModelCommand viewModelCommand = new ViewModelCommand(request, "", true, 3);
        RequiredAction requiredAction = new RequiredAction(0, authTrack, null);
        ViewModelCommand viewModelCommand2 = new ViewModelCommand(requiredAction, PasswordFragment.TAG, true, 1);
        // The second command is attached with setNext before posting, so the router receives the
        // whole chain at once.
        viewModelCommand.setNext(viewModelCommand2);
        authRouterHolder.router.commands.postValue(viewModelCommand);
    }

    /**
     * Posts a single command whose callable builds the password screen from the track and the
     * error, tagged with the password fragment's tag.
     */
    public void onPasswordWithError(AuthTrack authTrack, EventError eventError) {
        Intrinsics.checkNotNullParameter(authTrack, "authTrack");
        this.statefulReporter.h(AuthAnalyticsEvent.passwordWithError);
        AuthRouterHolder authRouterHolder = this.authRouter;
        authRouterHolder.router.commands.postValue(new ViewModelCommand(new AuthTrackCallable2(authTrack, eventError), PasswordFragment.TAG, true, 3));
    }
}
