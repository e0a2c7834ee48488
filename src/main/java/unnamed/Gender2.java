/*
 * Enum whose constants each carry three labels; toString returns the first, so MALE prints "male".
 */
package unnamed;

public enum Gender2 {
    MALE("male", "", "1"),
    FEMALE("female", "", "2"),
    UNKNOWN("unknown", "", "0");

    public final String[] labels;

    Gender2(String... labels) {
        this.labels = labels;
    }

    @Override
    public final String toString() {
        return this.labels[0];
    }
}
