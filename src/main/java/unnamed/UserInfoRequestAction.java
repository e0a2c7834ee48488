/*
 * Function wrapper whose invoke passes a GetUserInfoCoroutine for the captured request and
 * argument to BlockingUtilKt.runBlockingCatchingFlat and wraps its result in Result4.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;

public final class UserInfoRequestAction extends Lambda implements Function1 {
   public final GetUserInfoRequest request;
   public final GetUserInfoRequest.a argument;

   @Override
   public final Object invoke(Object arg) {
      // The passed argument is only null-checked; the coroutine uses the argument captured at
      // construction.
      Intrinsics.checkNotNullParameter((GetUserInfoRequest.a) arg, "it");
      Object result = BlockingUtilKt.runBlockingCatchingFlat(new GetUserInfoCoroutine(request, argument, null));
      return new Result4<>(result);
   }

   public UserInfoRequestAction(GetUserInfoRequest request, GetUserInfoRequest.a argument) {
      super(1);
      this.request = request;
      this.argument = argument;
   }
}
