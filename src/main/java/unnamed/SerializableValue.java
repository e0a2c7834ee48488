/*
 * Base for serializable values whose string form is their text. SerializableValueSerializer is
 * both named on the class and returned by Companion.serializer.
 */
package unnamed;

@SerializedWith(with = SerializableValueSerializer.class)
public abstract class SerializableValue extends SerialElement {

    /**
     * @return as text
     */
    public abstract String asText();

    @Override
    public String toString() {
        return asText();
    }

    /**
     * Gives the serializer for {@link SerializableValue}.
     */
    public static final class Companion {
        public final TypeSerializer<SerializableValue> serializer() {
            return SerializableValueSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
