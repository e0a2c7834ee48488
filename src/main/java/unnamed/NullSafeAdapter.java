/*
 * Wraps a JSON adapter so JSON null reads as Java null and Java null writes as JSON null, passing
 * every other value to the delegate.
 */
package unnamed;

import javax.annotation.Nullable;

public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final T fromJson(JsonReader reader) {
        // 9 is the reader's null token
        if (reader.peek() == 9) {
            // The null token is consumed before returning, so the reader moves on to the next
            // value and the delegate never sees it.
            reader.nextNull();
            return null;
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, @Nullable T value) {
        if(value == null) {
            writer.nullValue();
            return;
        }
        this.delegate.toJson(writer, value);
    }

    @Override
    public final String toString() {
        // Example: a delegate printing JsonAdapter(String) shows as
        // JsonAdapter(String).nullSafe().
        return this.delegate + ".nullSafe()";
    }
}
