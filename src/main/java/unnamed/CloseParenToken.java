/*
 * Singleton expression token whose text form is a closing parenthesis.
 */
package unnamed;

public final class CloseParenToken implements Expression {
    public static final CloseParenToken INSTANCE = new CloseParenToken();

    @Override
    public String toString() {
        return ")";
    }
}
