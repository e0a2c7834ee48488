/*
 * Gson adapter for values declared as Object. Reading builds ArrayLists, LinkedObjectMaps,
 * strings, numbers, booleans and nulls from JSON with an explicit stack instead of recursion.
 * Writing delegates to the adapter for the value's runtime class. Numbers are read through the
 * supplied ToNumberStrategy, and DOUBLE_FACTORY pairs that role with ToNumberPolicy.DOUBLE.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.stream.JsonReader;
import com.google.gson.ToNumberStrategy;
import com.google.gson.ToNumberPolicy;

public final class ObjectTypeAdapter extends JsonAdapter2<Object> {

    public final Gson gson;
    public final ToNumberStrategy toNumberStrategy;
    public static final ObjectTypeAdapterFactory DOUBLE_FACTORY = new ObjectTypeAdapterFactory(ToNumberPolicy.DOUBLE);

    public ObjectTypeAdapter(Gson gson, ToNumberStrategy toNumberStrategy) {
        this.gson = gson;
        this.toNumberStrategy = toNumberStrategy;
    }

    @Override
    public Object read(JsonReader in) {
        // The token is an int code; both helpers subtract one from it to pick a case.
        int peek = in.peek();
        Object current = createCollectionOrMap(in, peek);
        // A scalar at the top level is returned at once, and the stack is never created.
        if (current == null) return readTerminal(in, peek);
        // Holds the enclosing containers of current, so nesting depth uses heap memory rather than
        // the call stack.
        final ArrayDeque<Object> stack = new ArrayDeque<Object>();
        while (true) {
            if (in.hasNext()) {
                // Names are read only inside objects; inside arrays the name stays null and is
                // never used.
                String name = current instanceof Map ? in.nextName() : null;
                peek = in.peek();
                Object value = createCollectionOrMap(in, peek);
                boolean isNestedCollectionOrMap = (value != null);
                if (value == null) {
                    value = readTerminal(in, peek);
                }
                if (current instanceof List) {
                    List<Object> list = (List<Object>) current;
                    list.add(value);
                } else {
                    Map<String, Object> map = (Map<String, Object>) current;
                    map.put(name, value);
                }
                // Each nested container is added to its parent before descending; the parent is
                // then pushed and the child becomes current, so the following iterations fill the
                // child.
                if (isNestedCollectionOrMap) {
                    stack.addLast(current);
                    current = value;
                }
            } else {
                // When a container is exhausted, its closing token is consumed and the parent
                // resumes; once the stack is empty, the root is returned. For example, [1,[2]]: 1
                // is added to the root, the inner list is added and entered, 2 is added, the inner
                // list closes and the root is popped, the root closes, and the result is returned.
                if (current instanceof List) {
                    in.endArray();
                } else {
                    in.endObject();
                }
                if (stack.isEmpty()) {
                    return current;
                } else {
                    current = stack.removeLast();
                }
            }
        }
    }

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // If the runtime class resolves back to this adapter type, as it does for a plain Object,
        // an empty {} is written instead of calling this adapter again.
        JsonAdapter2 typeAdapter = gson.getAdapter(TypeToken.get(value.getClass()));
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }

        typeAdapter.write(out, value);
    }

    public Serializable readTerminal(JsonReader in, int peek) {
        if (peek == 0) {
            throw null;
        }
        // Subtracting one from peek selects the read: 5 string, 6 number through the strategy, 7
        // boolean, 8 null. For example, peek 7 reads a number.
        int total = peek - 1;
        switch (total) {
            case 5:
                return in.nextString();
            case 6:
                return this.toNumberStrategy.readNumber(in);
            case 7:
                return in.nextBoolean();
            case 8:
                in.nextNull();
                return null;
            default:
                // Any other token, such as an end marker, is rejected with its formatted name.
                throw new IllegalStateException("Unexpected token: ".concat(MessageFormatter.formatToken(peek)));
        }
    }

    public static Serializable createCollectionOrMap(JsonReader jsonReader, int i) {
        if (i == 0) {
            throw null;
        }
        // Only 0 opens an array and only 2 opens an object; any other token returns null, so the
        // caller reads a scalar instead.
        switch (i - 1) {
            case 0:
                jsonReader.beginArray();
                return new ArrayList();
            case 2:
                jsonReader.beginObject();
                return new LinkedObjectMap();
            default:
                return null;
        }
    }

}
