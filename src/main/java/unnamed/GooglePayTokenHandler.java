/*
 * Adapts a raw Google Pay token string into a success callback. invoke checks that the string is
 * non-null, wraps it in a GooglePayToken, passes it to the stored callback's onSuccess and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.core.data.GooglePayToken;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.ui.bind.BindGooglePayCallback;

public final class GooglePayTokenHandler extends Lambda implements UnaryFunction {

   public final Callback2<GooglePayToken, PaymentKitError> callback;


   public GooglePayTokenHandler(BindGooglePayCallback callback) {
      // Arity 1 marks this as a one-argument lambda.
      super(1);
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      String token = (String)value;
      Intrinsics.checkNotNullParameter(token, "googlePayToken");
      GooglePayToken googlePayToken = new GooglePayToken(token);
      this.callback.onSuccess(googlePayToken);
      return UnitValue.INSTANCE;
   }
}
