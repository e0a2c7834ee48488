/*
 * Configuration lambda for a kotlinx.serialization Json builder that sets two builder flags to
 * true and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        // The builder is the receiver of the Json configuration block, so it must not be null.
        Intrinsics.checkNotNullParameter(builder, "$this$Json");

        // Configure Json options
        builder.c = true;
        builder.a = true;

        return Unit.INSTANCE;
    }
}
