/*
 * Callback that takes an ExpFlags result and reports it once as an active_experiments event. It
 * then registers every flag as a string property, with the flag's value as the default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExperimentFlagsReporter extends Lambda implements Function1 {
    /**
     * Source of the event reporter; only its eventReporter is read.
     */
    public final PaymentFlagsProvider reporter;

    @Override
    public final Object invoke(Object obj) {
        ExpFlags res = (ExpFlags) obj;
        Intrinsics.checkNotNullParameter(res, "res");
        RequestDecorator eventReporter = this.reporter.eventReporter;
        String expBoxes = res.expBoxes;
        Intrinsics.checkNotNullParameter(expBoxes, "expBoxes");
        List<ExpBox> items = res.flags;
        Intrinsics.checkNotNullParameter(items, "flags");
        List<ExpBox> flags = items;
        Iterable iterable = flags;
        // Each flag becomes one "name: value" string, e.g. name a and value 1 give "a: 1".
        Collection destination = new ArrayList();
        for (Object item : iterable) {
            ExpBox flag = (ExpBox) item;
            destination.add(flag.name + ": " + flag.value);
        }
        // LinkedHashMap keeps exp_boxes ahead of feature_flags in the event parameters.
        Map params = new LinkedHashMap();
        params.put("exp_boxes", new StringParamValue(expBoxes));
        ListParamValue featureFlags = new ListParamValue(0);
        for (String str : (ArrayList<String>) destination) {
            featureFlags.add(new StringParamValue(str));
        }
        params.put("feature_flags", featureFlags);
        EventParams eventParams = new EventParams(params);
        EventusConfig config = EventusRegistry.config;
        // Advances the shared EventusRegistry counter by one before the event is built, so each
        // report carries the new count along with the next id from the config's idProvider.
        config.counter = Counters.add(1, config.counter);
        eventReporter.report(EventFactory.buildEvent(config.idProvider.next(), config.counter, eventParams, "eventus_id", "active_experiments", "active_experiments", eventParams));
        // Registration runs only after the report, so a report that throws leaves no flag
        // registered.
        Iterable iterable2 = flags;
        for (Object item2 : iterable2) {
            ExpBox flag = (ExpBox) item2;
            FlagRegistry registry = FlagRegistry.instance;
            PropertyCodec codec = PropertyCodecs.DEFAULT;
            String name = flag.name;
            Intrinsics.checkNotNullParameter( name, "name");
            String defaultValue = flag.value;
            Intrinsics.checkNotNullParameter( defaultValue, "defaultValue");
            registry.register(new StringJsonProperty( name, defaultValue));
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the arity of the single-argument invoke.
     */
    public ExperimentFlagsReporter(PaymentFlagsProvider provider) {
        super(1);
        this.reporter = provider;
    }
}
