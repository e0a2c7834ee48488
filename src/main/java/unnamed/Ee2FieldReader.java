/*
 * Reads a PivotRotation under the given key with JsonParsers.readValue and PivotRotation.FACTORY,
 * and substitutes ConfigFieldParsers.DEFAULT_PIVOT whenever that read yields null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class Ee2FieldReader extends Lambda implements Function3 {
    public static final Ee2FieldReader INSTANCE = new Ee2FieldReader();
    
    public Ee2FieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        final PivotRotation pivotRotation = JsonParsers.readValue(jsonObject, s, PivotRotation.FACTORY, parsingEnvironment.getLogger(), parsingEnvironment);
        PivotRotation default_PIVOT;
        // A null result from readValue is swapped for DEFAULT_PIVOT here, and a non-null
        // PivotRotation is returned unchanged; without this branch null would reach callers.
        if (pivotRotation == null) {
            default_PIVOT = ConfigFieldParsers.DEFAULT_PIVOT;
        }
        else {
            default_PIVOT = pivotRotation;
        }
        return default_PIVOT;
    }
}
