/*
 * Serialization proxy for a map. writeExternal writes a flags byte, the entry count, and then each
 * key followed by its value. readExternal reads the same layout back into a read-only MapBuilder.
 * readResolve then swaps the proxy for that map, so deserializing yields the map itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;

public final class SerializableMap implements Externalizable {
    public Map<?, ?> map;
    
    private static final long serialVersionUID = 0L;

    public SerializableMap(Map<?, ?> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    public SerializableMap() {
        // Externalizable creates the instance through this public no-argument constructor before
        // readExternal replaces the empty map.
        this(EmptyMap.INSTANCE);
    }

    private final Object readResolve() {
        return map;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        Intrinsics.checkNotNullParameter(objectInput, "input");
        byte flags = objectInput.readByte();
        // Only flags value 0 is accepted, which is what writeExternal writes.
        if (flags != 0) {
            throw new InvalidObjectException(MessageFormatter.format("Unsupported flags value: ", (int)flags));
        } else {
            int size = objectInput.readInt();
            // A negative count is rejected, while zero produces an empty map.
            if (size < 0) {
                throw new InvalidObjectException("Illegal size value: " + size + '.');
            } else {
                MapBuilder<Object, Object> builder = new MapBuilder<>(size);

                for(int i = 0; i < size; ++i) {
                    Object key = objectInput.readObject();
                    Object value = objectInput.readObject();
                    builder.put(key, value);
                }
                // Freezes the builder so the resulting map rejects later changes.
                builder.checkIsMutable();
                builder.isReadOnly = true;
                this.map = builder;
            }
        }
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        Intrinsics.checkNotNullParameter(objectOutput, "output");
        // Layout example: the map {a=1} writes byte 0, int 1, then "a" and 1, and readExternal
        // must consume them in this same order.
        objectOutput.writeByte(0);
        objectOutput.writeInt(this.map.size());
        Iterator<? extends Map.Entry<?, ?>> iterator = this.map.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<?, ?> entry = iterator.next();
            objectOutput.writeObject(entry.getKey());
            objectOutput.writeObject(entry.getValue());
        }
    }
}
