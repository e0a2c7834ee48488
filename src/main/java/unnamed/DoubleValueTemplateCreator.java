/*
 * Function that builds a DoubleValueTemplate from an environment and a JSON object;
 * DoubleValueTemplate.CREATOR holds its single instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DoubleValueTemplateCreator extends Lambda implements Function2 {
    public static final DoubleValueTemplateCreator INSTANCE = new DoubleValueTemplateCreator();

    public DoubleValueTemplateCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) obj;
        JSONObject jSONObject = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        // Both arguments are checked for null before the template constructor reads the JSON's
        // "value" field.
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        return new DoubleValueTemplate(parsingEnvironment, jSONObject);
    }
}
