/*
 * Parses a tooltip in two stages. The constructor reads template fields from JSON into Reference2
 * holders: animation_in, animation_out, div, duration, id, offset and position. parse later
 * resolves each holder against a data object with the matching Read* function and builds a
 * DivTooltip. The static block creates the shared defaults, validators and readers. ReadDuration
 * and ReadPosition read DEFAULT_DURATION, DURATION_READ_VALIDATOR and POSITION_VALIDATOR back from
 * this class, so both stages share one set of rules.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class DivTooltipTemplate implements Template, TemplateParser {
    public static final Expression2<Long> DEFAULT_DURATION;
    public static final PredicateEqualityPolicy POSITION_VALIDATOR;
    public static final FunctionKindHolder DURATION_VALIDATOR;
    public static final LongValueValidator DURATION_READ_VALIDATOR;
    public static final StringTemplateValidator ID_VALIDATOR;
    public static final StringSpec ID_READ_VALIDATOR;
    public static final ReadAnimationIn ANIMATION_IN_READER;
    public static final ReadAnimationOut ANIMATION_OUT_READER;
    public static final ReadDiv DIV_READER;
    public static final ReadDuration DURATION_READER;
    public static final ReadId ID_READER;
    public static final ReadOffset OFFSET_READER;
    public static final ReadPosition POSITION_READER;
    public static final CreateTemplate CREATOR;
    public final Reference2<AnimationTemplate> animationIn;
    public final Reference2<AnimationTemplate> animationOut;
    public final Reference2<ContentTemplate> div;
    public final Reference2<Expression2<Long>> duration;
    public final Reference2<String> id;
    public final Reference2<PointTemplate> offset;
    public final Reference2<Expression2<DivTooltip.Position>> position;

    static {
        ConcurrentHashMap cache = Expression2.CACHE;
        // A constant 5000 duration. It is used both when parse resolves no duration and inside
        // ReadDuration.
        DEFAULT_DURATION = Expression2.Companion.constant(5000L);
        // The default position is the first DivTooltip.Position constant. IsPositionValue accepts
        // only Position instances.
        Object defaultPosition = CollectionUtils2.first(DivTooltip.Position.values());
        Intrinsics.checkNotNullParameter(defaultPosition, "default");
        IsPositionValue positionCheck = IsPositionValue.INSTANCE;
        Intrinsics.checkNotNullParameter(positionCheck, "validator");
        POSITION_VALIDATOR = new PredicateEqualityPolicy(positionCheck, defaultPosition);
        // Each rule has two objects: the constructor uses DURATION_VALIDATOR and ID_VALIDATOR,
        // while ReadDuration and ReadId use DURATION_READ_VALIDATOR and ID_READ_VALIDATOR.
        DURATION_VALIDATOR = new FunctionKindHolder(19);
        DURATION_READ_VALIDATOR = new LongValueValidator(19);
        ID_VALIDATOR = new StringTemplateValidator(20);
        ID_READ_VALIDATOR = new StringSpec(20);
        ANIMATION_IN_READER = ReadAnimationIn.INSTANCE;
        ANIMATION_OUT_READER = ReadAnimationOut.INSTANCE;
        DIV_READER = ReadDiv.INSTANCE;
        DURATION_READER = ReadDuration.INSTANCE;
        ID_READER = ReadId.INSTANCE;
        OFFSET_READER = ReadOffset.INSTANCE;
        POSITION_READER = ReadPosition.INSTANCE;
        CREATOR = CreateTemplate.INSTANCE;
    }

    /**
     * Every field shares the environment's logger. The JSON key read for each field matches the
     * name parse later passes to FieldResolver.
     */
    public DivTooltipTemplate(final ParsingEnvironment parsingEnvironment, final JSONObject obj) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(obj, "json");
        final ErrorHandler2 logger = parsingEnvironment.getLogger();
        final AnimationTemplate.Creator creator = AnimationTemplate.CREATOR;
        // Both animation fields use the same AnimationTemplate.CREATOR and differ only in their
        // key.
        this.animationIn = JsonTemplateParsers.readOptionalTemplate(obj, "animation_in", false, null, creator, logger, parsingEnvironment);
        this.animationOut = JsonTemplateParsers.readOptionalTemplate(obj, "animation_out", false, null, creator, logger, parsingEnvironment);
        // div alone is read through readTemplate rather than an optional reader. ReadDiv matches
        // this by using JsonParsers.read.
        this.div = JsonTemplateParsers.readTemplate(obj, "div", false, null, ContentTemplate.CREATOR, logger, parsingEnvironment);
        // Duration values are converted with NUMBER_TO_LONG and checked by DURATION_VALIDATOR.
        this.duration = JsonTemplateParsers.readOptionalExpression(obj, "duration", false, null, IntParser.NUMBER_TO_LONG, DURATION_VALIDATOR, logger, PreferenceDefaults.LONG);
        this.id = JsonTemplateParsers.readOptionalValue(obj, "id", false, null, ID_VALIDATOR, logger);
        this.offset = JsonTemplateParsers.readOptionalTemplate(obj, "offset", false, null, PointTemplate.CREATOR, logger, parsingEnvironment);
        this.position = JsonTemplateParsers.readOptionalTypedExpression(obj, "position", false, null, DivTooltip.Position.FROM_STRING, logger, POSITION_VALIDATOR);
    }

    /**
     * Results are passed to DivTooltip by position in this order: animation in, animation out,
     * div, duration, id, offset, position. Swapping arguments would silently misassign fields of
     * the same type. A null resolved duration is replaced by DEFAULT_DURATION, while the other
     * optional fields are passed as resolved.
     */
    @Override
    public final Template parse(final ParsingEnvironment parsingEnvironment, final JSONObject obj) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(obj, "data");
        Expression2 resolvedDuration;
        DivTooltip tooltip;
        tooltip = new DivTooltip((Animation4) FieldResolver.resolveOptionalTemplate(this.animationIn, parsingEnvironment, "animation_in", obj, ANIMATION_IN_READER), (Animation4) FieldResolver.resolveOptionalTemplate(this.animationOut, parsingEnvironment, "animation_out", obj, ANIMATION_OUT_READER),
                (Content) FieldResolver.resolveTemplate(this.div, parsingEnvironment, "div", obj, DIV_READER),
                (resolvedDuration = (Expression2) FieldResolver.resolveOptionalExpression(this.duration, parsingEnvironment, "duration", obj, DURATION_READER)) == null ? DEFAULT_DURATION : resolvedDuration,
                (String) FieldResolver.resolveOptional(this.id, parsingEnvironment, "id", obj, ID_READER), (TooltipOffset) FieldResolver.resolveOptionalTemplate(this.offset, parsingEnvironment, "offset", obj, OFFSET_READER),
                (Expression2) FieldResolver.resolveOptional(this.position, parsingEnvironment, "position", obj, POSITION_READER));
        return tooltip;
    }
}
