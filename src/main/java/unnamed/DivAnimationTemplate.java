/*
 * Describes an animation template with three optional fields (duration, interpolator and
 * start_delay) and turns it into an Animation2. The constructor reads the raw fields from template
 * JSON and inherits from a parent template when one is given. parse then resolves each field
 * against the data JSON through the matching reader singleton. Where resolution gives null, it
 * substitutes a static default. The readers take their validators and defaults from this class's
 * static fields, so using a reader initializes this class first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class DivAnimationTemplate implements JsonTemplate, JsonTemplateParser<Animation2> {
  /**
   * Defaults used when a field resolves to nothing: 200 for duration, EASE_IN_OUT for interpolator
   * and 0 for start delay.
   */
  public static final DivTemplateValue<Long> DEFAULT_DURATION;
  public static final DivTemplateValue<EasingMode> DEFAULT_INTERPOLATOR;
  public static final DivTemplateValue<Long> DEFAULT_START_DELAY;
  public static final ValueValidator2 INTERPOLATOR_VALIDATOR;
  public static final DurationValidator DURATION_VALIDATOR;
  public static final DurationReadValidator DURATION_READ_VALIDATOR;
  public static final StartDelayValidator START_DELAY_VALIDATOR;
  public static final StartDelayReadValidator START_DELAY_READ_VALIDATOR;
  public static final DurationReader DURATION_READER;
  public static final InterpolatorReader INTERPOLATOR_READER;
  public static final StartDelayReader START_DELAY_READER;
  public final TemplateField2<DivTemplateValue<Long>> duration;
  public final TemplateField2<DivTemplateValue<EasingMode>> interpolator;
  public final TemplateField2<DivTemplateValue<Long>> startDelay;

  static {
    ConcurrentHashMap cache = DivTemplateValue.CACHE;
    DEFAULT_DURATION = DivTemplateValue.Companion.constant(200L);
    DEFAULT_INTERPOLATOR = DivTemplateValue.Companion.constant(EasingMode.EASE_IN_OUT);
    DEFAULT_START_DELAY = DivTemplateValue.Companion.constant(0L);
    // The interpolator validator falls back to the first EasingMode constant. It accepts only
    // values that InterpolatorValidator approves, that is, EasingMode instances.
    Object defaultInterpolator = ArrayUtils.first(EasingMode.values());
    Intrinsics.checkNotNullParameter(defaultInterpolator, "default");
    InterpolatorValidator validator = InterpolatorValidator.INSTANCE;
    Intrinsics.checkNotNullParameter(validator, "validator");
    INTERPOLATOR_VALIDATOR = new ValueValidator2(validator, defaultInterpolator);
    DURATION_VALIDATOR = new DurationValidator(5);
    DURATION_READ_VALIDATOR = new DurationReadValidator(5);
    START_DELAY_VALIDATOR = new StartDelayValidator(6);
    START_DELAY_READ_VALIDATOR = new StartDelayReadValidator(5);
    DURATION_READER = DurationReader.INSTANCE;
    INTERPOLATOR_READER = InterpolatorReader.INSTANCE;
    START_DELAY_READER = StartDelayReader.INSTANCE;
  }

  /**
   * Each field is read with the parent's matching field as fallback, or with none when parent is
   * null; topLevel is passed through unchanged. env and json must be non-null, or
   * checkNotNullParameter throws.
   */
  public DivAnimationTemplate(ParseContext env,
                        DivAnimationTemplate parent,
                        boolean topLevel,
                        JSONObject json) {
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "json");
    Logger4 logger = env.getLogger();
    duration = JsonTemplateParsers.readOptionalValueField(json, "duration", topLevel, parent == null ? null : parent.duration, ParsingConverters.LONG_CONVERTER, DURATION_VALIDATOR, logger, ConverterHolder.LONG);
    interpolator = JsonTemplateParsers.readOptionalEnumField(json, "interpolator", topLevel, parent == null ? null : parent.interpolator, EasingMode.CONVERTER, logger, INTERPOLATOR_VALIDATOR);
    startDelay = JsonTemplateParsers.readOptionalValueField(json, "start_delay", topLevel, parent == null ? null : parent.startDelay, ParsingConverters.LONG_CONVERTER, START_DELAY_VALIDATOR, logger, ConverterHolder.LONG);
  }

  @Override
  public final Animation2 parse(ParseContext context, JSONObject jsonObject) {
    Intrinsics.checkNotNullParameter(context, "env");
    Intrinsics.checkNotNullParameter(jsonObject, "data");
    // Duration and start delay resolve as Long values through their readers. A null result in any
    // of the three fields becomes its default, so the Animation2 always gets three non-null
    // values.
    DivTemplateValue duration = (DivTemplateValue) ReferenceResolver.resolveReference(this.duration, context, "duration", jsonObject, DURATION_READER);
    if (duration == null) {
      duration = DEFAULT_DURATION;
    }
    DivTemplateValue interpolator = (DivTemplateValue) ReferenceResolver.resolveReference(this.interpolator, context, "interpolator", jsonObject, INTERPOLATOR_READER);
    if (interpolator == null) {
      interpolator = DEFAULT_INTERPOLATOR;
    }
    DivTemplateValue startDelay = (DivTemplateValue) ReferenceResolver.resolveReference(this.startDelay, context, "start_delay", jsonObject, START_DELAY_READER);
    if (startDelay == null) {
      startDelay = DEFAULT_START_DELAY;
    }
    return new Animation2(duration, interpolator, startDelay);
  }
}
