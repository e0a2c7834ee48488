/*
 * Template for a condition that is either a Regex wrapping an input validator template or an
 * Expression wrapping a checkbox template; PARSER builds either from JSON.
 */
package unnamed;

public abstract class ConditionTemplate
implements Template {
    public static final ConditionTemplateParser PARSER = ConditionTemplateParser.INSTANCE;

    public static final class Expression
    extends ConditionTemplate {
        public final CheckboxTemplate expressionTemplate;

        public Expression(CheckboxTemplate checkboxTemplate) {
            this.expressionTemplate = checkboxTemplate;
        }
    }

    public static final class Regex
    extends ConditionTemplate {
        public final InputValidatorTemplate regexTemplate;

        public Regex(InputValidatorTemplate inputValidatorTemplate) {
            this.regexTemplate = inputValidatorTemplate;
        }
    }
}
