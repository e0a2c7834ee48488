/*
 * Applies a payment-method load result to a view model when invoked. A failure posts an error
 * state carrying the error and a message resource. A success normalizes the list, publishes it,
 * stores a mutable copy on the view model and then selects a method. Any other result subtype
 * leaves the view model unchanged. setValue must be called on the main thread, so invoke must run
 * there too.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.Collection;
import java.util.List;

public final class PaymentMethodsLoadedAction extends Lambda implements Function0 {
    /**
     * Both fields are captured at construction, so the result and view model are fixed for each
     * invocation.
     */
    public final PaymentMethodsResult<List<PaymentMethod>> result;
    public final PaymentOptionsViewModel viewModel;

    public PaymentMethodsLoadedAction(PaymentMethodsResult<List<PaymentMethod>> paymentMethodsResult, PaymentOptionsViewModel paymentOptionsViewModel) {
        super(0);
        this.result = paymentMethodsResult;
        this.viewModel = paymentOptionsViewModel;
    }

    @Override
    public final Object invoke() {
        PaymentMethodsResult<List<PaymentMethod>> paymentMethodsResult = this.result;
        if (paymentMethodsResult instanceof PaymentMethodsResult.Failure) {
            MutableLiveData<PaymentOptionsViewModel.State2> mutableLiveData = this.viewModel.state;
            PaymentKitError error = ((PaymentMethodsResult.Failure) paymentMethodsResult).error;
            ProgressResultConstants progressResultConstants = ProgressResultConstantsHolder.constants;
            // The message resource id comes from the shared constants holder, not from the error,
            // so every failure shows the same message.
            int i = ProgressResultConstantsHolder.constants.errorMessageRes;
            mutableLiveData.setValue(new PaymentOptionsViewModel.State2.ErrorState(error, i));
        } else if (paymentMethodsResult instanceof PaymentMethodsResult.Success) {
            List<PaymentMethod> normalize = PaymentMethodsUtils.normalize((List) ((PaymentMethodsResult.Success) paymentMethodsResult).value);
            // The normalized list is published before paymentMethods is replaced, so code that
            // reads paymentMethods sees the new copy only after methods has changed.
            this.viewModel.methods.setValue(normalize);
            PaymentOptionsViewModel paymentOptionsViewModel = this.viewModel;
            paymentOptionsViewModel.paymentMethods = ArrayConversionsKt.toMutableList((Collection) normalize);
            // With exactly one method, that method is selected directly with false as the second
            // argument. With zero or several methods, selectDefaultMethod decides.
            if (this.viewModel.paymentMethods.size() == 1) {
                PaymentOptionsViewModel paymentOptionsViewModel2 = this.viewModel;
                paymentOptionsViewModel2.selectMethod((PaymentMethod) ArrayConversionsKt.first(paymentOptionsViewModel2.paymentMethods), false);
            } else {
                this.viewModel.selectDefaultMethod();
            }
        }
        // Returns the Unit singleton, as Function0 callers expect.
        return UnitValue.INSTANCE;
    }
}
