/*
 * Two-argument function that appends a flag's log map to the shared logs list only when the flag
 * name is contained in flagNames.a.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlagLogCollector extends Lambda implements Function2 {
    public final in8<String> flagNames;
    public final List<Map<String, String>> logs;

    public FlagLogCollector(final in8 flagNames, final ArrayList logs) {
        super(2);
        this.flagNames = flagNames;
        this.logs = logs;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Map flagLogs = (Map) o;
        final String flagName = (String) o1;
        Intrinsics.checkNotNullParameter(flagLogs, "flagLogs");
        Intrinsics.checkNotNullParameter(flagName, "flagName");
        // The list belongs to the caller and is changed in place. With flagNames holding "a",
        // calling with "a" twice adds the map twice, while calling with "b" adds nothing.
        if (this.flagNames.a.contains(flagName)) {
            this.logs.add(flagLogs);
        }
        return Unit.INSTANCE;
    }
}
