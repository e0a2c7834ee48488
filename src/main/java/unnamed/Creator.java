/*
 * Turns a JSON object into one of three ValidatorTemplate variants for the given parsing
 * environment. It reads the type from the JSON, then looks that type up among the environment's
 * known templates. If a ValidatorTemplate is found there, its variant decides the type, and its
 * wrapped template is passed on as the parent of the new one. The type string then picks which
 * child template to build from the JSON. A type that matches none of the three is reported as an
 * invalid "type" value.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class Creator extends Lambda implements Function2 {
  public static final Creator INSTANCE = new Creator();

  public Creator() {
    super(2);
  }

  @Override
  public final Object invoke(Object envArgument, Object jsonArgument) {
    ParsingEnvironment env = (ParsingEnvironment) envArgument;
    JSONObject json = (JSONObject) jsonArgument;
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "it");
    Creator creator = ValidatorTemplate.CREATOR;
    String type = (String) CommonUtilsKt.readType(json, env.getLogger(), env);
    TemplateParser templateParser = env.getTemplates().get(type);
    // A template registered under that type that is not a ValidatorTemplate is ignored, so the new
    // template gets no parent.
    ValidatorTemplate validatorTemplate = templateParser instanceof ValidatorTemplate ? (ValidatorTemplate) templateParser : null;
    if (validatorTemplate != null) {
      if (validatorTemplate instanceof ValidatorTemplate.FixedLength) {
        type = "fixed_length";
      } else if (validatorTemplate instanceof ValidatorTemplate.Currency2) {
        type = "currency";
      } else {
        if (!(validatorTemplate instanceof ValidatorTemplate.Phone)) {
          throw new NoWhenBranchMatchedException();
        }
        type = "phone";
      }
    }
    // Each hash test is paired with equals, so only the exact strings "currency", "fixed_length"
    // and "phone" reach a constructor.
    int typeHash = type.hashCode();
    if (typeHash != 106642798) {
      if (typeHash != 393594385) {
        if (typeHash == 575402001 && type.equals("currency")) {
          return new ValidatorTemplate.Currency2(new CurrencyTemplate(env, validatorTemplate != null ? (CurrencyTemplate) validatorTemplate.getValue() : null, false, json));
        }
      } else if (type.equals("fixed_length")) {
        return new ValidatorTemplate.FixedLength(new FixedLengthTemplate(env, validatorTemplate != null ? (FixedLengthTemplate) validatorTemplate.getValue() : null, false, json));
      }
    } else if (type.equals("phone")) {
      return new ValidatorTemplate.Phone(new PhoneTemplate(env, validatorTemplate != null ? (PhoneTemplate) validatorTemplate.getValue() : null, false, json));
    }
    throw ActivityResultsKt.invalidValue(json, "type", type);
  }
}
