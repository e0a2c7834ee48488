/*
 * Models typed variables parsed from JSON, with eight final kinds: string, number, integer, color,
 * url, boolean, dict and array, each constructed from a holder of its value. The shared
 * VariableDeserializer reads a variable's type string and dispatches on it. Scalar kinds read the
 * value key as a typed expression, using a matching parser and the environment's error logger.
 * Dict and array read it as raw JSON, and any other type is resolved through the environment's
 * template registry.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Variable implements JsonEntity {
    /**
     * Stateless and shared, this Function2 takes the parsing environment and the JSON object of
     * one variable.
     */
    public static final VariableDeserializer deserializer = VariableDeserializer.INSTANCE;

    public static final class StringVariable extends Variable {
        public StringVariable(StringValueHolder value) {
        }
    }

    public static final class NumberVariable extends Variable {
        public NumberVariable(DoubleValueSource value) {
        }
    }

    public static final class IntegerVariable extends Variable {
        public IntegerVariable(IntegerValueHolder value) {
        }
    }

    public static final class ColorVariable extends Variable {
        public ColorVariable(IntegerValueSource value) {
        }
    }

    public static final class UrlVariable extends Variable {
        public UrlVariable(UrlValueHolder value) {
        }
    }

    public static final class BooleanVariable extends Variable {
        public BooleanVariable(BooleanTemplateResult value) {
        }
    }

    public static final class DictVariable extends Variable {
        public DictVariable(JsonParams value) {
        }
    }

    public static final class ArrayVariable extends Variable {
        public ArrayVariable(ArrayValueHolder value) {
        }
    }

    public static final class VariableDeserializer extends Lambda implements Function2 {
        public static final VariableDeserializer INSTANCE = new VariableDeserializer();

        public VariableDeserializer() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            qs5 env = (qs5) obj;
            JSONObject it = (JSONObject) obj2;
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(it, "it");
            VariableDeserializer variableDeserializer = Variable.deserializer;
            String str = (String) CommonUtilsKt.readType(it, env.a(), env);
            // A null type string would make this switch throw NullPointerException.
            switch (str) {
                case "array":
                    env.a();
                    // Array and dict values go through JsonParsers.readValue with the ALWAYS_VALID
                    // check, not through an expression parser, so no type conversion is applied.
                    JSONArray jSONArrayReadValue = (JSONArray) JsonParsers.readValue(it, "value", JsonParsers.ALWAYS_VALID, JsonParsers.NULL_DEFAULT);
                    return new ArrayVariable(new ArrayValueHolder(jSONArrayReadValue));
                case "boolean":
                    ErrorHandler2 logger = env.a();
                    // Scalar kinds share one pattern: the value key is read as an Expression2
                    // through the kind's parser, reporting problems to the environment's logger,
                    // together with the matching PreferenceDefaults entry.
                    Expression2 expressionReadExpression = JsonParsers.readExpression(it, "value", IntParser.BOOLEAN_PARSER, logger, PreferenceDefaults.BOOLEAN);
                    return new BooleanVariable(new BooleanTemplateResult(expressionReadExpression));
                case "color":
                    ErrorHandler2 logger2 = env.a();
                    // Colors use COLOR_PARSER and INT_COLOR, so a color ends up in an
                    // IntegerValueSource rather than in a string holder.
                    Expression2 expressionReadExpression2 = JsonParsers.readExpression(it, "value", IntParser.COLOR_PARSER, logger2, PreferenceDefaults.INT_COLOR);
                    return new ColorVariable(new IntegerValueSource(expressionReadExpression2));
                case "dict":
                    ErrorHandler2 logger3 = env.a();
                    JSONObject jSONObjectReadValue = (JSONObject) JsonParsers.readValue(it, "value", JsonParsers.ALWAYS_VALID, JsonParsers.NULL_DEFAULT);
                    return new DictVariable(new JsonParams(jSONObjectReadValue));
                case "integer":
                    ErrorHandler2 logger4 = env.a();
                    // For example, an object whose type string is integer is read through
                    // LONG_PARSER and PreferenceDefaults.LONG and returned as an IntegerVariable.
                    Expression2 expressionReadExpression3 = JsonParsers.readExpression(it, "value", IntParser.LONG_PARSER, logger4, PreferenceDefaults.LONG);
                    return new IntegerVariable(new IntegerValueHolder(expressionReadExpression3));
                case "number":
                    ErrorHandler2 logger5 = env.a();
                    Expression2 expressionReadExpression4 = JsonParsers.readExpression(it, "value", IntParser.DOUBLE_PARSER, logger5, PreferenceDefaults.DOUBLE);
                    return new NumberVariable(new DoubleValueSource(expressionReadExpression4));
                case "string":
                    ErrorHandler2 logger6 = env.a();
                    ValueTypeHelper typeHelper = PreferenceDefaults.BOOLEAN;
                    // Strings need no value parser, so readStringExpression takes only the key and
                    // the logger.
                    Expression2 expressionReadStringExpression = JsonParsers.readStringExpression(it, "value", logger6);
                    return new StringVariable(new StringValueHolder(expressionReadStringExpression));
                case "url":
                    ErrorHandler2 logger7 = env.a();
                    Expression2 expressionReadExpression5 = JsonParsers.readExpression(it, "value", IntParser.URI_PARSER, logger7, PreferenceDefaults.URI);
                    return new UrlVariable(new UrlValueHolder(expressionReadExpression5));
                default:
                    // Type names outside the fixed set fall back to templates registered in
                    // env.b(), looked up with the type string and the JSON object.
                    Template template = env.b().getTemplate(str, it);
                    TypedValueTemplate typedValueTemplate = template instanceof TypedValueTemplate ? (TypedValueTemplate) template : null;
                    // A missing template and one that is not a TypedValueTemplate are treated
                    // alike: the exception built by throwUnknownType is thrown, naming the type
                    // key and the unknown value.
                    if (typedValueTemplate == null) {
                        throw ActivityResultsKt.throwUnknownType(it, "type", str);
                    }
                    // The matched template parses the whole object with the same environment, and
                    // its result is returned as is.
                    return typedValueTemplate.parse(env, it);
            }
        }
    }
}
