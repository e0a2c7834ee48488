/*
 * Four kinds, each with a lower-case string that toString returns, so Portal prints as portal
 * while name() still gives Portal.
 */
package unnamed;

public enum PhonishKind {
    Portal("portal"),
    Neophonish("neophonish"),
    Doregish("doregish"),
    Nothing("nothing");
    
    public final String value;

    private PhonishKind(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
