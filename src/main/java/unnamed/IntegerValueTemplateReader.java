/*
 * A three-argument function that reads an integer expression under a key of a JSON object.
 * IntParser.PARSER converts the raw value, and the environment's logger receives errors.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class IntegerValueTemplateReader extends Lambda implements Function3 {
    public static final IntegerValueTemplateReader INSTANCE;

    static {
        // The shared INSTANCE is created once, when the class is initialized.
        IntegerValueTemplateReader valueReader = new IntegerValueTemplateReader();

        INSTANCE = valueReader;
    }

    public IntegerValueTemplateReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String str = (String) p0;
        JSONObject jSONObject = (JSONObject) p1;
        ParsingEnvironment env = (ParsingEnvironment) p2;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(jSONObject, "json");
        Intrinsics.checkNotNullParameter(env, "env");

        // PreferenceDefaults.INT_COLOR goes to the reader, but no fallback is applied here. Unlike
        // the unit reader, whatever readExpression returns is handed back as is.
        return JsonParsers.readExpression(
                jSONObject,
                str,
                IntParser.PARSER,
                env.getLogger(),
                PreferenceDefaults.INT_COLOR
        );
    }
}
