/*
 * Enum of member kinds whose getNumber returns the number given to each constant, from DECLARATION
 * 0 to SYNTHESIZED 3.
 */
package unnamed;

public enum MemberKind implements EnumLites.EnumLite {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int value;

    MemberKind(int index) {
        this.value = index;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
