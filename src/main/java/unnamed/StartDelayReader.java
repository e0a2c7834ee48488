/*
 * Reads the start_delay field of an animation as a template value; DivAnimationTemplate.parse uses
 * it through START_DELAY_READER.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class StartDelayReader extends Lambda implements Function3 {
  public static final StartDelayReader INSTANCE =
    new StartDelayReader();

  @Override
  public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
    String key = (String) keyArg;
    JSONObject json = (JSONObject) jsonArg;
    ParseContext env = (ParseContext) envArg;
    ArgumentChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
    
    LongConverter converter = ParsingConverters.LONG_CONVERTER;
    
    StartDelayReadValidator validator = DivAnimationTemplate.START_DELAY_READ_VALIDATOR;
    
    Logger4 logger = env.getLogger();
    
    DivTemplateValue<Long> defaultValue = DivAnimationTemplate.DEFAULT_START_DELAY;
    
    // Parses the key as a Long, checks it with START_DELAY_READ_VALIDATOR and logs through the
    // context's logger. A null result becomes the default delay of 0, so invoke never returns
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
   * Arity 3 matches invoke's key, JSON and context arguments.
   */
  public StartDelayReader() {
    super(3);
  }
}
