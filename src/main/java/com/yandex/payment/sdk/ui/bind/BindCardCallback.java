/*
 * Forwards a card binding outcome to CardBindViewModel. Success becomes BindResult.Success with
 * the bound card and an error becomes BindResult.Failure. In both cases the browser page is asked
 * to close first.
 */
package com.yandex.payment.sdk.ui.bind;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import unnamed.ResultCallback5;

public final class BindCardCallback implements ResultCallback5<BoundCard, PaymentKitError> {
   public final CardBindViewModel viewModel;

   public BindCardCallback(CardBindViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onSuccess(BoundCard value) {
      // ClosePage reaches observers before the result; LiveData.setValue must be called on the
      // main thread.
      viewModel.browserEvent.setValue(CardBindViewModel.BrowserEvent.ClosePage.instance);
      viewModel.bindResult.setValue(new CardBindViewModel.BindResult.Success(value));
   }

   @Override
   public final void onError(PaymentKitError error) {
      viewModel.browserEvent.setValue(CardBindViewModel.BrowserEvent.ClosePage.instance);
      viewModel.bindResult.setValue(new CardBindViewModel.BindResult.Failure(error));
   }
}
