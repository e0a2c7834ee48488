/*
 * Item holder that keeps the three collaborators it is built with, one of them a
 * RegistrationListener for reporting results; all three are marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class RegistrationPresenter extends BaseItemHolder {

  @NonNull public final AuthRepository2 domikRouter;
  @NonNull public final ErrorReporter2 accountHelper;
  @NonNull public final RegistrationListener listener;

  public RegistrationPresenter(@NonNull final AuthRepository2 domikRouter,
                               @NonNull final DomikStateStore accountHelper,
                               @NonNull final RegistrationListener listener) {
    this.domikRouter = domikRouter;
    // The parameter is a DomikStateStore but the field is typed ErrorReporter2, so code using this
    // field can reach only what ErrorReporter2 declares.
    this.accountHelper = accountHelper;
    this.listener = listener;
  }
  
  public interface RegistrationListener {
    void onRegistrationResult(@NonNull final RegTrack regTrack,
                              @NonNull final DomikResultImpl domikResult);
  }
}
