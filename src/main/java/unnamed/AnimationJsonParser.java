/*
 * Converts a JSONObject into an Animation4, reporting problems to the logger of the
 * ExecutorConfiguration passed in. Each key is read through InternalStore with a converter, and
 * some keys also get a validator or a type descriptor. Optional keys fall back to the static
 * defaults on Animation4. Nested "items" are parsed by Animation4.parser, which is this same
 * singleton, so nested JSON recurses through invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.json.JSONObject;

public final class AnimationJsonParser extends Lambda implements Function2 {
    public static final AnimationJsonParser INSTANCE = new AnimationJsonParser();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExecutorConfiguration executorConfiguration = (ExecutorConfiguration) obj;
        JSONObject jSONObject = (JSONObject) obj2;
        // Both arguments must be non-null, or the checks throw before any reading starts.
        Intrinsics.checkNotNullParameter(executorConfiguration, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        Expression<Long> defaultDuration = Animation4.defaultDuration;
        ErrorHandler2 errorHandler2 = executorConfiguration.getLogger();
        LongConverter longConverter = Converters.toLong;
        RangeValidator durationRange = Animation4.durationRange;
        Expression<Long> expression2 = Animation4.defaultDuration;
        ValueType longType = ValueTypes.longType;
        // The default is passed in, but a null result still falls back to it on the next line, so
        // duration is never null.
        Expression expression22 = (Expression) InternalStore.readOptionalExpression(jSONObject, "duration", longConverter, durationRange, errorHandler2, expression2, longType);
        Expression duration = expression22 == null ? expression2 : expression22;
        DoubleConverter doubleConverter = Converters.toDouble;
        ValueType doubleType = ValueTypes.doubleType;
        // There is no validator and no default here, so a missing "end_value" leaves endValue
        // null.
        Expression readOptionalExpressionNoValidator = InternalStore.readOptionalExpressionNoValidator(jSONObject, "end_value", doubleConverter, errorHandler2, doubleType);
        EasingModeConverter easingModeConverter = Interpolator.parser;
        Expression<Interpolator> expression23 = Animation4.defaultInterpolator;
        // The interpolator is checked against interpolatorDescriptor and falls back to the SPRING
        // constant.
        Expression readOptionalExpressionWithDefault = InternalStore.readOptionalExpressionWithDefault(jSONObject, "interpolator", easingModeConverter, errorHandler2, expression23, Animation4.interpolatorDescriptor);
        Expression interpolator = readOptionalExpressionWithDefault == null ? expression23 : readOptionalExpressionWithDefault;
        // Each element is parsed recursively by this same parser, and the list as a whole is
        // checked by itemsRange.
        List readList = InternalStore.readList(jSONObject, "items", Animation4.parser, Animation4.itemsRange, errorHandler2, executorConfiguration);
        // Unlike the other keys, "name" is read without a default, so this is the one required
        // field. Its strings go through AnimationTypeParser.
        Expression expression3 = (Expression) InternalStore.readExpression(jSONObject, "name", Animation4.AnimationType.parser, errorHandler2, Animation4.typeDescriptor);
        AnimationRepeat animationRepeat = (AnimationRepeat) InternalStore.readOptional(jSONObject, "repeat", AnimationRepeat.parser, errorHandler2, executorConfiguration);
        if (animationRepeat == null) {
            animationRepeat = Animation4.defaultRepeat;
        }
        // This guards that repeat is non-null before it reaches the constructor's own null check.
        Intrinsics.checkNotNullExpressionValue(animationRepeat, "JsonParser.readOptional(\u2026) ?: REPEAT_DEFAULT_VALUE");
        FunctionSwitch startDelayRange = Animation4.startDelayRange;
        Expression<Long> expression24 = Animation4.defaultStartDelay;
        // Works like duration, but validated by startDelayRange and defaulting to 0.
        Expression readOptionalExpression = (Expression) InternalStore.readOptionalExpression(jSONObject, "start_delay", longConverter, startDelayRange, errorHandler2, expression24, longType);
        Expression startDelay = readOptionalExpression == null ? expression24 : readOptionalExpression;
        Expression startValue = InternalStore.readOptionalExpressionNoValidator(jSONObject, "start_value", doubleConverter, errorHandler2, doubleType);
        // The arguments follow the constructor's order, which is alphabetical by key; reordering
        // them would put the wrong values in the wrong fields.
        return new Animation4(duration, readOptionalExpressionNoValidator, interpolator, readList, expression3, animationRepeat, startDelay, startValue);
    }

    public AnimationJsonParser() {
        // The value 2 is the arity, matching the two arguments that invoke expects.
        super(2);
    }
}
