package unnamed;

/**
 * A CheckInput holding one string; text is stored unchecked and may be null.
 */
public final class TextValue extends CheckInput {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
