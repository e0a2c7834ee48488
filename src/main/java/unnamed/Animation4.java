/*
 * Describes one animation and holds its shared defaults. Each property is an Expression, so it may
 * be a constant or a computed value. AnimationJsonParser builds instances from JSON, using the
 * static defaults, validators and descriptors below when fields are missing or checked. The items
 * list lets one animation hold child animations of the same type, so definitions can nest.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Animation4 implements Template {

    /**
     * A constant expression of 300, used when the JSON has no "duration" and by the four-argument
     * constructor's callers.
     */
    public static final Expression<Long> defaultDuration;
    public static final Expression<Interpolator> defaultInterpolator;
    public static final AnimationRepeat.Default defaultRepeat;
    public static final Expression<Long> defaultStartDelay;
    public static final PredicateEqualityPolicy interpolatorDescriptor;
    public static final PredicateEqualityPolicy typeDescriptor;
    public final Expression<Long> duration;
    /**
     * May be null, because neither constructor checks it and the parser reads "end_value" without
     * a default.
     */
    public final Expression<Double> endValue;
    public final Expression<Interpolator> interpolator;
    /**
     * Child animations parsed from the "items" array; this is null when built through the
     * four-argument constructor.
     */
    public final List<Animation4> items;
    public final Expression<AnimationType> name;
    public final AnimationRepeat repeat;
    public final Expression<Long> startDelay;
    /**
     * May be null, for the same reasons as endValue.
     */
    public final Expression<Double> startValue;

    static {
        // Reading a static field of Expression initializes that class first.
        ConcurrentHashMap concurrentHashMap = Expression.cache;
        // The default values are built once and shared by all instances, so the Expression objects
        // must never be mutated.
        defaultDuration = Expression.Companion.constant(300L);
        defaultInterpolator = Expression.Companion.constant(Interpolator.SPRING);
        defaultRepeat = new AnimationRepeat.Default(new JsonParams());
        defaultStartDelay = Expression.Companion.constant(0L);
        // Each descriptor pairs a validator with the value CollectionUtils2.first returns for the
        // enum's values. AnimationJsonParser passes the descriptor along when it reads the
        // matching field.
        Object data = CollectionUtils2.first(Interpolator.values());
        Intrinsics.checkNotNullParameter(data, "default");
        Animation4InterpolatorValidator INSTANCE = Animation4InterpolatorValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(INSTANCE, "validator");
        interpolatorDescriptor = new PredicateEqualityPolicy(INSTANCE, data);
        Object data2 = CollectionUtils2.first(AnimationType.values());
        Intrinsics.checkNotNullParameter(data2, "default");
        AnimationTypeValidator animationTypeValidator = AnimationTypeValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(animationTypeValidator, "validator");
        typeDescriptor = new PredicateEqualityPolicy(animationTypeValidator, data2);
    }

    /**
     * Only duration, interpolator, name, repeat and startDelay are null-checked here; endValue,
     * items and startValue may be null. The items list is stored as given, not copied.
     */
    public Animation4(Expression<Long> expression2, Expression<Double> expression22, Expression<Interpolator> expression23, List<? extends Animation4> list, Expression<AnimationType> expression, AnimationRepeat animationRepeat, Expression<Long> expression24, Expression<Double> expression25) {
        Intrinsics.checkNotNullParameter(expression2, "duration");
        Intrinsics.checkNotNullParameter(expression23, "interpolator");
        Intrinsics.checkNotNullParameter(expression, "name");
        Intrinsics.checkNotNullParameter(animationRepeat, "repeat");
        Intrinsics.checkNotNullParameter(expression24, "startDelay");
        this.duration = expression2;
        this.endValue = expression22;
        this.interpolator = expression23;
        this.items = (List<Animation4>) list;
        this.name = expression;
        this.repeat = animationRepeat;
        this.startDelay = expression24;
        this.startValue = expression25;
    }

    /**
     * Uses the shared defaults for interpolator, repeat and start delay, and leaves items null.
     */
    public Animation4(Expression<Long> expression2, Expression<Double> expression22, Expression<AnimationType> expression, Expression<Double> expression23) {
        this(expression2, expression22, defaultInterpolator, null, expression, defaultRepeat, defaultStartDelay, expression23);
    }

    /**
     * The lowercase strings are the JSON spellings that AnimationTypeParser maps back to these
     * constants.
     */
    public enum AnimationType {
        FADE("fade"),
        TRANSLATE("translate"),
        SCALE("scale"),
        NATIVE("native"),
        SET("set"),
        NO_ANIMATION("no_animation");

        public static final AnimationTypeParser parser = AnimationTypeParser.INSTANCE;

        AnimationType(String value) {}
    }

    /**
     * This parser also reads nested "items", which is how child animations become Animation4
     * instances.
     */
    public static final AnimationJsonParser parser = AnimationJsonParser.INSTANCE;
    /**
     * Checks the parsed "duration" value; startDelayRange plays the same role for "start_delay",
     * and itemsRange for the "items" list.
     */
    public static final RangeValidator durationRange = new RangeValidator(3);
    public static final ListSizeValidator itemsRange = new ListSizeValidator(3);
    public static final FunctionSwitch startDelayRange = new FunctionSwitch(4);
}
