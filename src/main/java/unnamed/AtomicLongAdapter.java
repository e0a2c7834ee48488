/*
 * Gson-style adapter that maps AtomicLong values to and from JSON by delegating number handling to
 * another adapter.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;
import com.google.gson.stream.JsonReader;

public final class AtomicLongAdapter extends JsonAdapter2 {

    public final JsonAdapter2 delegate;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Number number = (Number) delegate.read(jsonReader);
        Long longValue = number.longValue();
        return new AtomicLong(longValue);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object value) throws IOException {
        AtomicLong atomicLong = (AtomicLong) value;
        Object longValue = atomicLong.get();
        delegate.write(jsonWriter, (Long) longValue);
    }

    public AtomicLongAdapter(JsonAdapter2 jsonAdapter) {
        delegate = jsonAdapter;
    }
}
