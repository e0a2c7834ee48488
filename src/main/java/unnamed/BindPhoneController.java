/*
 * Holds the three collaborators a phone-binding view model needs: a binding helper, a router and a
 * stateful reporter. The constructor null-checks each one before storing it, so none of the final
 * fields is ever null after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;

public final class BindPhoneController extends BaseViewModel {
	public final BindPhoneHelper bindPhoneHelper;
	public final DomikRouter domikRouter;
	public final DomikStatefulReporter statefulReporter;

	public BindPhoneController(BindPhoneHelper bindPhoneHelper, DomikRouter domikRouter, DomikStatefulReporter statefulReporter){
		super();
		Intrinsics.checkNotNullParameter(bindPhoneHelper, "bindPhoneHelper");
		Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
		Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
		this.bindPhoneHelper = bindPhoneHelper;
		this.domikRouter = domikRouter;
		this.statefulReporter = statefulReporter;
	}
}
