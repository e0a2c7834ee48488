/*
 * Three modes, each holding two flags: NO_ARGUMENTS sets both false, UNLESS_EMPTY sets only
 * wrapUnlessEmpty, and ALWAYS_PARENTHESIZED sets both.
 */
package unnamed;

public enum ParenthesisMode {
    NO_ARGUMENTS(false, 3),
    UNLESS_EMPTY(true, 2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean wrapUnlessEmpty;
    public final boolean wrapAlways;

    private ParenthesisMode(boolean wrapUnlessEmpty, int defaults) {
        // Bit 0 of defaults forces wrapUnlessEmpty to false: 3 has that bit set and 2 does not.
        // wrapAlways is always false here.
        this((defaults & 1) != 0 ? false : wrapUnlessEmpty, false);
    }

    private ParenthesisMode(boolean wrapUnlessEmpty, boolean wrapAlways) {
        this.wrapUnlessEmpty = wrapUnlessEmpty;
        this.wrapAlways = wrapAlways;
    }
}
