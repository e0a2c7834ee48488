/*
 * Stateless shared reader that reads a string expression from a JSON object under the given key
 * and validates it with SetVariableTemplate's read-phase validator.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class VariableNameReader extends Lambda implements Function3 {

   public static final VariableNameReader INSTANCE = new VariableNameReader();

   public VariableNameReader() {
      super(3);
   }

   @Override
   public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
      String key = (String)keyArg;
      JSONObject json = (JSONObject)jsonArg;
      ParsingEnvironment env = (ParsingEnvironment)envArg;
      ParameterChecks.checkParameters(key, "key", json, "json", env, "env");
      // Reading this static field triggers SetVariableTemplate's static initializer, which creates
      // the validator.
      StartDelayReadValidator validator = SetVariableTemplate.variableNameReadValidator;
      ErrorHandler2 logger = env.getLogger();
      StringTypeHelper stringType = PreferenceDefaults.STRING_TYPE;
      // Unlike IndexReader, this uses the plain readExpression, and the logger it passes comes
      // from env.
      return JsonParsers.readExpression(json, key, validator, logger);
   }
}
