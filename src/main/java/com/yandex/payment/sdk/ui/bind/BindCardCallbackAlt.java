/*
 * CardBindViewModel passes this to verifyCard, and it writes the verification outcome back into
 * that view model. It emits ClosePage on browserEvent, then Success with the card or Failure with
 * the error on bindResult.
 */
package com.yandex.payment.sdk.ui.bind;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import unnamed.ResultCallback5;

public final class BindCardCallbackAlt implements ResultCallback5<BoundCard, PaymentKitError> {
   public final CardBindViewModel viewModel;

   public BindCardCallbackAlt(CardBindViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onSuccess(BoundCard value) {
      viewModel.browserEvent.setValue(CardBindViewModel.BrowserEvent.ClosePage.instance);
      viewModel.bindResult.setValue(new CardBindViewModel.BindResult.Success(value));
   }

   @Override
   public final void onError(PaymentKitError error) {
      // The error path emits the same ClosePage, so the page closes whether verification succeeds
      // or fails.
      viewModel.browserEvent.setValue(CardBindViewModel.BrowserEvent.ClosePage.instance);
      viewModel.bindResult.setValue(new CardBindViewModel.BindResult.Failure(error));
   }
}
