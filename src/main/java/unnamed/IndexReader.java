/*
 * Stateless shared reader that reads an optional integer expression from a JSON object under the
 * given key, converting numbers with NUMBER_TO_INT and reporting through the environment's logger.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class IndexReader extends Lambda implements Function3 {

   public static final IndexReader INSTANCE = new IndexReader();

   public IndexReader() {
      // The arity of 3 matches Function3.invoke.
      super(3);
   }

   @Override
   public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
      String key = (String)keyArg;
      JSONObject json = (JSONObject)jsonArg;
      ParsingEnvironment env = (ParsingEnvironment)envArg;
      // Checks all three arguments for null before reading. An argument of the wrong type fails
      // earlier, at the casts.
      ParameterChecks.checkParameters(key, "key", json, "json", env, "env");
      return JsonParsers.readOptionalExpression(json, key, IntParser.NUMBER_TO_INT, env.getLogger(), PreferenceDefaults.INT_TYPE);
   }
}
