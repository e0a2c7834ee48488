/*
 * Wraps another w18 so that nulls are handled here. Reading a null token returns null without
 * calling the delegate. Writing null calls writer.r() instead of delegating, and every other value
 * goes to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullableTypeAdapter extends w18<Object> {
    public final w18 delegate;

    @Override
    public final Object a(b84 reader) throws IOException {
        // a null token is consumed and read as null
        if (reader.M() == 9) {
            reader.E();
            return null;
        }
        return this.delegate.a(reader);
    }

    @Override
    public final void b(f94 writer, Object value) throws IOException {
        if (value == null) {
            // Null never reaches the delegate's writer.
            writer.r();
        } else {
            this.delegate.b(writer, value);
        }
    }

    public NullableTypeAdapter(w18 delegate) {
        this.delegate = delegate;
    }
}
