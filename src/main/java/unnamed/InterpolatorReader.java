/*
 * Reads the interpolator field of an animation as a template value of EasingMode;
 * DivAnimationTemplate.parse uses it through INTERPOLATOR_READER.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class InterpolatorReader extends Lambda implements Function3 {
    public static final InterpolatorReader INSTANCE = new InterpolatorReader();

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.checkNotNullParameters(key, "key", json, "json", env, "env");

        final EasingModeConverter converter = EasingMode.CONVERTER;
        final Logger4 logger = env.getLogger();
        final DivTemplateValue<EasingMode> defaultValue = DivAnimationTemplate.DEFAULT_INTERPOLATOR;

        // EasingMode.CONVERTER turns the raw value into an EasingMode, and INTERPOLATOR_VALIDATOR
        // checks it. A null result is replaced by the EASE_IN_OUT default, so invoke never returns
        // null.
        final DivTemplateValue readOptionalEnum = JsonFieldHelper.readOptionalEnum(json, key, converter, logger, defaultValue, DivAnimationTemplate.INTERPOLATOR_VALIDATOR);
        if (readOptionalEnum != null) {
            return readOptionalEnum;
        } else {
            return defaultValue;
        }
    }

    public InterpolatorReader() {
        super(3);
    }
}
