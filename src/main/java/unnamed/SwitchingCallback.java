/*
 * Implements eight callback interfaces in one class, and each callback method casts target to the
 * type it expects. createBrowserIntent, onSuggestionSelected, convert and onCommitContent ignore
 * kind, while handle, accept and run branch on it. The same number means different things in each
 * method: kind 5 makes run call AudienceTargetsListPresenter.m but makes accept call
 * YaMoneyAuthPresenter.g. Callers must therefore pair each kind with the target type that the
 * method they use will cast to, or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.ui.SocialBindActivity;
import com.yandex.passport.internal.widget.ConfirmationCodeInput;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListPresenter;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.groups.GroupPresenter;
import ru.yandex.direct.newui.groups.GroupView;
import ru.yandex.direct.newui.payment.amount.CardPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.PaymentAmountView;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthPresenter;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthView;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.profile.ProfilePresenter;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsFragment;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.ui.fragment.PtrPageFragment;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.web.api5.campaign.CampaignType;

// One callback class shared by several call sites; kind selects the behaviour.
public final class SwitchingCallback implements io.reactivex.functions.Consumer, Acceptor, InputConnectionCompat.OnCommitContentListener, Observer3, SuggestionList.Listener, Mapper, Action, Converter {
	public final int kind;
	public final Object target;

	@Override
	public Object createBrowserIntent(Object value){
		// Builds a social login URL from three inputs: the URL builder chosen for the action's
		// environment, the social configuration's values and a redirect prefix derived from the
		// context. It then wraps the URL in a default-browser intent.
		BrowserMailLoginAction action = (BrowserMailLoginAction) target;
		Context context = (Context) value;
		Environment environment = action.args.properties.environment;
		AuthUrlBuilder builder = action.urlBuilders.forEnvironment(environment);
		SocialConfiguration configuration = action.socialConfiguration;
		return SocialBrowserIntents.getDefaultBrowserIntent(context, Uri.parse(builder.buildSocialUrl(configuration.b(), SocialBrowserIntents.buildRedirectPrefix(context), configuration.c_4, configuration.e)));
	}

	@Override
	public void onSuggestionSelected(String suggestion){
		// Fills the login field with the chosen suggestion and reports the selection through the
		// fragment's event reporter.
		BaseLoginFragment fragment = (BaseLoginFragment) target;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(suggestion, "it");
		fragment.getEditLogin().setText(suggestion);
		fragment.eventReporter.report(5, 8);
	}

	@Override
	public void handle(Object value){
		Object callbackTarget = target;
		switch (kind) {
			case 1:
				{
					// Logs the failure and reports it through activity.f, then closes the activity
					// with result code 0, which on Android is RESULT_CANCELED.
					SocialBindActivity activity = (SocialBindActivity) callbackTarget;
					Throwable error = (Throwable) value;
					LogUtils.error("Error getting master token on binding social to passport account", error);
					activity.f.c(((SocialConfiguration.a) null).a(activity.d.d, null), error);
					activity.setResult(0);
					activity.finish();
					return;
				}
			default:
				{
					// Redraws the input, then tells every registered listener the current code,
					// together with a flag that is true when the code's length equals input.a.
					ConfirmationCodeInput input = (ConfirmationCodeInput) callbackTarget;
					input.invalidate();
					String code = input.getCode();
					for (ConfirmationCodeInput.b listener : (ArrayList<ConfirmationCodeInput.b>) input.b) {
						listener.a(code, code.length() == input.a);
					}
					return;
				}
		}
	}

	public SwitchingCallback(Object target, int kind){
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void accept(Object value){
		switch (kind) {
			// Here target is not always a presenter: kind 3 expects a String and kind 8 a
			// DirectAppPinCode, and the emitted value becomes the view or fragment argument.
			case 0:
				((Configuration) target).setCurrentClient((ClientInfo) value);
				break;
			case 1:
				AudienceTargetsListPresenter.n((AudienceTargetsListPresenter) target, (List) value);
				break;
			case 2:
				BannersListPresenter.p((BannersListPresenter) target, (List) value);
				break;
			case 3:
				GroupPresenter.showLoadError((String) target, (GroupView) value);
				break;
			case 4:
				CardPaymentAmountPresenter.o((CardPaymentAmountPresenter) target, (PaymentAmountView) value);
				break;
			case 5:
				YaMoneyAuthPresenter.g((YaMoneyAuthPresenter) target, (YaMoneyAuthView) value);
				break;
			case 6:
				PhrasesListPresenter.i((PhrasesListPresenter) target, (Throwable) value);
				break;
			case 7:
				ProfilePresenter.k((ProfilePresenter) target, (ClientInfo) value);
				break;
			case 8:
				PinCodeSettingsPresenter.l((DirectAppPinCode) target, (PinCodeSettingsFragment) value);
				break;
			case 9:
				SplashPresenter.h((SplashPresenter) target, (Throwable) value);
				break;
			// Any kind above 9, or a negative kind, passes the raw value to
			// PtrPageFragment.onPageSwiped.
			default:
				PtrPageFragment.onPageSwiped((PtrPageFragment) target, value);
		}

	}

	@Override
	public Object convert(Object value){
		Resources resources = (Resources) target;
		// Converts a campaign type using the stored Resources via ContentUtils.b.
		return ContentUtils.b(resources, (CampaignType) value);
	}

	@Override
	public boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle options){
		View view = (View) target;
		// Delegates commit handling for the stored view to InputConnectionCompat.a and returns its
		// result.
		return InputConnectionCompat.a(view, info, flags, options);
	}

	@Override
	public void run(){
		int currentKind = kind;
		// Only kind 5 reaches the audience-targets presenter; every other kind treats target as a
		// PinCodeSettingsPresenter.
		if (currentKind != 5) {
			PinCodeSettingsPresenter.e((PinCodeSettingsPresenter) target);
		} else {
			AudienceTargetsListPresenter.m((AudienceTargetsListPresenter) target);
		}
	}
}
