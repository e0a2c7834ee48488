/*
 * Parses one variable JSON object into a DivVariable subclass. It reads the object's type, then,
 * for each known type, reads the name and value fields with that type's converter and validators
 * and wraps them in the matching variable class. An unknown type is looked up in the environment's
 * templates, and only a ResolvableTemplate found there can parse it. Otherwise an invalid-value
 * error for "type" is thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VariableParser extends Lambda implements Function2 {
    public static final VariableParser INSTANCE = new VariableParser();

    @Override
    public final Object invoke(Object p0, Object p1) {
        var env = (ParsingEnvironment) p0;
        var it = (JSONObject) p1;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        // A Java String switch throws NullPointerException on null, so readType must return a
        // non-null type.
        String str = (String) JsonHelper.readType((JSONObject) it, env.getLogger(), env);
        switch (str) {
            case "array": {
                env.getLogger();
                // The array value is read with STRING_READER and cast to JSONArray, so the reader
                // must hand back the raw JSON value for the cast to succeed.
                return new DivVariable.ArrayVar(new ArrayVariable((String) JsonFieldHelper.readField(it, "name", JsonFieldHelper.STRING_READER, ArrayVariable.NAME_VALIDATOR), (JSONArray) JsonFieldHelper.readField(it, "value", JsonFieldHelper.STRING_READER, JsonFieldHelper.VALUE_VALIDATOR)));
            }
            case "boolean": {
                env.getLogger();
                // Example: {"type":"boolean","name":"flag","value":true} becomes a BooleanVar
                // around BooleanVariable("flag", true), with the value run through BOOLEAN_PARSER
                // first.
                return new DivVariable.BooleanVar(new BooleanVariable((String) JsonFieldHelper.readField(it, "name", JsonFieldHelper.STRING_READER, BooleanVariable.NAME_VALIDATOR), ((Boolean) JsonFieldHelper.readField(it, "value", ParsingConverters.BOOLEAN_PARSER, JsonFieldHelper.VALUE_VALIDATOR)).booleanValue()));
            }
            case "color": {
                env.getLogger();
                // COLOR_PARSER turns the value into a Number, and intValue() keeps it as an int
                // color.
                return new DivVariable.ColorVar(new ColorVariable((String) JsonFieldHelper.readField(it, "name", JsonFieldHelper.STRING_READER, ColorVariable.NAME_VALIDATOR), ((Number) JsonFieldHelper.readField(it, "value", IntParser.COLOR_PARSER, JsonFieldHelper.VALUE_VALIDATOR)).intValue()));
            }
            case "dict": {
                env.getLogger();
                // As in the array branch, the dict value is read with STRING_READER and then cast,
                // here to JSONObject.
                return new DivVariable.DictVar(new DictVariable((String) JsonFieldHelper.readField(it, "name", JsonFieldHelper.STRING_READER, DictVariable.NAME_VALIDATOR), (JSONObject) JsonFieldHelper.readField(it, "value", JsonFieldHelper.STRING_READER, JsonFieldHelper.VALUE_VALIDATOR)));
            }
            case "integer": {
                env.getLogger();
                var to_long = ParsingConverters.TO_LONG;
                var valueValidator = JsonFieldHelper.VALUE_VALIDATOR;
                // TO_LONG converts the value, and longValue() unboxes it for IntegerVariable.
                return new DivVariable.IntegerVar(new IntegerVariable((String) JsonFieldHelper.readField(it, "name", JsonFieldHelper.STRING_READER, IntegerVariable.NAME_VALIDATOR), ((Number) JsonFieldHelper.readField(it, "value", to_long, valueValidator)).longValue()));
            }
            case "number": {
                env.getLogger();
                // The value goes through TO_DOUBLE and doubleValue(), so an integer value such as
                // 3 is stored as 3.0.
                return new DivVariable.NumberVar(new NumberVariable((String) JsonFieldHelper.readField(it, "name", JsonFieldHelper.STRING_READER, NumberVariable.NAME_VALIDATOR), ((Number) JsonFieldHelper.readField(it, "value", ParsingConverters.TO_DOUBLE, JsonFieldHelper.VALUE_VALIDATOR)).doubleValue()));
            }
            case "string": {
                env.getLogger();
                return new DivVariable.StringVar(new StringVariable((String) JsonFieldHelper.readField(it, "name", JsonFieldHelper.STRING_READER, StringVariable.NAME_VALIDATOR), (String) JsonFieldHelper.readField(it, "value", JsonFieldHelper.STRING_READER, JsonFieldHelper.VALUE_VALIDATOR)));
            }
            case "url": {
                env.getLogger();
                // Unlike the other branches, url reads the name first and passes the value before
                // the name to the UrlVariable constructor.
                String name = (String) JsonFieldHelper.readField(it, "name", JsonFieldHelper.STRING_READER, UrlVariable.NAME_VALIDATOR);
                var from_string = ParsingConverters.FROM_STRING;
                var valueValidator2 = JsonFieldHelper.VALUE_VALIDATOR;
                // FROM_STRING produces the value, which is cast to Uri.
                return new DivVariable.UrlVar(new UrlVariable((Uri) JsonFieldHelper.readField(it, "value", from_string, valueValidator2), name));
            }
            default: {
                // Unknown type strings fall back to templates keyed by that string, and the whole
                // JSON object is passed along to the template.
                JsonTemplate template = env.getTemplates().get(str, (JSONObject) it);
                ResolvableTemplate resolvableTemplate = template instanceof ResolvableTemplate ? (ResolvableTemplate) template : null;
                if (resolvableTemplate != null) {
                    return resolvableTemplate.parse(env, (JSONObject) it);
                }
                // Reached when no template exists for the type or the template found is not a
                // ResolvableTemplate.
                throw ParsingErrors.invalidValue(it, "type", str);
            }
        }
    }

    public VariableParser() {
        super(2);
    }
}
