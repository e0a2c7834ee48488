/*
 * Closed set of typed variable templates, one subclass per value kind, each holding that kind's
 * raw template. resolve turns a template plus JSON data into a concrete Variable: it reads the
 * field named value through ReferenceResolver with the kind's reader, then wraps the result in the
 * matching holder and Variable subclass. getValue returns the wrapped template without resolving
 * it. Both methods dispatch by instanceof and throw NoWhenBranchMatchedException for any subclass
 * outside the eight shown.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class TypedValueTemplate implements Template, JsonTemplate<Variable> {
    /**
     * Shared parser instance exposed on the base type.
     */
    public static final TypedValueTemplateParser parser = TypedValueTemplateParser.INSTANCE;

    @Override
    public final Variable resolve(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Every branch follows one pattern: take the template, resolve its raw field against data
        // under the key value, then wrap the result in a kind-specific holder and a Variable.
        if (this instanceof StringValue) {
            StringValueTemplate value2 = ((StringValue) this).value;
            // Calling getClass throws NullPointerException if the template field is null.
            value2.getClass();
            // The reader decides how the raw JSON under value becomes an expression; the result is
            // cast to Expression2.
            Expression2 nText = (Expression2) ReferenceResolver.resolve(value2.value, env, "value", data, StringValueTemplate.VALUE_READER);
            StringValueHolder href = new StringValueHolder(nText);
            return new Variable.StringVariable(href);
        }
        if (this instanceof IntegerValue) {
            IntegerTemplate value2 = ((IntegerValue) this).value;
            value2.getClass();
            Expression2 nText = (Expression2) ReferenceResolver.resolve(value2.value, env, "value", data, IntegerTemplate.VALUE_READER);
            IntegerValueHolder href = new IntegerValueHolder(nText);
            return new Variable.IntegerVariable(href);
        }
        if (this instanceof NumberValue) {
            NumberValueTemplate href = ((NumberValue) this).value;
            href.getClass();
            Expression2 nText = (Expression2) ReferenceResolver.resolve(href.value, env, "value", data, NumberValueTemplate.VALUE_READER);
            NumberValueHolder real = new NumberValueHolder(nText);
            return new Variable.NumberVariable(real);
        }
        // Colors use IntegerValueTemplate and IntegerValueSource rather than the IntegerTemplate
        // of the integer branch, and end as a ColorVariable.
        if (this instanceof ColorValue) {
            IntegerValueTemplate real = ((ColorValue) this).value;
            real.getClass();
            Expression2 nText = (Expression2) ReferenceResolver.resolve(real.value, env, "value", data, IntegerValueTemplate.VALUE_READER);
            IntegerValueSource paint = new IntegerValueSource(nText);
            return new Variable.ColorVariable(paint);
        }
        if (this instanceof BooleanValue) {
            BooleanValueTemplate paint = ((BooleanValue) this).value;
            paint.getClass();
            // The boolean template keeps its raw field as valueTemplate, not value, but that field
            // is still read under the JSON key value.
            Expression2 nText = (Expression2) ReferenceResolver.resolve(paint.valueTemplate, env, "value", data, BooleanValueTemplate.VALUE_READER);
            BooleanTemplateResult booleanTemplateResult = new BooleanTemplateResult(nText);
            return new Variable.BooleanVariable(booleanTemplateResult);
        }
        if (this instanceof UrlValue) {
            UrlValueTemplate booleanTemplateResult = ((UrlValue) this).value;
            booleanTemplateResult.getClass();
            Expression2 nText = (Expression2) ReferenceResolver.resolve(booleanTemplateResult.value, env, "value", data, UrlValueTemplate.VALUE_READER);
            UrlValueHolder urlValueHolder = new UrlValueHolder(nText);
            return new Variable.UrlVariable(urlValueHolder);
        }
        // Dict and array kinds resolve to a JSONObject or JSONArray taken from data rather than to
        // an Expression2.
        if (this instanceof DictValue) {
            ValueTemplate urlValueHolder = ((DictValue) this).value;
            urlValueHolder.getClass();
            JSONObject nText = (JSONObject) ReferenceResolver.resolve(urlValueHolder.valueField, env, "value", data, ValueTemplate.READER);
            JsonParams jsonParams = new JsonParams(nText);
            return new Variable.DictVariable(jsonParams);
        }
        if (this instanceof ArrayValue) {
            JsonArrayValueTemplate jsonParams = ((ArrayValue) this).value;
            jsonParams.getClass();
            JSONArray nText = (JSONArray) ReferenceResolver.resolve(jsonParams.valueTemplate, env, "value", data, JsonArrayValueTemplate.ARRAY_READER);
            ArrayValueHolder hghArrayHolder = new ArrayValueHolder(nText);
            return new Variable.ArrayVariable(hghArrayHolder);
        }
        // Reached only by a subclass outside the eight handled here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the kind-specific template itself, untyped, so callers must cast by kind. Example: a
     * ColorValue returns its IntegerValueTemplate.
     */
    public final Object getValue() {
        Object jsonParams;
        if (this instanceof StringValue) {
            jsonParams = ((StringValue) this).value;
        } else if (this instanceof IntegerValue) {
            jsonParams = ((IntegerValue) this).value;
        } else if (this instanceof NumberValue) {
            jsonParams = ((NumberValue) this).value;
        } else if (this instanceof ColorValue) {
            jsonParams = ((ColorValue) this).value;
        } else if (this instanceof BooleanValue) {
            jsonParams = ((BooleanValue) this).value;
        } else if (this instanceof UrlValue) {
            jsonParams = ((UrlValue) this).value;
        } else if (this instanceof DictValue) {
            jsonParams = ((DictValue) this).value;
        } else {
            // ArrayValue is checked last, so an unknown subclass falls through to the exception.
            if (!(this instanceof ArrayValue)) {
                throw new NoWhenBranchMatchedException();
            }
            jsonParams = ((ArrayValue) this).value;
        }
        return jsonParams;
    }

    /**
     * Boolean kind, resolved through BooleanValueTemplate's reader.
     */
    public final static class BooleanValue extends TypedValueTemplate {
        public final BooleanValueTemplate value;

        public BooleanValue(BooleanValueTemplate source) {
            this.value = source;
        }
    }

    /**
     * Array kind; its template resolves to a JSONArray wrapped in ArrayValueHolder.
     */
    public final static class ArrayValue extends TypedValueTemplate {
        public final JsonArrayValueTemplate value;

        public ArrayValue(JsonArrayValueTemplate jsonArrayValueTemplate) {
            this.value = jsonArrayValueTemplate;
        }
    }

    /**
     * Dict kind; its template resolves to a JSONObject wrapped in JsonParams.
     */
    public final static class DictValue extends TypedValueTemplate {
        public final ValueTemplate value;

        public DictValue(ValueTemplate valueTemplate) {
            this.value = valueTemplate;
        }
    }

    /**
     * String kind, resolved through StringValueTemplate's reader.
     */
    public final static class StringValue extends TypedValueTemplate {
        public final StringValueTemplate value;

        public StringValue(StringValueTemplate stringValueTemplate) {
            this.value = stringValueTemplate;
        }
    }

    /**
     * URL kind; its expression is wrapped in UrlValueHolder.
     */
    public final static class UrlValue extends TypedValueTemplate {
        public final UrlValueTemplate value;

        public UrlValue(UrlValueTemplate urlValueTemplate) {
            this.value = urlValueTemplate;
        }
    }

    /**
     * Color kind; its template type is IntegerValueTemplate.
     */
    public final static class ColorValue extends TypedValueTemplate {
        public final IntegerValueTemplate value;

        public ColorValue(IntegerValueTemplate integerValueTemplate) {
            this.value = integerValueTemplate;
        }
    }

    /**
     * Number kind, resolved through NumberValueTemplate's reader.
     */
    public final static class NumberValue extends TypedValueTemplate {
        public final NumberValueTemplate value;

        public NumberValue(NumberValueTemplate numberValueTemplate) {
            this.value = numberValueTemplate;
        }
    }

    /**
     * Integer kind; it uses IntegerTemplate, a different type from the color kind's template.
     */
    public final static class IntegerValue extends TypedValueTemplate {
        public final IntegerTemplate value;

        public IntegerValue(IntegerTemplate integerTemplate) {
            this.value = integerTemplate;
        }
    }
}
