/*
 * Base for classes that expose their entries as a list of property-name and typed value pairs.
 */
package unnamed;

import java.util.List;

public abstract class TypedEntryList<Type extends EntryValue> {
    public abstract List<TypedPair<PropertyName, Type>> getTypedEntries();
}
