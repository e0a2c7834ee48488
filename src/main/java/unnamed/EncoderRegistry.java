/*
 * Holds entries that pair a type with an encoder. findEncoder returns, under the instance lock,
 * the encoder of the first entry whose type accepts the requested class.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    @Nullable
    public final synchronized <Z> ResourceEncoder<Z> findEncoder(@NonNull Class<Z> cls) {
        ArrayList arrayList = this.entries;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Entry2 entry2 = (Entry2)arrayList.get(i);
            // isAssignableFrom lets an entry for a supertype or interface match its subclasses, so
            // an earlier general entry wins over a later specific one; with no match the result is
            // null.
            if (entry2.type.isAssignableFrom(cls)) {
                return entry2.encoder;
            }
        }
        return null;
    }

    public static final class Entry2<T> {

        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public Entry2(@NonNull Class<T> cls, @NonNull ResourceEncoder<T> encoder) {
            super();
            this.type = cls;
            this.encoder = encoder;
        }
    }
}
