/*
 * Recursive-descent parser that turns an expression string into a tree of Expression3 nodes. One
 * instance holds the input and a cursor, position, which consume, parseQuoted and findOperator
 * advance past matched text and trailing spaces and newlines. The cursor is never reset, so an
 * instance parses one string once, starting with parseExpression(0, 0). parseExpression recurses
 * one precedence level at a time up to OperationCreatorRegistry's currentVersion, matching each
 * level's operators through findOperator. Above the last level it reads a primary: a parenthesized
 * subexpression, a bracketed list of quoted strings, a quoted string, a number, a v(...) form or
 * an identifier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ExpressionParser {

    /**
     * position is the cursor shared by every method; it starts at 0.
     */
    public final String input;
    public int position;

    static {
        new TextSearch();
    }

    public static final class TextSearch {
        /**
         * True when the constant.length() characters at position, as returned by
         * Strings.substringAt, equal constant.
         */
        public static boolean regionMatches(int position, String input, String constant) {
            String target = Strings.substringAt(position, input, constant.length());

            return Intrinsics.areEqual(target, constant);
        }

        // Returns the first index at or after position where constant starts, or the input length if there is none
        public static int indexOfFrom(String input, String constant, int position) {
            IntProgression searchRange = ViewUtils2.reversed(ViewUtils2.coerceAtMost(position, input.length()), 1);

            int current = searchRange.first;
            int last = searchRange.last;
            int step = searchRange.step;
            if (step > 0 && current <= last || step < 0 && last <= current) {
                while (true) {
                    String upcoming = Strings.substringAt(current, input, constant.length());
                    if (Intrinsics.areEqual(upcoming, constant)) {
                        return current;
                    }
                    if (current == last)
                        break;
                    current += step;
                }
            }

            return input.length();
        }
    }

    /**
     * precedence is the operator level being parsed, and level is the nesting depth, which is 0
     * only for the outermost call.
     */
    public final Expression3 parseExpression(int precedence, int level) {
        Expression3 operand = null;

        // Below the highest level: operators of this level joining operands of the next one
        if (precedence <= OperationCreatorRegistry.INSTANCE.currentVersion) {
            // A single leading ! is recognized only at precedence 2, and it negates just the first
            // operand, not the whole chain that follows at this level.
            boolean unary = precedence == 2 && TextSearch.regionMatches(position, input, "!");

            if (unary)
                consume("!");

            Expression3 left = parseExpression(precedence + 1, level + 1);
            if (unary)
                left = new NotExpression(left);

            // Left-associative: if - is an operator of this precedence, a - b - c first builds (a
            // - b) and then wraps it with c, giving ((a - b) - c).
            for (ProviderBase next = findOperator(precedence); next != null; next = findOperator(precedence)) {
                Expression3 right = parseExpression(precedence + 1, level + 1);

                left = new BinaryOperation(left, right, next.create());
            }

            // Input left over at the top level
            if (level == 0) {
                if (position < input.length())
                    left = new VariableExpression(Strings.substringAt(position, input, 1));
            }

            return left;
        }

        boolean open = TextSearch.regionMatches(position, input, "(");
        if (open) {
            consume("(");

            // Parentheses restart at precedence 0; consume(")") advances only if a ) is actually
            // there.
            operand = parseExpression(0, level + 1);

            consume(")");
        } else if (TextSearch.regionMatches(position, input, "[")) {
            consume("[");

            List<String> values = new ArrayList<>();

            String quoted;
            String doubleQuoted;
            // Each pass takes at most one single-quoted and one double-quoted string, then an
            // optional comma; the loop ends after a pass that finds neither, so ['a', "b"] yields
            // [a, b].
            do {
                quoted = parseQuoted("'");
                if (quoted != null)
                    values.add(quoted);

                doubleQuoted = parseQuoted("\"");
                if (doubleQuoted != null)
                    values.add(doubleQuoted);

                consume(",");
            } while (quoted != null || doubleQuoted != null);

            operand = new StringListParameter(values);

            consume("]");
        } else {
            // A quoted string becomes a BundleDataKey and is returned at once.
            String quoted = parseQuoted("'");
            if (quoted == null)
                quoted = parseQuoted("\"");
            if (quoted != null)
                return new BundleDataKey(quoted);

            // Reads a run of ASCII digits, letters, underscores, hyphens and dots; the token ends
            // at the first other character.
            int start = position;
            while (position < input.length()) {
                String digit = Strings.substringAt(position, input, 1);
                boolean isDigit = (Intrinsics.areEqual(digit, "0") || (Intrinsics.areEqual(digit, "1") || (Intrinsics.areEqual(digit, "2") || (Intrinsics.areEqual(digit, "3") || (Intrinsics.areEqual(digit, "4") || (Intrinsics.areEqual(digit, "5") || (Intrinsics.areEqual(digit, "6") || (Intrinsics.areEqual(digit, "7") || (Intrinsics.areEqual(digit, "8") || Intrinsics.areEqual(digit, "9"))))))))));

                String letter = Strings.substringAt(position, input, 1);
                boolean isLetter = ((letter.compareTo("a") >= 0 && letter.compareTo("z") <= 0) || (letter.compareTo("A") >= 0 && letter.compareTo("Z") <= 0));

                String symbol = Strings.substringAt(position, input, 1);
                boolean isSymbol = (Intrinsics.areEqual(symbol, "_") || Intrinsics.areEqual(symbol, "-") || Intrinsics.areEqual(symbol, "."));

                boolean value = isDigit || isLetter || isSymbol;
                if (value)
                    ++position;
                else break;
            }

            String match = Strings.substringRange(start, input, position);
            // Nothing is expected here, so this call only skips whitespace after the token.
            consume(" ");
            Double valueD = StringConversions.toDoubleOrNull(match);
            // A token counts as a double only if it contains a dot and parses: 1.5 becomes a
            // DoubleParameter, 12 an IntegerLiteral, and a.b, which parses as neither, an
            // Identifier.
            boolean decimal = StringUtils2.contains(match, ".", false) && valueD != null;

            if (decimal)
                operand = new DoubleParameter(valueD);
            else {
                Integer valueI = Strings.toIntOrNull(match);

                if (valueI != null)
                    operand = new IntegerLiteral(valueI);
                else {
                    // The token v followed by ( is read as v(...): for v('abc') with ( at index 1,
                    // closing is 7 and the label is the substring from 3 to 6, abc.
                    if (Intrinsics.areEqual(match, "v")) {
                        int floating = position;
                        boolean openFl = TextSearch.regionMatches(floating, input, "(");
                        if (openFl) {
                            int closing = TextSearch.indexOfFrom(input, ")", position + 1);
                            position = closing;
                            // Skips one character after "(" and one before ")"
                            String search = Strings.substringRange(floating + 2, input, closing - 1);
                            operand = new StateHolderFactory(new LabelHolder(search));
                            consume(")");
                        }
                    }

                    if (operand == null)
                        operand = new Identifier(match);
                }
            }
        }

        return operand;
    }

    /**
     * The operators of precedence id are sorted in place with OperatorComparator.DEFAULT on every
     * call, which changes the list stored in the registry. The first operator whose name matches
     * at position is consumed and returned, so that order decides between names sharing a prefix.
     * Returns null when no name matches or the level has no operators.
     */
    public final ProviderBase findOperator(int id) {
        List<ProviderBase> operations;

        LinkedHashMap<Integer, List<ProviderBase>> matched = OperationCreatorRegistry.INSTANCE.operationsByVersion;
        Integer key = id;
        Intrinsics.checkNotNullParameter(matched, "<this>");
        if (matched.containsKey(key)) {
            List<ProviderBase> unsorted = matched.get(key);
            Intrinsics.checkNotNull(unsorted);
            OperatorComparator comparator = OperatorComparator.DEFAULT;
            Intrinsics.checkNotNullParameter(comparator, "comparator");
            ViewBindingUtils.sortWith(unsorted, new FunctionComparator(comparator));

            operations = matched.get(key);
            Intrinsics.checkNotNull(operations);
        } else operations = new ArrayList<>();

        for (ProviderBase operation : operations) {

            String name = operation.name;
            if (TextSearch.regionMatches(position, input, name)) {
                consume(operation.name);
                return operation;
            }
        }

        return null;
    }

    /**
     * Advances past str only when it is present, so a missing expected token is passed over
     * without error; then it always skips any spaces and newlines.
     */
    public final void consume(String str) {
        if (TextSearch.regionMatches(position, input, str))
            position += str.length();

        while (position < input.length() && (Intrinsics.areEqual(Strings.substringAt(position, input, 1), " ") ||
                Intrinsics.areEqual(Strings.substringAt(position, input, 1), "\n"))) {
            ++position;
        }
    }

    /**
     * For input 'ab' x at position 0, to is 3 and the value is ab; position moves to 3, and
     * consume skips the quote and the space, ending at 5. Without a closing quote, to is the input
     * length and the value runs to the end.
     */
    public final String parseQuoted(String zone) {
        String value = null;

        boolean quoted = TextSearch.regionMatches(position, input, zone);
        if (quoted) {
            int from = position;
            int to = TextSearch.indexOfFrom(input, zone, position + 1);

            value = Strings.substringRange(from + 1, input, to);
            position = to;
            consume(zone);
        }

        return value;
    }

    public ExpressionParser(String input) {
        this.input = input;
    }
}
