/*
 * Accepts a string when the delegate matcher accepts it, or when it is empty and the inherited
 * enabled flag is true.
 */
package unnamed;

public final class CompositeStringMatcher extends StringPredicate2 {

    public final StringMatcher regexMatcher;

    public CompositeStringMatcher(StringMatcher delegate, boolean treatEmptyAsSuccess) {
        super(treatEmptyAsSuccess);
        this.regexMatcher = delegate;
    }

    @Override
    public boolean matches(String value) {
        // With enabled false, an empty string is not accepted here but still goes to the delegate.
        return (this.enabled && value.length() == 0) || this.regexMatcher.matches(value);
    }
}
