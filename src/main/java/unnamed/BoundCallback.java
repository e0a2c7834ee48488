/*
 * Adapts one held object to many single-method callback interfaces. Each method casts target to
 * the type its interface's caller expects, then forwards to a single call on it, usually a static
 * helper that takes target as its first argument. Which methods are usable depends on what was
 * passed to the constructor; on any other method, a target of a different type fails at the cast.
 * The only state is target, which is set once and never reassigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.enums.AgeRange;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.bidmodifiers.BidModifierAdapter;
import ru.yandex.direct.ui.view.ContextActionLayout;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.functional.Supplier;
import ru.yandex.pincode.PinCodeActivity;
import ru.yandex.pincode.numpad.NumpadButton;
import ru.yandex.pincode.numpad.NumpadView;

public final class BoundCallback implements RegistrationPresenter.RegistrationListener, Predicate, IntentFactory, Converter, Supplier, Interpolator, Observer3, PairFunction, ActionCallback, NumpadView.OnClickListener {
    /**
     * The receiver that every callback works on; its runtime type decides which of the callback
     * methods can be called.
     */
    public final Object target;

    public BoundCallback(final Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        // Target must be a BannerGroupsInteractor, the first argument a List and the second a Map;
        // returns whatever prepareGroups builds from them.
        return BannerGroupsInteractor.prepareGroups((BannerGroupsInteractor)this.target, (List)o, (Map)o2);
    }

    @Override
    public final Object convert(final Object o) {
        // Target must be Resources; it is used to look up the display title for the given age
        // range.
        return BidModifierAdapter.getAgeRangeTitle((Resources)this.target, (AgeRange)o);
    }

    @Override
    public final Object createIntent(final Object o) {
        final WebViewAuthSocialViewModel webViewAuthSocialViewModel = (WebViewAuthSocialViewModel) this.target;
        final Context context = (Context)o;
        // The view model and the context are passed through checkParameter before use;
        // socialConfiguration gets its own check below because it goes into the bundle.
        Checks.checkParameter(webViewAuthSocialViewModel, "this$0");
        Checks.checkParameter(context, "context");
        final int webViewConstant = WebViewActivity.h;
        final LoginProperties loginProperties = webViewAuthSocialViewModel.loginProperties;
        // The environment is read from a field nested in the login properties, and
        // loginProperties.e is passed on unchanged in the final call.
        final Environment environment = loginProperties.d.a_5;
        final SocialConfiguration socialConfiguration = webViewAuthSocialViewModel.socialConfiguration;
        Checks.checkParameter(socialConfiguration, "socialConfiguration");
        // The bundle carries the social provider under "social-provider" and the native
        // application name under "native-application". The constant 2 is forwarded to
        // WebViewActivity.a.a as it is.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("social-provider", socialConfiguration);
        bundle.putString("native-application", webViewAuthSocialViewModel.nativeApplication);
        return WebViewActivity.a.a(environment, context, loginProperties.e, 2, bundle);
    }

    @Override
    public final Object get() {
        // Returns the target layout's button width, boxed as an Object to fit Supplier.
        return ((ContextActionLayout)this.target).getButtonWidth();
    }

    @Override
    public final float getInterpolation(final float n) {
        // Target is a String that is passed to Transition.f along with the progress value; the
        // float it returns is the interpolated value.
        return Transition.f((String) this.target, n);
    }

    @Override
    public final void onChanged(final Object o) {
        final ImageViewModel imageViewModel = (ImageViewModel) this.target;
        final Bitmap bitmap = (Bitmap)o;
        Checks.checkParameter(imageViewModel, "this$0");
        Checks.checkParameter(bitmap, "image");
        // Stores the loaded bitmap first and only then marks loading as finished by posting false
        // to inProgress.
        imageViewModel.image.setValue(bitmap);
        imageViewModel.inProgress.postValue(Boolean.FALSE);
    }

    @Override
    public final void onClick(final NumpadButton numpadButton) {
        // Forwards every numpad press to the target PinCodeActivity's static handler.
        PinCodeActivity.onNumpadButtonClick((PinCodeActivity)this.target, numpadButton);
    }

    @Override
    public final void onRegistrationResult(final RegTrack regTrack,
                                           final DomikResultImpl domikResultImpl) {
        final RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.target;
        Checks.checkParameter(registrationViewModel, "this$0");
        // Success is reported before the router finishes registration with the given track and
        // result.
        registrationViewModel.eventReporter.report(RegistrationEvent.regSuccess);
        RegistrationRouting.finishRegistration(registrationViewModel.router, regTrack, domikResultImpl);
    }

    @Override
    public final void run() {
        // Target must be a BannersListPresenter; run only delegates to its add-banner success
        // handler.
        BannersListPresenter.handleAddBannerSuccess((BannersListPresenter) this.target);
    }

    @Override
    public final boolean test(final Object o) {
        // Target is the existing event; returns whether the given event can be merged into it, as
        // EventsInteractor decides.
        return EventsInteractor.isAbleToMergeWith((LightWeightEvent)this.target, (LightWeightEvent)o);
    }
}
