/*
 * Gson factory that offers one adapter for exactly two raw classes and declines every other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class primaryType;
    public final Class secondaryType;
    public final JsonAdapter2 typeAdapter;

    @Override
    public final <T> JsonAdapter2<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Matches by raw class identity only, and a null result tells Gson to try the next
        // factory. Subclasses do not match, and generic arguments are ignored, so List<String> and
        // List<Integer> both match List.
        return rawType != primaryType && rawType != secondaryType ? null : typeAdapter;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + secondaryType.getName() + "+" + primaryType.getName()
                + ",adapter=" + typeAdapter + "]";
    }

    public SingleTypeAdapterFactory(Class primaryType, Class secondaryType, JsonAdapter2 typeAdapter) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
        this.typeAdapter = typeAdapter;
    }
}
