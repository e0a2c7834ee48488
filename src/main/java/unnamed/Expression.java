/*
 * Token types for a small expression language: named function calls, the argument separator,
 * operands (boolean, number and string literals and variables) and operators (binary, unary, the
 * two ternary parts and a sentinel). Tokens that carry a value are immutable classes that compare
 * and hash by their single field. Symbol tokens hold no state, are used through their INSTANCE
 * singletons and keep Object identity equality. All of them except Sentinel print their source
 * symbol from toString. The nested interfaces group tokens so code can test a token's family with
 * instanceof; MulFunction, for example, passes Multiplication.INSTANCE to select the operation it
 * applies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface Expression {

    /**
     * Token for a call to the function named by name; equality and hash depend on the name alone,
     * so two calls to "mul" are equal.
     */
    public final class FunctionCall implements Expression {
        public final String name;

        public 	FunctionCall(String name){
            this.name = name;
        }

        @Override
        public String toString() {
            return StringBuilderUtils.appendWithSuffix(new StringBuilder("Function(name="), this.name, ')');
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // The identity check short-cuts to true; otherwise only another FunctionCall whose
                // name matches, compared null-safely through Intrinsics.areEqual, is equal.
                return  !(obj instanceof FunctionCall) ? false : Intrinsics.areEqual(name, ((FunctionCall) obj).name);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing the name alone keeps hashCode consistent with equals; name must be non-null
            // here.
            return this.name.hashCode();
        }

        /**
         * Comma token placed between call arguments; it holds no state, so the single INSTANCE is
         * used everywhere.
         */
        public static final class ArgumentSeparator implements Expression {

            public static final ArgumentSeparator INSTANCE = new ArgumentSeparator();

            @Override
            public String toString() {
                return ",";
            }
        }
    }

    /**
     * Tokens that stand for values, as opposed to the operator tokens.
     */
    public interface Operand extends Expression {

        public interface Literal extends Operand {

            /**
             * Boolean literal token; two instances are equal exactly when their flags match.
             */
            public final class BoolLiteral implements Literal {
                public final boolean value;

                public 	BoolLiteral(boolean isAtLeastSdk33){
                    this.value = isAtLeastSdk33;
                }

                @Override
                public String toString() {
                    return "Bool(value=" + value + ")";
                }

                @Override
                public boolean equals(Object obj) {
                    // The chained conditional is identity first, then type, then flag comparison.
                    return this == obj ? true : !(obj instanceof BoolLiteral) ? false : value == ((BoolLiteral) obj).value;
                }

                @Override
                public int hashCode() {
                    // Returning 1 for true and 0 for false makes equal literals hash alike.
                    return value ? 1 : 0;
                }
            }

            /**
             * Numeric literal holding any Number; equality goes through Number.equals, so a Long 2
             * and a Double 2.0 are not equal literals.
             */
            public final class NumberLiteral implements Literal {
                public final Number value;

                public 	NumberLiteral(Number next){
                    this.value = next;
                }

                @Override
                public String toString() {
                    return "Num(value=" + this.value + ")";
                }

                @Override
                public boolean equals(Object obj) {
                    if (this != obj) {
                        // The value is compared null-safely, but hashCode still requires it to be
                        // non-null.
                        return  !(obj instanceof NumberLiteral) ? false : Intrinsics.areEqual(this.value, ((NumberLiteral) obj).value);
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.value.hashCode();
                }
            }

            /**
             * String literal token that compares and hashes by its text.
             */
            public final class StringLiteral implements Literal {
                public final String value;

                public 	StringLiteral(String value){
                    this.value = value;
                }

                @Override
                public String toString() {
                    return StringBuilderUtils.appendWithSuffix(new StringBuilder("Str(value="), this.value, ')');
                }

                @Override
                public boolean equals(Object obj) {
                    if (this != obj) {
                        // The identity check comes first, then a null-safe comparison of the text.
                        return  !(obj instanceof StringLiteral) ? false : Intrinsics.areEqual(this.value, ((StringLiteral) obj).value);
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.value.hashCode();
                }
            }
        }

        /**
         * Reference to a variable by name; equality and hash use the name alone, so every
         * Variable("x") is interchangeable.
         */
        public final class Variable implements Operand {
            public final String name;

            public 	Variable(String name){
                this.name = name;
            }

            @Override
            public String toString() {
                return StringBuilderUtils.appendWithSuffix(new StringBuilder("Variable(name="), this.name, ')');
            }

            @Override
            public boolean equals(Object obj) {
                // Same pattern as the literals: identity, then type, then a null-safe name
                // comparison.
                return this == obj ? true : !(obj instanceof Variable) ? false : Intrinsics.areEqual(this.name, ((Variable) obj).name);
            }

            @Override
            public int hashCode() {
                return this.name.hashCode();
            }
        }
    }

    /**
     * Operator tokens, split by sub-interface into binary, unary and ternary parts so their arity
     * and family can be read from the type.
     */
    public interface Operator2 extends Expression {

        /**
         * Operators that take two operands.
         */
        public interface BinaryOperator extends Operator2 {

            /**
             * Plus and minus between two operands.
             */
            public interface AdditiveOperator extends BinaryOperator {

                /**
                 * Binary '+' token; UnaryPlus prints the same symbol, so only the type tells the
                 * two apart.
                 */
                public final class Addition implements AdditiveOperator {

                    public static final Addition INSTANCE = new Addition();

                    @Override
                    public String toString() {
                        return "+";
                    }
                }

                /**
                 * Binary '-' token; UnaryMinus prints the same symbol, so only the type tells the
                 * two apart.
                 */
                public final class Subtraction implements AdditiveOperator {

                    public static final Subtraction INSTANCE = new Subtraction();

                    @Override
                    public String toString() {
                        return "-";
                    }
                }
            }

            /**
             * Power operator '^', kept as its own BinaryOperator outside the additive and
             * multiplicative groups.
             */
            public final class Exponentiation implements BinaryOperator {

                public static final Exponentiation INSTANCE = new Exponentiation();

                @Override
                public String toString() {
                    return "^";
                }
            }

            /**
             * Boolean connectives '&&' and '||'.
             */
            public interface LogicalOperator extends BinaryOperator {

                public final class LogicalAnd implements LogicalOperator {

                    public static final LogicalAnd INSTANCE = new LogicalAnd();

                    @Override
                    public String toString() {
                        return "&&";
                    }
                }

                public final class LogicalOr implements LogicalOperator {

                    public static final LogicalOr INSTANCE = new LogicalOr();

                    @Override
                    public String toString() {
                        return "||";
                    }
                }
            }

            /**
             * Multiply, divide and remainder; MulFunction passes Multiplication.INSTANCE when it
             * folds its arguments.
             */
            public interface MultiplicativeOperator extends BinaryOperator {

                public final class Division implements MultiplicativeOperator {

                    public static final Division INSTANCE = new Division();

                    @Override
                    public String toString() {
                        return "/";
                    }
                }

                public final class Multiplication implements MultiplicativeOperator {

                    public static final Multiplication INSTANCE = new Multiplication();

                    @Override
                    public String toString() {
                        return "*";
                    }
                }

                public final class Remainder implements MultiplicativeOperator {

                    public static final Remainder INSTANCE = new Remainder();

                    @Override
                    public String toString() {
                        return "%";
                    }
                }
            }

            /**
             * Equality tests '==' and '!='.
             */
            public interface EqualityOperator extends BinaryOperator {

                public final class Equal implements EqualityOperator {

                    public static final Equal INSTANCE = new Equal();

                    @Override
                    public String toString() {
                        return "==";
                    }
                }

                public final class NotEqual implements EqualityOperator {

                    public static final NotEqual INSTANCE = new NotEqual();

                    @Override
                    public String toString() {
                        return "!=";
                    }
                }
            }

            /**
             * Ordering comparisons '>=', '>', '<=' and '<'.
             */
            public interface RelationalOperator extends BinaryOperator {

                public final class GreaterOrEqual implements RelationalOperator {

                    public static final GreaterOrEqual INSTANCE = new GreaterOrEqual();

                    @Override
                    public String toString() {
                        return ">=";
                    }
                }

                public final class GreaterThan implements RelationalOperator {

                    public static final GreaterThan INSTANCE = new GreaterThan();

                    @Override
                    public String toString() {
                        return ">";
                    }
                }

                public final class LessOrEqual implements RelationalOperator {

                    public static final LessOrEqual INSTANCE = new LessOrEqual();

                    @Override
                    public String toString() {
                        return "<=";
                    }
                }

                public final class LessThan implements RelationalOperator {

                    public static final LessThan INSTANCE = new LessThan();

                    @Override
                    public String toString() {
                        return "<";
                    }
                }
            }
        }

        /**
         * Operators that take a single operand: logical not, unary minus and unary plus.
         */
        public interface UnaryOperator2 extends Operator2 {

            public final class LogicalNot implements UnaryOperator2 {

                public static final LogicalNot INSTANCE = new LogicalNot();

                @Override
                public String toString() {
                    return "!";
                }
            }

            public final class UnaryMinus implements UnaryOperator2 {

                public static final UnaryMinus INSTANCE = new UnaryMinus();

                @Override
                public String toString() {
                    return "-";
                }
            }

            public final class UnaryPlus implements UnaryOperator2 {

                public static final UnaryPlus INSTANCE = new UnaryPlus();

                @Override
                public String toString() {
                    return "+";
                }
            }
        }

        /**
         * Marker operator with no symbol; it keeps Object's toString and equals, so its INSTANCE
         * is equal only to itself.
         */
        public final class Sentinel implements Operator2 {

            public static final Sentinel INSTANCE = new Sentinel();
        }

        /**
         * The '?' token that opens a conditional; it is used together with TernarySeparator ':'.
         */
        public final class TernaryCondition implements Operator2 {

            public static final TernaryCondition INSTANCE = new TernaryCondition();

            @Override
            public String toString() {
                return "?";
            }
        }

        public final class TernarySeparator implements Operator2 {

            public static final TernarySeparator INSTANCE = new TernarySeparator();

            @Override
            public String toString() {
                return ":";
            }
        }
    }
}
