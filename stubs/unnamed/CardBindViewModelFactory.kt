// Stand-in for the payment SDK's factory of the card binding view model (the payment SDK is not served):
// the fragment's arguments become the view model's saved state.
package unnamed

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.yandex.payment.sdk.ui.bind.CardBindViewModel

class CardBindViewModelFactory(
    private val paymentApi: CardBindingApi,
    private val sdkConfig: PaymentCallbacksHolder,
    owner: SavedStateRegistryOwner,
    args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        CardBindViewModel(paymentApi, sdkConfig, handle) as T
}
