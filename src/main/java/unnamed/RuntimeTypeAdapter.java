/*
 * Gson type adapter that writes a value with the adapter for its runtime class where that fits
 * better, and reads with the adapter for the declared type. On write it prefers the runtime
 * adapter, unless that adapter is only reflective while the declared-type chain ends in a
 * non-reflective adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson factory;
    public final Type declaredType;
    public final TypeAdapter<T> delegate;

    public RuntimeTypeAdapter(Gson factory, TypeAdapter<T> delegate, Type declaredType) {
        this.factory = factory;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        // The runtime class is used only for a non-null value whose declared type is a Class or a
        // type variable. For example, a field declared Object holding a String is written with
        // Gson's String adapter.
        Type type = (Type)(value != null && (this.declaredType instanceof Class || this.declaredType instanceof TypeVariable) ? value.getClass() : this.declaredType);
        TypeAdapter<T> chosen = this.delegate;
        if (type != this.declaredType) {
            TypeAdapter<?> runtimeTypeAdapter = this.factory.getAdapter(TypeToken.get(type));
            if (runtimeTypeAdapter instanceof ReflectiveAdapter) {
                TypeAdapter<T> actualDelegate = this.delegate;

                // follow the delegation chain until it ends or points back to itself
                while (actualDelegate instanceof DelegatingValue) {
                    TypeAdapter<T> next = (TypeAdapter<T>) ((DelegatingValue) actualDelegate).getDelegate();
                    if (next == actualDelegate) {
                        break;
                    }
                    actualDelegate = next;
                }

                // The reflective runtime adapter wins only when the declared side is reflective
                // too; otherwise the declared adapter is kept.
                if (actualDelegate instanceof ReflectiveAdapter) {
                    chosen = (TypeAdapter<T>) runtimeTypeAdapter;
                }
            } else {
                chosen = (TypeAdapter<T>) runtimeTypeAdapter;
            }
        }

        chosen.write(out, value);
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }
}
