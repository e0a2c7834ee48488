/*
 * A single shared Kotlin function that JsCommandParser hands to st3.d; it takes a y54 builder and
 * sets its c and e flags to true.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommandParserJsonConfig extends Lambda implements Function1 {
    public static final CommandParserJsonConfig INSTANCE = new CommandParserJsonConfig();

    public CommandParserJsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        y54 builder = (y54) p0;
        // A null builder throws here before any flag is set.
        Intrinsics.checkNotNullParameter(builder, "$this$Json");

        builder.c = true;
        builder.e = true;

        return Unit.INSTANCE;
    }
}
