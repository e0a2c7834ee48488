/*
 * Parses a JSON template holding an optional "angle" expression and an alpha list, then resolves
 * it against data into an AngleValue. The constructor reads both fields as references, passing the
 * parent template's references as fallbacks when a parent is given. resolve turns the references
 * into concrete values, with AngleReader and IntReader as the readers that parse each key from the
 * data object. The angle falls back to the constant 0 inside AngleReader and again in resolve, so
 * AngleValue never receives a null angle.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AngleTemplate implements JsonSerializable, Template<AngleValue> {
    /**
     * Used whenever no angle is present; the expression is the constant 0.
     */
    public static final Expression<Long> DEFAULT_ANGLE = Expression.Companion.constant(0L);
    public static final TemplateValidator ANGLE_TEMPLATE_VALIDATOR = new TemplateValidator(29);
    public static final ValueValidator ANGLE_VALIDATOR = new ValueValidator(28);
    public static final ListValidator ALPHA_VALIDATOR = new ListValidator(28);
    public static final TemplateListValidator ALPHA_TEMPLATE_VALIDATOR = new TemplateListValidator(29);
    public static final AngleReader ANGLE_READER = AngleReader.INSTANCE;
    public static final IntReader ALPHA_READER = IntReader.INSTANCE;
    /**
     * Built from this JSON with the parent's angle reference passed as the fallback.
     */
    public final Reference<Expression<Long>> angle;
    public final Reference<ValueListSource<Integer>> alpha;

    public AngleTemplate(ErrorHandler env, AngleTemplate parent, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorLogger logger = env.getLogger();
        Reference<Expression<Long>> parentAngle;
        // Without a parent there is no inherited reference, so null is passed as the fallback.
        if (parent != null) {
            parentAngle = parent.angle;
        } else {
            parentAngle = null;
        }
        // Numbers are converted to long and checked by ANGLE_TEMPLATE_VALIDATOR.
        this.angle = JsonTemplateParsers.readOptionalExpressionField(json, "angle", topLevel, parentAngle,
                Converters.NUMBER_TO_LONG, ANGLE_TEMPLATE_VALIDATOR, logger, PreferenceDefaults.LONG);
        Reference<ValueListSource<Integer>> parentAlpha;
        if (parent != null) {
            parentAlpha = parent.alpha;
        } else {
            parentAlpha = null;
        }
        // The alpha list is read with no field name given here and is checked by
        // ALPHA_TEMPLATE_VALIDATOR; env is passed along with the logger.
        this.alpha = JsonTemplateParsers.readOptionalExpressionListField(json, topLevel, parentAlpha,
                ALPHA_TEMPLATE_VALIDATOR, logger, env, PreferenceDefaults.INT_COLOR);
    }

    @Override
    public final AngleValue resolve(ErrorHandler env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Resolves the angle reference with AngleReader as the reader for the "angle" key.
        Expression<Long> resolvedAngle = (Expression) Exceptions.resolveOptional(this.angle, env, "angle", data, ANGLE_READER);
        // Guards against a null from resolveOptional so AngleValue always gets an expression.
        if (resolvedAngle == null) {
            resolvedAngle = DEFAULT_ANGLE;
        }

        Expression<Long> angleValue = resolvedAngle;
        // The alpha list has no default; whatever resolveExpressionList yields is passed on
        // unchanged.
        ValueListSource alphaValues = Exceptions.resolveExpressionList(this.alpha, env, data, ALPHA_READER);
        return new AngleValue(angleValue, alphaValues);
    }

    /**
     * Three-argument reader taking key, JSON and env, which parses an optional long expression
     * under key, validated by ANGLE_VALIDATOR.
     */
    public static final class AngleReader extends Lambda implements Function3 {
        public static final AngleReader INSTANCE = new AngleReader();

        public AngleReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            String key = (String) o;
            JSONObject json = (JSONObject) o1;
            ErrorHandler env = (ErrorHandler) o2;
            // Checks each argument against its name before any of them is used.
            ParamChecker.checkArguments(key, "key", json, "json", env, "env");
            NumberToLongConverter converter = Converters.NUMBER_TO_LONG;
            ValueValidator validator = AngleTemplate.ANGLE_VALIDATOR;
            ErrorLogger logger = env.getLogger();
            Expression<Long> defaultAngle = AngleTemplate.DEFAULT_ANGLE;
            // DEFAULT_ANGLE is passed as the parser's default, and the null check below still
            // covers a null return.
            Expression result = JsonParsers.readOptionalExpression(json, key, converter, validator, logger, defaultAngle, PreferenceDefaults.LONG);
            if (result == null) {
                return defaultAngle;
            }

            return result;
        }
    }

    /**
     * Reader for the alpha list: parses an optional expression list under key, validated by
     * ALPHA_VALIDATOR, with env passed to the parser.
     */
    public static final class IntReader extends Lambda implements Function3 {
        public static final IntReader INSTANCE = new IntReader();

        public IntReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            String key = (String) o;
            JSONObject json = (JSONObject) o1;
            ErrorHandler env = (ErrorHandler) o2;
            ParamChecker.checkArguments(key, "key", json, "json", env, "env");
            return JsonParsers.readOptionalExpressionList(json, key, AngleTemplate.ALPHA_VALIDATOR, env.getLogger(), env, PreferenceDefaults.INT_COLOR);
        }
    }
}
