/*
 * Indexes MessageBase entries by their owner object and descriptor id. A later register with the
 * same owner and id replaces the earlier entry. RegistryKey compares owners by reference, not by
 * equals, so two equal but distinct owners get separate slots.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    public static final int NO_ID;

    public final Map<RegistryKey, MessageBase.Entry<?, ?>> registry;

    static {
        NO_ID = 0;
        new ComponentRegistry(0);
    }

    // Creates an empty registry that cannot be modified.
    public 	ComponentRegistry(int i){
        this.registry = Collections.emptyMap();
    }

    public 	ComponentRegistry(){
        this.registry = new HashMap<>();
    }

    public final void register(MessageBase.Entry<?, ?> component) {
        // The key pairs component.owner with component.descriptor.id, so registering a second
        // entry with the same pair overwrites the first.
        RegistryKey registryKey = new RegistryKey(component.owner, component.descriptor.id);
        this.registry.put(registryKey, component);
    }

    // Key made of the owner's identity and a numeric id.
    public static final class RegistryKey {

        public final int id;
        public final Object owner;

        public 	RegistryKey(ProtoMessage owner, int id){
            this.owner = owner;
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof RegistryKey)) {
                return false;
            }
            RegistryKey that = (RegistryKey) other;
            if (this.owner == that.owner) {
                return this.id == that.id;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Keys that are equal share an owner reference and therefore an identity hash, as
            // equals requires; for example identity hash 2 and id 5 give 2*65535+5 = 131075, and
            // larger products wrap around on int overflow.
            return  (System.identityHashCode(this.owner) * 65535) + id;
        }

    }
}
