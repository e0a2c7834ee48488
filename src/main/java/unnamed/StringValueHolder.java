/*
 * Template whose constructor only checks that the given string expression isn't null.
 */
package unnamed;

public final class StringValueHolder
implements Template {
    public StringValueHolder(Expression2<String> expression) {
        Checks.checkParameter(expression, "value");
    }
}
