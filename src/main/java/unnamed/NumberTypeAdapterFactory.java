/*
 * Hands out the given number adapter only when the requested raw type is exactly Number.
 * Subclasses such as Integer, and every other type, get null.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class NumberTypeAdapterFactory implements TypeAdapterFactory {
    public final NumberAdapter numberAdapter;

    public NumberTypeAdapterFactory(NumberAdapter numberAdapter) {
        this.numberAdapter = numberAdapter;
    }

    @Override
    public final <T> JsonAdapter2<T> create(GsonBuilder gsonBuilder, TypeToken<T> typeToken) {
        return typeToken.getRawType() == Number.class ? (JsonAdapter2<T>) this.numberAdapter : null;
    }
}
