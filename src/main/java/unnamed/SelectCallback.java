/*
 * Callback for the bank-name filling started in selectDefaultMethod. On error it applies the state
 * it was built with, unchanged. On success it rebuilds that state with the returned list, keeps
 * the selected index and the selectable flag, and applies the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.List;

public final class SelectCallback implements ResultCallback5<List<SelectDataFactory.Item>, PaymentKitError>
{

  public final PaymentOptionsViewModel.State.SelectionState state;
  public final PaymentOptionsViewModel viewModel;

  public SelectCallback(PaymentOptionsViewModel.State.SelectionState state, PaymentOptionsViewModel viewModel) {
    this.state = state;
    this.viewModel = viewModel;
  }

  @Override
  public final void onError(PaymentKitError error){
    Intrinsics.checkNotNullParameter(error, "error");
    viewModel.applyState(state);
  }

  @Override
  public final void onSuccess(List value){
    Intrinsics.checkNotNullParameter(value, "value");
    final PaymentOptionsViewModel.State.SelectionState applied =
        new PaymentOptionsViewModel.State.SelectionState(value, state.selectedIndex, state.hasSelectableMethods);
    // The new state is set here and again inside applyState, so observers can receive the same
    // value twice.
    viewModel.state.setValue(applied);
    viewModel.applyState(applied);
  }
}
