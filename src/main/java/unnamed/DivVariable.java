/*
 * Base type for parsed variables, with eight nested subclasses that each wrap one typed value:
 * array, boolean, color, dict, integer, number, string or url. Callers branch on the subclass to
 * get at the value. PARSER exposes VariableParser.INSTANCE, which reads a JSON object's type and
 * builds the matching subclass.
 */
package unnamed;

public abstract class DivVariable implements DivTemplate {
    /**
     * Shared singleton, so every use of DivVariable.PARSER goes through the same parser instance.
     */
    public static final VariableParser PARSER = VariableParser.INSTANCE;

    /**
     * Each subclass only stores its value in a final field and adds no behaviour.
     */
    public static final class ArrayVar extends DivVariable {
        public final ArrayVariable value;

        public ArrayVar(ArrayVariable value) {
            this.value = value;
        }
    }

    public static final class BooleanVar extends DivVariable {
        public final BooleanVariable value;

        public BooleanVar(BooleanVariable value) {
            this.value = value;
        }
    }

    public static final class ColorVar extends DivVariable {
        public final ColorVariable value;

        public ColorVar(ColorVariable value) {
            this.value = value;
        }
    }

    public static final class DictVar extends DivVariable {
        public final DictVariable value;

        public DictVar(DictVariable value) {
            this.value = value;
        }
    }

    public static final class IntegerVar extends DivVariable {
        public final IntegerVariable value;

        public IntegerVar(IntegerVariable value) {
            this.value = value;
        }
    }

    public static final class NumberVar extends DivVariable {
        public final NumberVariable value;

        public NumberVar(NumberVariable value) {
            this.value = value;
        }
    }

    public static final class StringVar extends DivVariable {
        public final StringVariable value;

        public StringVar(StringVariable value) {
            this.value = value;
        }
    }

    public static final class UrlVar extends DivVariable {
        public final UrlVariable value;

        public UrlVar(UrlVariable value) {
            this.value = value;
        }
    }
}
