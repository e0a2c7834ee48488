/*
 * Supplies screen dependencies from a preselect activity. The error handler comes from activity.j,
 * per-fragment arguments come from the component registered for AppComponent2 in the fragment's
 * owner, and each getDispatchers call builds a new PaymentSdkSupport.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.yandex.payment.sdk.ui.preselect.PreselectActivity;

public final class PreselectDependencies implements FragmentScreenFactory {
	public final PreselectActivity activity;

	public PreselectDependencies(PreselectActivity activity){
		this.activity = activity;
	}

	@Override
	public final SbpLoadingProgress getErrorHandler(){
		return (SbpLoadingProgress) activity.j.getValue();
	}

	@Override
	public final Object resolveArgs(Fragment fragment){
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		return ((ComponentOwner) ComponentLookup.find(fragment))
			.getComponents()
			.get(AppComponent2.class);
	}

	@Override
	public final PaymentSdkSupport getDispatchers(){
		return new PaymentSdkSupport();
	}
}
