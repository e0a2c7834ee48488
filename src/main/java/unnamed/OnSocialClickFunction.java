/*
 * Wraps PasswordFragment.onSocialClick as a Kotlin function with no arguments, bound to one
 * fragment instance. Invoking it opens social authentication through the fragment's router, using
 * the social configuration from the fragment's screen model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.SocialConfiguration;

public final class OnSocialClickFunction extends FunctionReferenceImpl implements Function0 {
  public OnSocialClickFunction(Object obj) {
    super(0, obj, PasswordFragment.class, "onSocialClick", "onSocialClick()V", 0);
  }

  @Override
  public final Object invoke() {
    PasswordFragment passwordFragment = (PasswordFragment) this.receiver;
    String str = PasswordFragment.TAG;
    DomikRouter domikRouter = passwordFragment.getComponent().getDomikRouter();
    PasswordScreenModel passwordScreenModel = passwordFragment.passwordScreenModel;
    // A screen model that was never assigned raises UninitializedPropertyAccessException. The
    // throw null after it is never reached and only closes the branch for Java's flow analysis.
    if (passwordScreenModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("passwordScreenModel");
      throw null;
    }
    SocialConfiguration socialConfiguration = passwordScreenModel.socialConfiguration;
    // A missing social configuration throws NullPointerException here, before any navigation
    // starts.
    Intrinsics.checkNotNull(socialConfiguration);
    domikRouter.openSocialAuth(true, socialConfiguration, true, null);
    return Unit.INSTANCE;
  }
}
