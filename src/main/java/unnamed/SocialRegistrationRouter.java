/*
 * Chooses the next screen of a social registration and posts it as a command to the view model's
 * result event. postStep first asks for names when either the first or the last name is empty.
 * Otherwise it defers to createStep, which picks between a fixed-tag step, the choose-password
 * step and the choose-login step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public final class SocialRegistrationRouter {
  public final DomikViewModel2 resultHolder;
  public final FlagRepository flagProvider;
  public final DomikRouter reporter;

  public SocialRegistrationRouter(FlagRepository flagRepository, DomikViewModel2 viewModel, DomikRouter router) {
    this.resultHolder = viewModel;
    this.flagProvider = flagRepository;
    this.reporter = router;
  }

  public final ViewModelCommand createStep(SocialRegistrationTrack regTrack) {
    // The fixed-tag step is used only when the login-creation flag is off, the track's properties
    // do not require login creation and no login is set yet; otherwise the action decides.
    if (!this.flagProvider.isEnabled(FeatureFlags.REGISTRATION_LOGIN_CREATION)
            .booleanValue() && !regTrack.properties.isLoginCreationRequired() && regTrack.login == null
    ) {
      SwitchCallable2 switchCallable = new SwitchCallable2(regTrack, 1);
      int initialValue = SocialRegistrationFragment.INITIAL_VALUE;
      return new ViewModelCommand(switchCallable, "ih7", true, 1);
    } else {
      // Only the exact action "complete_social" leads to the password step; any other action,
      // including null, goes to login choice.
      if (Intrinsics.areEqual("complete_social", regTrack.action)) {
        RegistrationTaskCallable callable = new RegistrationTaskCallable(regTrack, 1);
        String tag = SocialRegChoosePasswordFragment.TAG;
        return new ViewModelCommand(callable, tag, true, 1);
      } else {
        LoginStepCallable loginCallable = new LoginStepCallable(regTrack, 1);
        String tag = SocialRegChooseLoginFragment.TAG;
        return new ViewModelCommand(loginCallable, tag, true, 1);
      }
    }
  }

  public final void postStep(SocialRegistrationTrack regTrack, boolean z) {
    Intrinsics.checkNotNullParameter(regTrack, "regTrack");
    ViewModelCommand command;
    if (TextUtils.isEmpty(regTrack.firstName) || TextUtils.isEmpty(regTrack.lastName)) {
      TrackCallable trackCallable = new TrackCallable(regTrack, 2);
      int value = SocialRegNameFragment.INITIAL_VALUE;
      command = new ViewModelCommand(trackCallable, "fi7", true, 1);
    } else {
      command = createStep(regTrack);
    }

    if (z) {
      command.addFallback(ViewModelCommand.empty());
    }
    this.resultHolder.resultEvent.postValue(command);
  }
}
