/*
 * Model of a div slide transition: an optional distance plus expression values for duration, edge,
 * interpolator and start delay. Parser reads each field from JSON; duration and start_delay pass
 * through number validators, while edge and interpolator are converted from their names. A field
 * that reads as null falls back to a static default: 200 duration, BOTTOM edge, EASE_IN_OUT
 * interpolator and 0 start delay. Edge lists the four sides with their JSON names, which
 * EdgeConverter turns into constants.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class SlideTransition implements DivTemplate {

    /**
     * Helpers passed to the edge and interpolator reads: each pairs a type check with a constant
     * of that enum.
     */
    public static final ValueValidator2 FROM_STRING;
    public static final ValueValidator2 FROM_STRING1;
    public static final DivTemplateValue<Long> duration;
    public static final DivTemplateValue<SlideTransition.Edge> edge;
    public static final DivTemplateValue<EasingMode> interpolator;
    public static final DivTemplateValue<Long> startDelay;
    public static final NumberValidator duration1;
    public static final StringSpec startDelay1;
    /**
     * The parser gives distance no fallback, so it may be null while the other four fields are
     * not.
     */
    public final Dimension3 distance;
    public final DivTemplateValue<Long> duration2;
    public final DivTemplateValue<SlideTransition.Edge> edge1;
    public final DivTemplateValue<EasingMode> interpolator1;
    public final DivTemplateValue<Long> startDelay2;

    public SlideTransition(Dimension3 distance, DivTemplateValue<Long> duration, DivTemplateValue<SlideTransition.Edge> edge, DivTemplateValue<EasingMode> interpolator, DivTemplateValue<Long> startDelay) {
        super();
        this.distance = distance;
        this.duration2 = duration;
        this.edge1 = edge;
        this.interpolator1 = interpolator;
        this.startDelay2 = startDelay;
    }

    static {
        ConcurrentHashMap map = DivTemplateValue.CACHE;
        // The defaults are built once and shared, so every parsed transition that falls back holds
        // these same objects.
        duration = ((DivTemplateValue.Companion) null).constant(200L);
        edge = ((DivTemplateValue.Companion) null).constant(SlideTransition.Edge.BOTTOM);
        interpolator = ((DivTemplateValue.Companion) null).constant(EasingMode.EASE_IN_OUT);
        startDelay = ((DivTemplateValue.Companion) null).constant(0L);
        FROM_STRING = new ValueValidator2(EdgeValidator.INSTANCE, ArrayUtils.first(SlideTransition.Edge.values()));
        FROM_STRING1 = new ValueValidator2(InterpolatorValidator.INSTANCE, ArrayUtils.first(EasingMode.values()));
        // Validators applied to duration and start_delay.
        duration1 = new NumberValidator(6);
        startDelay1 = new StringSpec(7);
    }

    public static final class Parser {
        public static SlideTransition parse(ParseContext pc, JSONObject json) {
            // The logger taken from the parse context is passed to every field read, along with
            // the context itself.
            Logger4 env = ParseUtils.getLogger(pc, "env", json, "json");
            DivTemplateValue value;
            // Each expression read gets its default twice: as an argument, and again as the
            // fallback when the read returns null. For example, JSON without "duration" still ends
            // up with the 200 constant.
            return new SlideTransition(
                    JsonFieldHelper.readOptionalObject(json, "distance", Dimension3.CREATOR, env, pc),
                    (value = JsonFieldHelper.readOptionalValidatedExpression(json, "duration", ValueConverters.LONG_CONVERTER, SlideTransition.duration1, env, SlideTransition.duration, ConverterHolder.DOUBLE)) == null ? SlideTransition.duration : value,
                    (value = JsonFieldHelper.readOptionalExpression(json, "edge", SlideTransition.Edge.FROM_STRING, env, SlideTransition.edge, SlideTransition.FROM_STRING)) == null ? SlideTransition.edge : value,
                    (value = JsonFieldHelper.readOptionalExpression(json, "interpolator", EasingMode.FROM_STRING, env, SlideTransition.interpolator, SlideTransition.FROM_STRING1)) == null ? SlideTransition.interpolator : value,
                    (value = JsonFieldHelper.readOptionalValidatedExpression(json, "start_delay", ValueConverters.LONG_CONVERTER, SlideTransition.startDelay1, env, SlideTransition.startDelay, ConverterHolder.DOUBLE)) == null ? SlideTransition.startDelay : value
            );
        }
    }

    public enum Edge {
        LEFT("left"),
        TOP("top"),
        RIGHT("right"),
        BOTTOM("bottom");

        public static final EdgeConverter FROM_STRING = EdgeConverter.INSTANCE;

        /**
         * The JSON name isn't stored on the constant; the mapping from text to constant lives only
         * in EdgeConverter.
         */
        Edge(String value) {
        }
    }
}
