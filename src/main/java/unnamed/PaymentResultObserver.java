/*
 * Routes the outcome of a payment request into the view model's observable state, and ignores
 * every result once the view model is finished. An error becomes an error state. A success is
 * split by QrcResult subtype into a message state, SBP content, an empty SBP state, or an
 * exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentResultObserver implements ResultCallback5 {
   public final PaymentViewModel viewModel;

   public PaymentResultObserver(PaymentViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onError(Object value) {
      PaymentKitError error = (PaymentKitError) value;
      Intrinsics.checkNotNullParameter(error, "error");
      PaymentViewModel viewModel = this.viewModel;
      // The finished flag is read on every call, so results that arrive after completion are
      // dropped.
      if (!viewModel.finished) {
         viewModel.state.setValue(new PaymentState.ErrorState(error));
      }
   }

   @Override
   public void onSuccess(Object value) {
      QrcResult result = (QrcResult) value;
      Intrinsics.checkNotNullParameter(result, "value");
      PaymentViewModel viewModel = this.viewModel;
      if (!viewModel.finished) {
         // A result of any other subtype matches none of the branches and changes no state.
         if (result instanceof QrcResult.Status) {
            int message;
            // Ordinal 1 selects the success message resource, and every other status selects the
            // default one.
            switch(((QrcResult.Status)result).status.ordinal()) {
            case 1:
               message = MessageResources.current.successMessage;
               break;
            default:
               message = MessageResources.current.defaultMessage;
            }
            this.viewModel.state.setValue(new PaymentState.MessageState(message));
         } else if (result instanceof QrcResult.Ready) {
            viewModel.sbpState.setValue(new SbpViewState.Content(((QrcResult.Ready)result).value));
         } else if (result instanceof QrcResult.Empty) {
            viewModel.sbpState.setValue(SbpViewState.Empty.INSTANCE);
         } else if (result instanceof QrcResult.Sbp) {
            // Sbp results are not handled by this observer. Receiving one throws
            // IllegalStateException.
            throw new IllegalStateException("Sbp has its own fragment");
         }
      }

   }
}
