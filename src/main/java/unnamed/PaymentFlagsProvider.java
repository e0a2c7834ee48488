/*
 * Keeps the context and event reporter and supplies a ComponentHolder3 from a lazy holder. The
 * constructor passes ReflectionUtils2.newLazyInstance a factory that builds a DependencyGraph over
 * an ApiModule of the context and environment. getFlagsComponent reads that holder's value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;

public final class PaymentFlagsProvider {

    public final Context context;

    public final RequestDecorator eventReporter;

    public final jt7 flagsComponentLazy;

    public static boolean sdkInitialized;

    public PaymentFlagsProvider(final Context context_, final PaymentSdkEnvironment environment_, RequestDecorator eventReporter_) {
        super();
        Intrinsics.checkNotNullParameter(environment_, "environment");
        Intrinsics.checkNotNullParameter(eventReporter_, "eventReporter");
        context = context_;
        eventReporter = eventReporter_;
        // The local class captures context and environment_, so both stay reachable from
        // flagsComponentLazy. ApiModule and DependencyGraph are created only when invoke runs, not
        // by this constructor directly. context_ is not null-checked, unlike the other two
        // arguments.
        final class FlagsComponentFactory extends Lambda implements Function0 {
            FlagsComponentFactory() {
                super(0);
            }

            @Override
            public final Object invoke()
            {
                return new DependencyGraph(new ApiModule(context, environment_));
            }
        }

        flagsComponentLazy = ReflectionUtils2.newLazyInstance(new FlagsComponentFactory());
    }

    /**
     * A null value from the holder fails checkNotNullExpressionValue; any other value is cast to
     * ComponentHolder3.
     */
    public final ComponentHolder3 getFlagsComponent() {
        Object v = flagsComponentLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(v, "<get-flagsComponent>(...)");
        return (ComponentHolder3) v;
    }
}
