/*
 * Models a validator template as one of three variants, each wrapping its own child template. When
 * parsed against JSON data, it turns into the matching Validator variant. Creator builds these
 * variants and uses getValue to pass an existing variant's wrapped template on as the parent of a
 * new one.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class ValidatorTemplate implements Template, TemplateParser<Validator> {
  /**
   * Shared entry point for building a variant from JSON; Creator decides which variant from the
   * type and any registered parent template.
   */
  public static final Creator CREATOR = Creator.INSTANCE;

  public static final class Currency2 extends ValidatorTemplate {
    public final CurrencyTemplate template;

    public Currency2(CurrencyTemplate currencyTemplate) {
      this.template = currencyTemplate;
    }
  }

  public static final class FixedLength extends ValidatorTemplate {
    public final FixedLengthTemplate template;

    public FixedLength(FixedLengthTemplate fixedLengthTemplate) {
      this.template = fixedLengthTemplate;
    }
  }

  public static final class Phone extends ValidatorTemplate {
    public final PhoneTemplate template;

    public Phone(PhoneTemplate phoneTemplate) {
      this.template = phoneTemplate;
    }
  }

  @Override
  public final Validator parse(ParsingEnvironment env, JSONObject data) {
    Validator validator;
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(data, "data");
    if (this instanceof FixedLength) {
      validator = new Validator.FixedLength(((FixedLength) this).template.parse(env, data));
    } else if (this instanceof Currency2) {
      validator = new Validator.Currency2(((Currency2) this).template.parse(env, data));
    } else {
      // Any subclass besides the three variants ends in NoWhenBranchMatchedException, both here
      // and in getValue.
      if (!(this instanceof Phone)) {
        throw new NoWhenBranchMatchedException();
      }
      // The phone branch does not call a parse method on its template. It resolves the
      // "raw_text_variable" field itself through TemplateFieldResolver, using the template's
      // rawTextVariable and the shared reader, and wraps the resulting string in a PhoneValidator.
      PhoneTemplate phoneTemplate = ((Phone) this).template;
      PhoneRawTextVariableReader reader = PhoneTemplate.RAW_TEXT_VARIABLE_READER;
      String rawTextVariable = (String) TemplateFieldResolver.resolve(phoneTemplate.rawTextVariable, env, "raw_text_variable", data, reader);
      validator = new Validator.Phone(new PhoneValidator(rawTextVariable));
    }
    return validator;
  }

  public final Object getValue() {
    Object value;
    if (this instanceof FixedLength) {
      value = ((FixedLength) this).template;
    } else if (this instanceof Currency2) {
      value = ((Currency2) this).template;
    } else {
      if (!(this instanceof Phone)) {
        throw new NoWhenBranchMatchedException();
      }
      value = ((Phone) this).template;
    }
    return value;
  }
}
