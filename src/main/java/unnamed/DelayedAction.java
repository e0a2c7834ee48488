/*
 * Runnable whose kind picks the work done on target. Kind 0 loads payment methods from the
 * updater's source on the running thread and posts the result to the main thread; any other kind
 * passes target to OnboardingFragment.k.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.List;

import ru.yandex.direct.newui.onboarding.OnboardingFragment;

public final class DelayedAction implements Runnable {
	public final int kind;
	public final Object target;

	@Override
	public final void run(){
		switch (kind) {
			case 0:
				{
					PaymentMethodsUpdater updater = (PaymentMethodsUpdater) target;
					Intrinsics.checkNotNullParameter(updater, "this$0");
					AsyncResult<List<PaymentMethod>> result = updater.source.loadPaymentMethods();
					MainThread.post(new PaymentMethodsResultTask(result, updater));
					return;
				}
			default:
				OnboardingFragment.k((OnboardingFragment) target);
				return;
		}
	}

	public DelayedAction(Object target, int kind){
		this.kind = kind;
		this.target = target;
	}
}
