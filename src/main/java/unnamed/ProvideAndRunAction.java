/*
 * On each call, this builds fresh StoreParams from the factory, attaches them to the controller
 * and reports. The argument is ignored, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProvideAndRunAction extends Lambda implements Function1 {
    public final AnalyticsEvent2 controller;
    public final Function0<StoreParams> factory;

    public ProvideAndRunAction(AnalyticsEvent2 analyticsEvent2, StoreParamsProvider storeParamsProvider) {
        super(1);
        this.controller = analyticsEvent2;
        // The provider is stored as a Function0, so it is called again on every invoke rather than
        // once.
        this.factory = storeParamsProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        StoreParams storeParams = (StoreParams) this.factory.invoke();
        this.controller.withParams(storeParams).report();
        return Unit.INSTANCE;
    }
}
