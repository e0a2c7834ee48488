/*
 * Purchase request that can also carry a payment token and a payment method on top of the base
 * request fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayPurchaseRequest extends PurchaseRequest {
	public final String googlePayToken;
	public final String paymentMethod;

	public GooglePayPurchaseRequest(String userId, String purchaseToken, String email,
		String googlePayToken, String paymentMethod)
	{
		super(userId, purchaseToken, email);
		Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
		Intrinsics.checkNotNullParameter(email, "email");
		this.googlePayToken = googlePayToken;
		this.paymentMethod = paymentMethod;
	}

	/**
	 * Starts from the parent's parameters and adds google_pay_token and payment_method only when
	 * they are non-null, so a null field leaves its key out instead of sending it empty.
	 */
	@Override
	public final RequestParams buildParams() {
		RequestParams params = super.buildParams();
		String token = this.googlePayToken;
		if (token != null) {
			params.put("google_pay_token", token);
		}

		String method = this.paymentMethod;
		if (method != null) {
			params.put("payment_method", method);
		}
		return params;
	}
}
