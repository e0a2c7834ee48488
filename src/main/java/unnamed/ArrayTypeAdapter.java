/*
 * Converts JSON arrays to Java arrays and back, for both reference and primitive component types.
 * FACTORY accepts only array types, looks up the mapper's adapter for the component type and wraps
 * it in a RuntimeTypeAdapter, so every element is read and written through that component adapter.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter<E> extends JsonAdapter2<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override
        public final <T> JsonAdapter2<T> create(JsonMapper mapper, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            boolean z = type instanceof GenericArrayType;
            // Non-array types get null from this factory rather than an adapter.
            if (!z && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            }
            // Example: for int[] the component is int; for List<String>[] it is List<String>,
            // whose raw type List becomes componentType.
            Type genericComponentType = z ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
            return new ArrayTypeAdapter(mapper, mapper.getAdapter(TypeToken.get(genericComponentType)), TypeUtils.getRawType(genericComponentType));
        }
    };
    public final RuntimeTypeAdapter componentTypeAdapter;
    public final Class<E> componentType;

    public ArrayTypeAdapter(JsonMapper mapper, JsonAdapter2<E> adapter, Class<E> cls) {
        this.componentTypeAdapter = new RuntimeTypeAdapter<>(mapper, adapter, cls);
        this.componentType = cls;
    }

    @Override
    public final Object read(JsonTokenReader reader) throws IOException {
        // Token 9 is a JSON null.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        // Elements are buffered in a list because the array length is known only once endArray is
        // reached.
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            arrayList.add(this.componentTypeAdapter.read(reader));
        }
        reader.endArray();
        int size = arrayList.size();
        Class cls = this.componentType;
        // toArray can fill only arrays of reference types, so a primitive component such as int
        // takes the loop below instead.
        if (!cls.isPrimitive()) {
            return arrayList.toArray((Object[]) Array.newInstance((Class<?>) cls, size));
        }
        // Array.set unboxes each element into the primitive slot, and a null element there makes
        // it throw IllegalArgumentException.
        Object objNewInstance = Array.newInstance((Class<?>) cls, size);
        for (int i = 0; i < size; i++) {
            Array.set(objNewInstance, i, arrayList.get(i));
        }
        return objNewInstance;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        // Array.getLength and Array.get also accept primitive arrays, boxing each element before
        // it reaches the component adapter.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.componentTypeAdapter.write(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.endArray();
    }
}
