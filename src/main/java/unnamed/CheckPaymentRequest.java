/*
 * A request for the "check_payment" method. Its only parameter is the purchase token, sent as
 * "purchase_token", and that token must be non-null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CheckPaymentRequest extends BaseRequest {
   public final String purchaseToken;

   public CheckPaymentRequest(String purchaseToken) {
      Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
      this.purchaseToken = purchaseToken;
   }

   @Override
   public final ParamsBuilder buildParams() {
      ParamsBuilder builder = new ParamsBuilder(null);
      builder.put("purchase_token", this.purchaseToken);
      return builder;
   }

   @Override
   public final String getMethod() {
      return "check_payment";
   }
}
