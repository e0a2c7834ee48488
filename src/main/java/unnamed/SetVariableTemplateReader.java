/*
 * A three-argument function, shared through INSTANCE, that takes a key, a JSON object and a
 * parsing environment. It checks the three arguments and then reads the entry under the key
 * through the Variable deserializer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SetVariableTemplateReader extends Lambda implements Function3 {

   public static final SetVariableTemplateReader INSTANCE = new SetVariableTemplateReader();

   public SetVariableTemplateReader() {
      super(3);
   }

   @Override
   public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
      String key = (String)keyArg;
      JSONObject json = (JSONObject)jsonArg;
      ParsingEnvironment env = (ParsingEnvironment)envArg;
      ParameterChecks.checkParameters(key, "key", json, "json", env, "env");
      VariableDeserializer deserializer = Variable.deserializer;
      env.getLogger();
      // The read result is cast to Variable, so a non-null value of another type fails here with a
      // ClassCastException.
      return (Variable)JsonParsers.read(json, key, deserializer, env);
   }
}
