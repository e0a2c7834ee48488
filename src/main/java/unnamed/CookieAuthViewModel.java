/*
 * View model that starts cookie login. loginWithCookie raises the loading flag and launches
 * AuthorizeByCookieContinuation, handing it this view model and the cookie, so the coroutine can
 * reach the use case, the reporters and accountLiveData through it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Cookie;

public final class CookieAuthViewModel extends LoadingViewModel {

   public final AuthByCookieUseCase authByCookieUseCase;
   public final EventReporter2 eventReporter;
   public final ErrorReporter2 loginState;
   public final MutableLiveData2<MasterAccount> accountLiveData;


   public CookieAuthViewModel(AuthByCookieUseCase authByCookieUseCase, EventReporter2 eventReporter) {
      Intrinsics.checkNotNullParameter(authByCookieUseCase, "authByCookieUseCase");
      Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
      this.authByCookieUseCase = authByCookieUseCase;
      this.eventReporter = eventReporter;
      this.loginState = new ErrorReporter2();
      this.accountLiveData = new MutableLiveData2();
   }

   public final void loginWithCookie(Cookie cookie) {
      loadingState.postValue(true);
      // Launching in viewModelScope cancels the login coroutine when the view model is cleared.
      CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(this), null, null, new AuthorizeByCookieContinuation(this, cookie, null, null), 3);
   }
}
