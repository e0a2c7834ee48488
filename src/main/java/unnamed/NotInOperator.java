/*
 * A singleton provider registered under "not in" whose create builds a fresh CommonUtils node on
 * every call.
 */
package unnamed;

public final class NotInOperator extends ProviderBase {
    public static final NotInOperator instance = new NotInOperator();

    public NotInOperator() {
        super("not in");
    }

    @Override // unnamed.ProviderBase
    public final Node create() {
        return new CommonUtils();
    }
}
