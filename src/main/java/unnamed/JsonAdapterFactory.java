/*
 * Gson TypeAdapterFactory that honours JsonAdapterAnnotation on a type's raw class. create returns
 * null for unannotated types, which tells Gson to try other factories; otherwise
 * createAdapterFromAnnotation instantiates the named class through the ConstructorConstructor and
 * turns it into an adapter, wrapping it for null safety when the annotation asks.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializer;

public final class JsonAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorSupplier;

    public JsonAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorSupplier = constructorConstructor;
    }

    @Override // defpackage.TypeAdapterFactory
    public final <T> JsonAdapter2<T> create(GsonBuilder gsonBuilder, TypeToken<T> typeToken) {
        JsonAdapterAnnotation jsonAdapterAnnotation = (JsonAdapterAnnotation) typeToken.getRawType().getAnnotation(JsonAdapterAnnotation.class);
        if (jsonAdapterAnnotation == null) {
            return null;
        }
        return createAdapterFromAnnotation(this.constructorSupplier, gsonBuilder, typeToken, jsonAdapterAnnotation);
    }

    public static JsonAdapter2 createAdapterFromAnnotation(ConstructorConstructor constructorConstructor, GsonBuilder gsonBuilder, TypeToken typeToken, JsonAdapterAnnotation jsonAdapterAnnotation) {
        // The annotation names a class, not an instance, so a fresh object is built on every call
        // through the registered constructors.
        Object d = constructorConstructor.getConstructor(TypeToken.get(jsonAdapterAnnotation.value())).construct();
        boolean nullSafe = jsonAdapterAnnotation.nullSafe();
        JsonAdapter2 typeAdapter;
        if (d instanceof JsonAdapter2) {
            typeAdapter = (JsonAdapter2) d;
        } else if (d instanceof TypeAdapterFactory) {
            typeAdapter = ((TypeAdapterFactory) d).create(gsonBuilder, typeToken);
        } else {
            // Serializer and deserializer instances are combined in a TreeTypeAdapter; a class
            // implementing both fills both slots, one implementing only one leaves the other slot
            // null.
            boolean z2 = d instanceof JsonSerializer;
            if (!z2 && !(d instanceof JsonDeserializer)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + d.getClass().getName() + " as a @JsonAdapter for " + typeToken.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            JsonSerializer jsonSerializer = z2 ? (JsonSerializer) d : null;
            JsonDeserializer jsonDeserializer;
            if (d instanceof JsonDeserializer) {
                jsonDeserializer = (JsonDeserializer) d;
            } else {
                jsonDeserializer = null;
            }
            typeAdapter = new TreeTypeAdapter<>(jsonSerializer, jsonDeserializer, gsonBuilder, typeToken, nullSafe);
            // The tree adapter already handles null safety itself
            nullSafe = false;
        }
        // A TypeAdapterFactory may return null, and then null is returned unwrapped; for example,
        // a plain adapter with nullSafe true comes back inside NullableTypeAdapter.
        return typeAdapter != null && nullSafe ? new NullableTypeAdapter(typeAdapter) : typeAdapter;
    }
}
