/*
 * Renders each store state: it logs the state, reports it, then either shows the screen for the
 * current login state or turns the final auth result into an UpgradeResult for the activity. While
 * authResult is Finished, the login state picks one slab, the slab is bound and shown in the ui
 * slot host, and render stops there. Any other result is reported a second time with kind-specific
 * detail and then mapped to an UpgradeResult passed to CoilUtils.launch. The slabs are injected
 * once and reused on every render; the sloth view comes from slothSlabProvider only when needed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.sloth.ui.SlothView;

public final class SlothStateRenderer
        implements Presenter2 {
    /**
     * Passed to CoilUtils.launch together with the final UpgradeResult.
     */
    public final Activity activity;
    /**
     * Its component value is read only for a SlothState, so the sloth view isn't fetched for other
     * screens.
     */
    public final LazyViewHolder slothSlabProvider;
    public final SlotFrameView ui;
    /**
     * Its scope runs the challenge action started for a ChallengeState.
     */
    public final WishSource wishSource;
    public final RoundaboutSlab roundaboutSlab;
    public final LoadingSlab loadingSlab;
    public final LoadingWithBackgroundSlab loadingWithBackgroundSlab;
    public final ErrorSlab errorSlab;
    public final FallbackSlab fallbackSlab;
    public final WebViewSlab webViewSlab;
    public final WrongAccountSlab wrongAccountSlab;
    public final WishPresenter waitConnectionSlab;
    /**
     * Receives the render reports; render uses it as an EventReporterBase.
     */
    public final AccountsFeatureGate reporter;

    public SlothStateRenderer(Activity activity, LazyViewHolder slothSlabProvider, SlotFrameView ui, WishSource wishSource,
                              RoundaboutSlab roundaboutSlab, LoadingSlab loadingSlab, LoadingWithBackgroundSlab loadingWithBackgroundSlab, ErrorSlab errorSlab,
                              FallbackSlab fallbackSlab, WebViewSlab webViewSlab, WrongAccountSlab wrongAccountSlab, WishPresenter waitConnectionSlab,
                              AccountsFeatureGate reporter) {
        // Every dependency is checked before any field is set, so a failing check leaves no partly
        // built renderer.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(slothSlabProvider, "slothSlabProvider");
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        Intrinsics.checkNotNullParameter(roundaboutSlab, "roundaboutSlab");
        Intrinsics.checkNotNullParameter(loadingSlab, "loadingSlab");
        Intrinsics.checkNotNullParameter(loadingWithBackgroundSlab, "loadingWithBackgroundSlab");
        Intrinsics.checkNotNullParameter(errorSlab, "errorSlab");
        Intrinsics.checkNotNullParameter(fallbackSlab, "fallbackSlab");
        Intrinsics.checkNotNullParameter(webViewSlab, "webViewSlab");
        Intrinsics.checkNotNullParameter(wrongAccountSlab, "wrongAccountSlab");
        Intrinsics.checkNotNullParameter(waitConnectionSlab, "waitConnectionSlab");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.activity = activity;
        this.slothSlabProvider = slothSlabProvider;
        this.ui = ui;
        this.wishSource = wishSource;
        this.roundaboutSlab = roundaboutSlab;
        this.loadingSlab = loadingSlab;
        this.loadingWithBackgroundSlab = loadingWithBackgroundSlab;
        this.errorSlab = errorSlab;
        this.fallbackSlab = fallbackSlab;
        this.webViewSlab = webViewSlab;
        this.wrongAccountSlab = wrongAccountSlab;
        this.waitConnectionSlab = waitConnectionSlab;
        this.reporter = reporter;
    }

    @Override
    public final void render(Object state2) {
        // The state comes in as Object through Presenter2; anything other than a StoreValue fails
        // this cast, and null fails the check below.
        StoreValue storeValue = (StoreValue) state2;
        Intrinsics.checkNotNullParameter(storeValue, "state");
        Logger6 logger = Logger6.INSTANCE;
        // getClass only null-checks the singleton; the message, and its describeBouncerState call,
        // are built only when logging is enabled.
        logger.getClass();
        if (Logger6.isEnabled()) {
            Logger6.log(LogLevel.DEBUG, null, "render state " + NumberConverter.describeBouncerState(storeValue), null);
        }
        EventReporterBase eventReporter = this.reporter;
        eventReporter.getClass();
        BouncerScreens.Renderer.Render render = BouncerScreens.Renderer.Render.INSTANCE;
        LoginStateParam loginStateParam = new LoginStateParam(storeValue.loginState);
        AuthResult authResult = storeValue.authResult;
        // This full report goes out on every render, before the result is examined: login state,
        // auth result, auth properties, name-value params and experiments.
        eventReporter.report(render, loginStateParam, new ResultParameter(authResult), new AuthPropertyEntry(storeValue.authProperties), new NameValueParam(storeValue.nameValueParams), new ExperimentsParam(storeValue.experiments));
        // Only a Finished result shows a screen, and the return at the end of this block means
        // Finished never reaches the result reporting or the activity result below.
        if (Intrinsics.areEqual(authResult, AuthResult.Finished.INSTANCE)) {
            LoginState loginState = storeValue.loginState;
            WishItemBaseDelegate wishItemBaseDelegate = null;
            if (loginState instanceof LoginState.ErrorState) {
                this.errorSlab.bind(loginState);
                wishItemBaseDelegate = this.errorSlab;
            } else if (loginState instanceof LoginState.LoadingState) {
                // Loading has two slabs, chosen by showBackground: true uses the one with a
                // background.
                if (((LoginState.LoadingState) loginState).showBackground) {
                    this.loadingWithBackgroundSlab.bind(loginState);
                    wishItemBaseDelegate = this.loadingWithBackgroundSlab;
                } else {
                    this.loadingSlab.bind(loginState);
                    wishItemBaseDelegate = this.loadingSlab;
                }
            } else if (loginState instanceof LoginState.RoundaboutState) {
                this.roundaboutSlab.bind(loginState);
                wishItemBaseDelegate = this.roundaboutSlab;
            } else if (loginState instanceof LoginState.SlothState) {
                // The sloth view is bound with a new params object wrapping this state's
                // interactor on each render.
                SlothView slothView = (SlothView) this.slothSlabProvider.component.getValue();
                slothView.bind(new SlothInteractorParams(((LoginState.SlothState) loginState).interactor));
                wishItemBaseDelegate = slothView;
            } else if (loginState instanceof LoginState.FallbackState) {
                this.fallbackSlab.bind(loginState);
                wishItemBaseDelegate = this.fallbackSlab;
            } else if (loginState instanceof LoginState.ChallengeState) {
                LoginState.ChallengeState challengeState = (LoginState.ChallengeState) loginState;
                WishSource wishSource = this.wishSource;
                // getClass null-checks wishSource before its scope is used.
                wishSource.getClass();
                Uid uid = challengeState.uid;
                Intrinsics.checkNotNullParameter(uid, "uid");
                ChallengeResult<Boolean> challengeResult = challengeState.webCase;
                Intrinsics.checkNotNullParameter(challengeResult, "data");
                // Starts the challenge action in wishSource's scope with the uid and web case,
                // then binds the same web case to the web view slab and shows it.
                CoroutineUtilsKt.launchWithContext(wishSource.scope, null, new ChallengeAction(wishSource, uid, challengeResult, null), 3);
                this.webViewSlab.bind(challengeState.webCase);
                wishItemBaseDelegate = this.webViewSlab;
            } else if (loginState instanceof LoginState.EmptyState) {
                this.wrongAccountSlab.bind(loginState);
                wishItemBaseDelegate = this.wrongAccountSlab;
            } else {
                // A login state outside these eight kinds throws InvalidValueException instead of
                // leaving the slot unchanged.
                if (!(loginState instanceof LoginState.WaitConnectionState)) {
                    throw new InvalidValueException();
                }
                this.waitConnectionSlab.bind(loginState);
                wishItemBaseDelegate = this.waitConnectionSlab;
            }
            // Every branch above assigns the delegate or throws, so exactly one slab is shown per
            // render.
            this.ui.slotHost.show(wishItemBaseDelegate);
            return;
        }
        // Second report with detail per result kind: plain kinds carry only the result, Exception
        // adds its throwable as an ErrorEvent, and Success adds its login action.
        if (Intrinsics.areEqual(authResult, AuthResult.Cancelled.INSTANCE) ? true : Intrinsics.areEqual(authResult, AuthResult.Idle.INSTANCE) ? true : Intrinsics.areEqual(authResult, AuthResult.Finished.INSTANCE) ? true : authResult instanceof AuthResult.OpenUrl ? true : authResult instanceof AuthResult.Error) {
            eventReporter.report(render, new ResultParameter(authResult));
        } else if (authResult instanceof AuthResult.Exception) {
            AuthResult.Exception exception = (AuthResult.Exception) authResult;
            eventReporter.report(render, new ResultParameter(exception), new ErrorEvent(exception.throwable));
        } else if (authResult instanceof AuthResult.Success) {
            eventReporter.report(render, new ResultParameter(authResult), new LoginStateParam(((AuthResult.Success) authResult).loginAction));
        }
        // isCancelled covers both Cancelled and Error, so an Error result reaches the activity as
        // Cancelled, not as Failed.
        boolean areEqual = Intrinsics.areEqual(authResult, AuthResult.Cancelled.INSTANCE);
        boolean isCancelled = true;
        if (!areEqual) {
            if (!(authResult instanceof AuthResult.Error)) {
                isCancelled = false;
            }
        }
        Activity activity = this.activity;
        if (isCancelled) {
            CoilUtils.launch(activity, UpgradeResult.Cancelled.INSTANCE);
        } else if (authResult instanceof AuthResult.Exception) {
            // Only an Exception becomes Failed, carrying the same throwable.
            CoilUtils.launch(activity, new UpgradeResult.Failed(((AuthResult.Exception) authResult).throwable));
        } else if (Intrinsics.areEqual(authResult, AuthResult.Idle.INSTANCE)) {
            CoilUtils.launch(activity, UpgradeResult.Idle.INSTANCE);
        } else if (authResult instanceof AuthResult.Success) {
            AuthResult.Success success = (AuthResult.Success) authResult;
            // The success's own phone number wins; for example, if success.phoneNumber is null and
            // the state holds a number, the state's number is used.
            String str = success.phoneNumber;
            // Uid and environment come from the master account; login action, additional action
            // response and payment arguments are passed through unchanged.
            CoilUtils.launch(activity, new UpgradeResult.Success(success.masterAccount.getUid(), success.masterAccount.getEnvironment(), success.loginAction, success.additionalActionResponse, success.paymentAuthArguments, str != null ? str : storeValue.phoneNumber));
        } else if (authResult instanceof AuthResult.OpenUrl) {
            AuthResult.OpenUrl openUrl = (AuthResult.OpenUrl) authResult;
            CoilUtils.launch(activity, new UpgradeResult.OpenUrl(openUrl.url, openUrl.purpose));
        } else {
            Intrinsics.areEqual(authResult, AuthResult.Finished.INSTANCE);
        }
    }
}
