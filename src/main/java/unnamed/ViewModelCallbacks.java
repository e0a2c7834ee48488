/*
 * Routes screen callbacks into the payment state: back goes to its listener, cancel and URL
 * selection become new screenState values, and close does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

public final class ViewModelCallbacks implements Callbacks {
    public final PaymentState2 viewModel;

    public ViewModelCallbacks(PaymentState2 state) {
        this.viewModel = state;
    }

    @Override
    public final void onBack() {
        this.viewModel.listener.onBack();
    }

    @Override
    public final void onCancel() {
        this.viewModel.screenState.setValue(((PaymentState2.ScreenState.Cancel) null).INSTANCE);
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onUrlSelected(Uri url) {
        // setValue is the LiveData main-thread setter, so these callbacks must be called on the
        // main thread.
        MutableLiveData mutableLiveData = this.viewModel.screenState;
        String string = url.toString();
        Intrinsics.checkNotNullExpressionValue(string, "url.toString()");
        mutableLiveData.setValue(new PaymentState2.ScreenState.OpenUrl(string));
    }
}
