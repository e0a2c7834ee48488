/*
 * Expression function testRegex: takes two strings and returns whether the second, compiled as a
 * java.util.regex pattern on every call, matches somewhere in the first. Its name, argument types,
 * return type and deterministic flag come from the overrides, backed by the static constants. A
 * malformed pattern is passed to ErrorReporter.report together with the function name and the
 * arguments.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class TestRegexFunction extends AggregateFunction {
    public static final TestRegexFunction INSTANCE = new TestRegexFunction();
    /**
     * Argument 0 is the text and argument 1 the pattern, matching the reads in evaluate.
     */
    public static final List<FunctionArgument> ARGUMENT_TYPES = Grayscale.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.STRING, false), new FunctionArgument(ValueType.STRING, false)});
    public static final ValueType RETURN_TYPE = ValueType.BOOLEAN;
    public static final boolean DETERMINISTIC = true;

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        String string = (String) list.get(0);
        String string2 = (String) list.get(1);
        try {
            // find accepts a match anywhere, e.g. "abc123" with "\\d+" gives true; a whole-string
            // match needs anchors such as "^\\d+$".
            return Boolean.valueOf(Pattern.compile(string2).matcher(string).find());
        } catch (PatternSyntaxException unused) {
            // Reached for a pattern such as "(" that Pattern.compile rejects.
            ErrorReporter.report("testRegex", list, "Invalid regular expression.", null);
            throw null;
        }
    }

    public TestRegexFunction() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "testRegex";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isDeterministic() {
        return DETERMINISTIC;
    }
}
