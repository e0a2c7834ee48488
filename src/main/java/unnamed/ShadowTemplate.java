/*
 * Parses a drop shadow in two stages. The constructor reads alpha, blur, color and offset from a
 * template JSON into field references. parse then resolves those references against concrete data
 * and builds a DropShadow. Resolution goes through the static readers, which use the same parsers
 * and the paired validators. When alpha, blur or color resolves to null, the default constant is
 * used: 0.19 for alpha, 2 for blur and 0 for color. CREATOR builds a template from an environment
 * and a JSON object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ShadowTemplate implements Template, TemplateParser {
    
    public static final Expression2<Double> DEFAULT_ALPHA;
    public static final Expression2<Long> DEFAULT_BLUR;
    public static final Expression2<Integer> DEFAULT_COLOR;

    
    /**
     * The validators come in pairs. The first of each pair is used when the template is read, and
     * the second is used by the matching reader when data is resolved, so both sides of a pair
     * apply to the same field.
     */
    public static final MultiPurposeCallback ALPHA_VALIDATOR;
    public static final ItemValidator ALPHA_VALIDATOR_CHECK;
    public static final ValueChecker BLUR_VALIDATOR;
    public static final MultiFunctionAdapter BLUR_VALIDATOR_CHECK;

    
    public static final AlphaReader READ_ALPHA;
    public static final BlurReader READ_BLUR;
    public static final ColorReader READ_COLOR;
    public static final OffsetReader READ_OFFSET;
    
    public static final TemplateCreator CREATOR;

    public final Reference2<Expression2<Double>> alpha;
    public final Reference2<Expression2<Long>> blur;
    public final Reference2<Expression2<Integer>> color;
    public final Reference2<PointTemplate> offset;

    
    static {
        ConcurrentHashMap cache = Expression2.CACHE;
        DEFAULT_ALPHA = Expression2.Companion.constant(0.19);
        DEFAULT_BLUR = Expression2.Companion.constant(2L);
        DEFAULT_COLOR = Expression2.Companion.constant(0);
        ALPHA_VALIDATOR = new MultiPurposeCallback(5);
        ALPHA_VALIDATOR_CHECK = new ItemValidator(5);
        BLUR_VALIDATOR = new ValueChecker(6);
        BLUR_VALIDATOR_CHECK = new MultiFunctionAdapter(6);
        READ_ALPHA = AlphaReader.INSTANCE;
        READ_BLUR = BlurReader.INSTANCE;
        READ_COLOR = ColorReader.INSTANCE;
        READ_OFFSET = OffsetReader.INSTANCE;
        CREATOR = TemplateCreator.INSTANCE;
    }

    public ShadowTemplate(ParsingEnvironment parsingEnvironment, JSONObject json) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = parsingEnvironment.getLogger();

        DoubleParser doubleParser = IntParser.DOUBLE_PARSER;
        MultiPurposeCallback alphaValidator = ALPHA_VALIDATOR;
        alpha = JsonTemplateParsers.readOptionalExpressionField(json, "alpha", false, null, doubleParser, alphaValidator, logger, PreferenceDefaults.DOUBLE);

        LongParser longParser = IntParser.LONG_PARSER;
        ValueChecker valueChecker = BLUR_VALIDATOR;
        blur = JsonTemplateParsers.readOptionalExpressionField(json, "blur", false, null, longParser, valueChecker, logger, PreferenceDefaults.LONG);
        IntegerParser integerParser = IntParser.INTEGER_PARSER;
        color = JsonTemplateParsers.readOptionalExpressionFieldNoValidator(json, "color", false, null, integerParser, logger, PreferenceDefaults.INT_COLOR);
        // Offset is read as a nested point template through PointTemplate.creator, not as an
        // expression.
        offset = JsonTemplateParsers.readOptionalField(json, "offset", false, null, PointTemplate.creator, logger, parsingEnvironment);
    }

    @Override
    public final Template parse(ParsingEnvironment parsingEnvironment, JSONObject data) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        Expression2 resolvedAlpha = (Expression2) Utils.resolveExpression(alpha, parsingEnvironment, "alpha", data, READ_ALPHA);
        // Example: if resolving alpha yields null, the shadow gets the constant 0.19; blur falls
        // back to 2 and color to 0 in the same way.
        Expression2 alphaExpression = resolvedAlpha == null ? DEFAULT_ALPHA : resolvedAlpha;
        Expression2 resolvedBlur = (Expression2) Utils.resolveExpression(blur, parsingEnvironment, "blur", data, READ_BLUR);
        Expression2 blurExpression = resolvedBlur == null ? DEFAULT_BLUR : resolvedBlur;
        Expression2 resolvedColor = (Expression2) Utils.resolveExpression(color, parsingEnvironment, "color", data, READ_COLOR);

       // Offset has no default, so the DropShadow receives whatever resolveTemplate returns for
       // it.
       return new DropShadow(alphaExpression, blurExpression, resolvedColor == null ? DEFAULT_COLOR : resolvedColor, (TooltipOffset) Utils.resolveTemplate(offset, parsingEnvironment, "offset", data, READ_OFFSET));
    }
}
