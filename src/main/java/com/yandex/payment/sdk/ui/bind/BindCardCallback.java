package com.yandex.payment.sdk.ui.bind;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import unnamed.ResultCallback5;

/**
 * Publishes ClosePage first and the bind result second, so observers see the page close before the
 * outcome. setValue requires the main thread, so this callback must be invoked there.
 */
public final class BindCardCallback implements ResultCallback5<BoundCard, PaymentKitError> {
   public final CardBindViewModel viewModel;

   public BindCardCallback(CardBindViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onSuccess(BoundCard value) {
      CardBindViewModel viewModel = this.viewModel;
      viewModel.browserEvent.setValue(CardBindViewModel.BrowserEvent.ClosePage.instance);
      CardBindViewModel.BindResult.Success success = new CardBindViewModel.BindResult.Success(value);
      viewModel.bindResult.setValue(success);
   }

   @Override
   public final void onError(PaymentKitError error) {
      CardBindViewModel viewModel = this.viewModel;
      viewModel.browserEvent.setValue(CardBindViewModel.BrowserEvent.ClosePage.instance);
      CardBindViewModel.BindResult.Failure failure = new CardBindViewModel.BindResult.Failure(error);
      viewModel.bindResult.setValue(failure);
   }
}
