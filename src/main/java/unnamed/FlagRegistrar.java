/*
 * A two-argument function that records one flag: given a JSON item and a flag name, it builds a
 * FlagValue from that item and the environment's primary and secondary configs and puts it into
 * the flag map under that name, returning Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlagRegistrar extends Lambda implements Function2 {
    public final ConfigHolder2 environment;
    public final Map<String, FlagValue> flags;

    /**
     * The map is stored as passed in, so entries written by invoke show up in the caller's map.
     */
    public FlagRegistrar(ConfigHolder2 configHolder2, LinkedHashMap linkedHashMap) {
        super(2);
        this.environment = configHolder2;
        this.flags = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DataItem json = (DataItem) obj;
        String flagName = (String) obj2;
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(flagName, "flagName");
        ConfigHolder2 configHolder2 = this.environment;
        MapUtils.put(this.flags, flagName, new FlagValue(json, configHolder2.primaryConfig, configHolder2.secondaryConfig));
        return Unit.INSTANCE;
    }
}
