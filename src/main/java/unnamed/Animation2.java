/*
 * Holds an animation's duration, interpolator and start delay as expressions, and builds them from
 * JSON. The static block prepares constant defaults (200, EASE_IN_OUT and 0) and one validator
 * object for each field. AnimationParser.invoke reads "duration", "interpolator" and "start_delay"
 * through JsonParsers, each with its validator and default. Whenever a reader returns null, the
 * matching default is kept, and the three results go to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class Animation2 implements Template {
    public static final Expression2<Long> DEFAULT_DURATION;
    public static final Expression2<Interpolator2> DEFAULT_INTERPOLATOR;
    public static final PredicateEqualityPolicy INTERPOLATOR_VALIDATOR;
    public static final ValidatorSwitch DURATION_VALIDATOR;
    public static final Expression2<Long> DEFAULT_START_DELAY;
    public static final FunctionSwitch START_DELAY_VALIDATOR;
    public final Expression2<Long> duration;
    public final Expression2<Interpolator2> interpolator;
    public final Expression2<Long> startDelay;

    static {
        ConcurrentHashMap cache = Expression2.cache;
        DEFAULT_DURATION = Expression2.Factory.constant(200L);
        DEFAULT_INTERPOLATOR = Expression2.Factory.constant(Interpolator2.EASE_IN_OUT);
        DEFAULT_START_DELAY = Expression2.Factory.constant(0L);
        // The first Interpolator2 constant becomes the fallback inside the interpolator policy,
        // paired with InterpolatorTypeCheck, which accepts only Interpolator2 instances. It is
        // separate from DEFAULT_INTERPOLATOR, which is EASE_IN_OUT.
        Object defaultInterpolator = CollectionUtils2.first(Interpolator2.values());
        InterpolatorTypeCheck interpolatorTypeCheck = InterpolatorTypeCheck.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultInterpolator, "default");
        Intrinsics.checkNotNullParameter(interpolatorTypeCheck, "validator");
        INTERPOLATOR_VALIDATOR = new PredicateEqualityPolicy(interpolatorTypeCheck, defaultInterpolator);
        // Duration and start delay each get a numbered variant (4 and 5) of a switch class; the
        // checks those variants run live in ValidatorSwitch and FunctionSwitch.
        DURATION_VALIDATOR = new ValidatorSwitch(4);
        START_DELAY_VALIDATOR = new FunctionSwitch(5);
    }

    public Animation2(
            Expression2<Long> duration,
            Expression2<Interpolator2> interpolator,
            Expression2<Long> startDelay) {
        // All three expressions are required: each Kotlin intrinsic check throws on null before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        Intrinsics.checkNotNullParameter(startDelay, "startDelay");
        this.duration = duration;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }

    public static final class AnimationParser {
        public static Animation2 invoke(ParsingEnvironment env, JSONObject json) {
            // One logger, obtained from env and json, is passed to all three reads below.
            ErrorHandler2 logger = ParseUtils.getLogger(env, "env", json, "json");
            IntParser.LongPropertyType longParser = IntParser.LONG_CONVERTER;
            ValidatorSwitch durationValidator = Animation2.DURATION_VALIDATOR;
            Expression2<Long> expression = Animation2.DEFAULT_DURATION;
            ValueValidator2<Long> valueValidator2 = PreferenceDefaults.LONG;
            // Duration is read with the long converter and DURATION_VALIDATOR.
            // PreferenceDefaults.LONG serves as the value validator here and again for
            // start_delay.
            Expression2<Long> parsedDuration = JsonParsers.readValidatedExpression(json, "duration", longParser, durationValidator, logger, expression, valueValidator2);
            // A null result keeps DEFAULT_DURATION. For example, a JSON object the reader returns
            // null for yields a constant 200 duration.
            if (parsedDuration != null) {
                expression = parsedDuration;
            }
            PredicateEqualityPolicy predicateEqualityPolicy = Animation2.INTERPOLATOR_VALIDATOR;
            Expression2<Interpolator2> expression2 = Animation2.DEFAULT_INTERPOLATOR;
            // The interpolator uses Interpolator2.CONVERTER and the type-check policy instead of a
            // numeric validator, and falls back to EASE_IN_OUT.
            Expression2<Interpolator2> parsedInterpolator = JsonParsers.readExpression(
                    json,
                    "interpolator",
                    Interpolator2.CONVERTER,
                    logger,
                    expression2,
                    predicateEqualityPolicy);
            if (parsedInterpolator != null) {
                expression2 = parsedInterpolator;
            }
            FunctionSwitch functionSwitch = Animation2.START_DELAY_VALIDATOR;
            Expression2<Long> expression3 = Animation2.DEFAULT_START_DELAY;
            // Start delay reuses the long converter and value validator but swaps in
            // START_DELAY_VALIDATOR; a null result keeps the constant 0.
            Expression2<Long> parsedStartDelay = JsonParsers.readValidatedExpression(
                    json,
                    "start_delay",
                    longParser,
                    functionSwitch,
                    logger,
                    expression3,
                    valueValidator2);
            if (parsedStartDelay != null) {
                expression3 = parsedStartDelay;
            }
            return new Animation2(expression, expression2, expression3);
        }
    }
}
