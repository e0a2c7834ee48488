/*
 * Keeps payment screen state in two LiveData streams, state and redirect, and fills them from the
 * polling holder when constructed. If polling is active, state starts Idle, the inner callbacks
 * are registered to publish redirect show and hide events, and a polling listener is attached that
 * turns later errors into Error and statuses into Pending. A failed or finished poll sets Error or
 * Pending at once, and any other polling state throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentContinueViewModel extends ViewModel {
	public final MutableLiveData<PaymentState> state;
	public final MutableLiveData<RedirectHandler.RedirectState> redirect;

	public final class PaymentCallbacks implements PaymentEventCallbacks {
		@Override
		public final void onPaymentStarted() {}

		@Override
		public final void showRedirect(Uri redirectUri) {
			PaymentContinueViewModel.this.redirect.setValue(new RedirectHandler.RedirectState.Show(redirectUri));
		}

		@Override
		public final void onPaymentFinished() {}

		@Override
		public final void hideRedirect() {
			PaymentContinueViewModel.this.redirect.setValue(RedirectHandler.RedirectState.Hide.INSTANCE);
		}
	}

	public static abstract class PaymentState {

		public static final class Error extends PaymentState {
			public final PaymentKitError error;

			public Error(PaymentKitError paymentKitError) {
				Intrinsics.checkNotNullParameter(paymentKitError, "error");
				this.error = paymentKitError;
			}
		}

		public static final class Idle extends PaymentState {
			public static final Idle IDLE = new Idle();
		}

		public static final class Pending extends PaymentState {
			/**
			 * A string resource id chosen from the process status.
			 */
			public final int messageRes;

			public Pending(@StringRes int n) {
				super();
				this.messageRes = n;
			}
		}
	}

	public final class PollingListener implements ResultCallback5 {
		@Override
		public final void onError(Object error) {
			// The listener interface delivers untyped values, so the error is cast to
			// PaymentKitError and null-checked before becoming an Error state.
			PaymentKitError paymentKitError = (PaymentKitError) error;
			Intrinsics.checkNotNullParameter(paymentKitError, "error");
			PaymentContinueViewModel.this.state.setValue(new PaymentState.Error(paymentKitError));
		}

		@Override
		public final void onSuccess(Object value) {
			ProcessStatus processStatus = (ProcessStatus) value;
			Intrinsics.checkNotNullParameter(processStatus, "value");
			int messageRes;
			// the status with ordinal 1 has its own text
			switch (processStatus.ordinal()) {
				case 1:
					messageRes = PaymentResources.strings.alternateStatusText;
					break;
				default:
					messageRes = PaymentResources.strings.statusText;
					break;
			}
			PaymentContinueViewModel.this.state.setValue(new PaymentState.Pending(messageRes));
		}
	}

	public PaymentContinueViewModel(PaymentCallbacksHolder paymentCallbacksHolder, PaymentPollingHolder paymentPollingHolder) {
		super();
		Intrinsics.checkNotNullParameter(paymentCallbacksHolder, "paymentCallbacksHolder");
		Intrinsics.checkNotNullParameter(paymentPollingHolder, "paymentPollingHolder");
		// Both streams are created before the branches below, because each branch calls setValue
		// on state; setValue also requires this constructor to run on the main thread.
		this.state = new MutableLiveData();
		this.redirect = new MutableLiveData();
		PaymentCallbacks paymentCallbacks = new PaymentCallbacks();
		PollingListener pollingListener = new PollingListener();
		PaymentPollingHolder.PollingState pollingState = paymentPollingHolder.pollingState;
		if (pollingState instanceof PaymentPollingHolder.PollingState.Active) {
			this.state.setValue(PaymentState.Idle.IDLE);
			// Registration and the listener are only set up while polling is active, so failed or
			// finished polls get no later updates through these objects.
			paymentCallbacksHolder.register(paymentCallbacks, true);
			paymentPollingHolder.poller.listener = pollingListener;
		} else if (pollingState instanceof PaymentPollingHolder.PollingState.Failed) {
			this.state.setValue(new PaymentState.Error(((PaymentPollingHolder.PollingState.Failed) pollingState).error));
		} else {
			if (pollingState instanceof PaymentPollingHolder.PollingState.Finished) {
				ProcessStatus processStatus = ((PaymentPollingHolder.PollingState.Finished) pollingState).status;
				int messageRes;
				// Same mapping as PollingListener.onSuccess: ordinal 1 gives alternateStatusText,
				// anything else gives statusText.
				switch (processStatus.ordinal()) {
					case 1:
						messageRes = PaymentResources.strings.alternateStatusText;
						break;
					default:
						messageRes = PaymentResources.strings.statusText;
						break;
				}
				this.state.setValue(new PaymentState.Pending(messageRes));
				return;
			}
			// Reached for any polling state that is not Active, Failed or Finished.
			throw new IllegalStateException("ContinuePayment without active payment".toString());
		}
	}
}
