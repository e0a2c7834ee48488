/*
 * Reads the duration field of an animation as a template value; DivAnimationTemplate.parse uses it
 * through DURATION_READER.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DurationReader extends Lambda implements Function3 {
  public static final DurationReader INSTANCE =
    new DurationReader();

  @Override
  public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
    String key = (String) keyArg;
    JSONObject json = (JSONObject) jsonArg;
    ParseContext env = (ParseContext) envArg;
    ArgumentChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
    
    LongConverter converter = ParsingConverters.LONG_CONVERTER;
    
    DurationReadValidator validator = DivAnimationTemplate.DURATION_READ_VALIDATOR;
    
    Logger4 logger = env.getLogger();
    
    DivTemplateValue<Long> defaultValue = DivAnimationTemplate.DEFAULT_DURATION;
    
    // Parses the key as a Long, checks it with the read validator and logs through the context's
    // logger. When the helper returns null, the 200 default is returned, so invoke never yields
    // null.
    DivTemplateValue read = JsonFieldHelper.readOptionalValue(json, key, converter, validator, logger, defaultValue, ConverterHolder.LONG);
    
    if (read != null) {
      return read;
    }
    else {
      return defaultValue;
    }
  }

  /**
   * Arity 3 matches the key, JSON and context arguments of invoke.
   */
  public DurationReader() {
    super(3);
  }
}
