/*
 * Turns a payment result callback into updates of the PaymentViewModel's loadingState and
 * resultState. An error resets loading to Idle and publishes a Failure. A success is dispatched by
 * its QrcResult subtype, and an unrecognised subtype throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentResultObserver2 implements ResultCallback5 {
    public final PaymentViewModel viewModel;

    public PaymentResultObserver2(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Object result) {
        PaymentKitError error = (PaymentKitError) result;
        Intrinsics.checkNotNullParameter(error, "error");
        // Loading is reset to Idle before the failure is published to resultState.
        this.viewModel.loadingState.setValue(PaymentViewModel.LoadingState.Idle.INSTANCE);
        this.viewModel.resultState.setValue(new PaymentViewModel.ResultState.Failure(error));
    }

    @Override
    public final void onSuccess(Object result) {
        QrcResult t = (QrcResult) result;
        Intrinsics.checkNotNullParameter(t, "value");
        // A Loading result ends loading and marks the result as Dismissed.
        if (t instanceof QrcResult.Loading) {
            this.viewModel.loadingState.setValue(PaymentViewModel.LoadingState.Idle.INSTANCE);
            this.viewModel.resultState.setValue(PaymentViewModel.ResultState.Dismissed.INSTANCE);
        } else if (t instanceof QrcResult.Ready) {
            // A Ready result carries its value into a Loaded state and leaves resultState
            // unchanged.
            this.viewModel.loadingState.setValue(new PaymentViewModel.LoadingState.Loaded(((QrcResult.Ready) t).value));
        } else if (t instanceof QrcResult.Empty) {
            // An Empty result only resets loading to Idle.
            this.viewModel.loadingState.setValue(PaymentViewModel.LoadingState.Idle.INSTANCE);
        } else {
            // Any other QrcResult subtype makes the callback throw IllegalStateException.
            throw new IllegalStateException("No-op for " + t + " in bind");
        }
    }
}
