/*
 * Provider whose kind selects one of two objects to build from an owner and two other providers.
 * Kind 0 takes a Context and a uh4 config and returns a je1 built from the config and the
 * context's Resources. Any other kind takes an event reporter and a bd holder and returns a ce
 * over a list holding a new cn8 and that reporter. Each get() call queries both providers again
 * and builds a new object.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

public final class ResourcesAndReportersFactory implements Provider {
    public final int kind;
    public final Object owner;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The owner's runtime type must match the kind: wc1 for kind 0 and b20 for any other kind.
     * Otherwise get() throws ClassCastException.
     */
    public ResourcesAndReportersFactory(Object owner, Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                wc1 module = (wc1) this.owner;
                Context context = (Context) this.firstProvider.get();
                uh4 config = (uh4) this.secondProvider.get();
                // A null owner throws NullPointerException here, after both providers have already
                // been queried.
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(config, "config");
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                return new je1(config, resources);
            }
            default: {
                b20 module = (b20) this.owner;
                xo5 eventReporter = (xo5) this.firstProvider.get();
                bd additionalParamsHolder = (bd) this.secondProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
                Intrinsics.checkNotNullParameter(additionalParamsHolder, "additionalParamsHolder");
                // The list given to ce has the new cn8 first and the event reporter second.
                ArrayList list = t16.r(new gt2[]{new cn8(), eventReporter});
                return new ce(list, additionalParamsHolder);
            }
        }
    }
}
