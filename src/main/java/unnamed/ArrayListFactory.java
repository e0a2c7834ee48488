/*
 * Specializes CollectionAdapter so each newCollection call returns a fresh, empty ArrayList; the
 * given JsonAdapter goes to the superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListFactory extends CollectionAdapter<Collection<Object>, Object> {
    public ArrayListFactory(JsonAdapter adapter) {
        super(adapter);
    }

    @Override // unnamed.CollectionAdapter
    public final Collection<Object> newCollection() {
        return new ArrayList<>();
    }
}
