/*
 * Gson factory that supplies an ObjectTypeAdapter only when the requested type is exactly Object,
 * using the given number strategy for parsed numbers.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.ToNumberStrategy;
import com.google.gson.ToNumberPolicy;

public final class ObjectTypeAdapterFactory implements TypeAdapterFactory {
    public final ToNumberStrategy toNumberStrategy;

    public ObjectTypeAdapterFactory(ToNumberPolicy.DefaultPolicy toNumberStrategy) {
        this.toNumberStrategy = toNumberStrategy;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == Object.class) {
            return (TypeAdapter<T>) new ObjectTypeAdapter(gson, toNumberStrategy);
        }
        // Returning null tells Gson to ask the next registered factory for every other type.
        return null;
    }
}
