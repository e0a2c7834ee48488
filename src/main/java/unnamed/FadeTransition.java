/*
 * Immutable description of a fade transition as four Expression2 values: alpha, duration,
 * interpolator and start delay. The no-argument constructor uses the defaults.
 * FadeTransitionParser.fromJson reads each value from a JSONObject through JsonParsers, passing
 * its converter, its validator, the environment's logger and its default. CREATOR exposes the same
 * parsing as a function of environment and JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class FadeTransition implements Template {
    public final Expression2<Double> alpha;
    public final Expression2<Long> duration;
    public final Expression2<Interpolator2> interpolator;
    public final Expression2<Long> startDelay;
    /**
     * Defaults are alpha 0, duration 200, interpolator EASE_IN_OUT and start delay 0, shared by
     * the no-argument constructor and fromJson.
     */
    public static final Expression2<Double> DEFAULT_ALPHA = Expression2.Companion.constant(0d);
    public static final Expression2<Long> DEFAULT_DURATION = Expression2.Companion.constant(200L);
    public static final Expression2<Interpolator2> DEFAULT_INTERPOLATOR = Expression2.Companion.constant(Interpolator2.EASE_IN_OUT);
    public static final Expression2<Long> DEFAULT_START_DELAY = Expression2.Companion.constant(0L);
    /**
     * Built from FadeTransitionInterpolatorValidator and the last Interpolator2 constant, and
     * passed to the enum reader for the interpolator key.
     */
    public static final ComparePolicy TYPE_HELPER_INTERPOLATOR = new ComparePolicy(FadeTransitionInterpolatorValidator.INSTANCE, ArrayUtils.last(Interpolator2.values()));
    /**
     * Validators for alpha, duration and start_delay, each passed to the matching
     * JsonParsers.readExpression call.
     */
    public static final DispatchingCallback2 ALPHA_VALIDATOR = new DispatchingCallback2(13);
    public static final DispatchFunction DURATION_VALIDATOR = new DispatchFunction(12);
    public static final StartDelayValidator START_DELAY_VALIDATOR = new StartDelayValidator(14);
    public static final FadeTransitionCreator CREATOR = FadeTransitionCreator.INSTANCE;

    public FadeTransition(Expression2<Double> alpha, Expression2<Long> duration, Expression2<Interpolator2> interpolator, Expression2<Long> startDelay) {
        super();
        this.alpha = alpha;
        this.duration = duration;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }

    public FadeTransition() {
        this(DEFAULT_ALPHA, DEFAULT_DURATION, DEFAULT_INTERPOLATOR, DEFAULT_START_DELAY);
    }

    public static final class FadeTransitionParser {
        public static final FadeTransition fromJson(ParsingEnvironment env, JSONObject json) {
            // The handler obtained here receives errors from every read below.
            Logger logger = ParseUtils.getErrorHandler(env, "env", json, "json");
            Expression2<Double> parsedAlpha = JsonParsers.readExpression(json, "alpha", NumberConverters.DOUBLE_TYPE, ALPHA_VALIDATOR, logger, DEFAULT_ALPHA, PreferenceDefaults.DOUBLE);
            Expression2<Double> alpha = parsedAlpha;
            // Each null result is replaced by its default, so no field of the constructed
            // FadeTransition is left null by a reader.
            if (parsedAlpha == null) {
                alpha = DEFAULT_ALPHA;
            }

            Expression2<Long> parsedDuration = JsonParsers.readExpression(json, "duration", NumberConverters.LONG_TYPE, DURATION_VALIDATOR, logger, DEFAULT_DURATION, PreferenceDefaults.LONG);
            Expression2<Long> duration = parsedDuration;
            if (parsedDuration == null) {
                duration = DEFAULT_DURATION;
            }

            Expression2<Interpolator2> parsedInterpolator = JsonParsers.readEnumExpression(json, "interpolator", Interpolator2.FROM_STRING, logger, DEFAULT_INTERPOLATOR, TYPE_HELPER_INTERPOLATOR);
            Expression2<Interpolator2> interpolator = parsedInterpolator;
            if (parsedInterpolator == null) {
                interpolator = DEFAULT_INTERPOLATOR;
            }

            // The JSON key is start_delay, with an underscore, while the field is startDelay.
            Expression2<Long> parsedStartDelay = JsonParsers.readExpression(json, "start_delay", NumberConverters.LONG_TYPE, START_DELAY_VALIDATOR, logger, DEFAULT_START_DELAY, PreferenceDefaults.LONG);
            Expression2<Long> startDelay = parsedStartDelay;
            if (parsedStartDelay == null) {
                startDelay = DEFAULT_START_DELAY;
            }

            return new FadeTransition(alpha, duration, interpolator, startDelay);
        }
    }
}
