/*
 * Abstract base for eight nested final template variants that parse into a DivVariable. parse
 * first requires a non-null environment and data object, then dispatches on the runtime subclass.
 * Any subclass other than the eight nested variants is rejected with InvalidValueException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class ResolvableTemplate implements DivTemplate, TemplateParser<DivVariable> {
    @Override
    public final DivVariable parse(ParsingEnvironment env, JSONObject obj) {
        // Null arguments fail here, before any subclass check, with the error naming env or data.
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(obj, "data");
        if (this instanceof Variant1) {
            Variant1 variant = (Variant1) this;
        } else if (this instanceof Variant2) {
            Variant2 variant = (Variant2) this;
        } else if (this instanceof Variant3) {
            Variant3 variant = (Variant3) this;
        } else if (this instanceof Variant4) {
            Variant4 variant = (Variant4) this;
        } else if (this instanceof Variant5) {
            Variant5 variant = (Variant5) this;
        } else if (this instanceof Variant6) {
            Variant6 variant = (Variant6) this;
        } else if (this instanceof Variant7) {
            Variant7 variant = (Variant7) this;
        } else if (!(this instanceof Variant8)) {
            throw new InvalidValueException();
        } else {
            Variant8 variant = (Variant8) this;
        }
        throw null;
    }

    /**
     * The variants carry no members; parse tells them apart by type alone.
     */
    public static final class Variant1 extends ResolvableTemplate {
    }

    public static final class Variant2 extends ResolvableTemplate {
    }

    public static final class Variant3 extends ResolvableTemplate {
    }

    public static final class Variant4 extends ResolvableTemplate {
    }

    public static final class Variant5 extends ResolvableTemplate {
    }

    public static final class Variant6 extends ResolvableTemplate {
    }

    public static final class Variant7 extends ResolvableTemplate {
    }

    public static final class Variant8 extends ResolvableTemplate {
    }
}
