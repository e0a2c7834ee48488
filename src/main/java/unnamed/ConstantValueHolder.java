/*
 * ValueProvider that always returns the LibraryVersion object given at construction, ignoring the
 * ModuleResolver passed to getValue.
 */
package unnamed;

public final class ConstantValueHolder implements ValueProvider {
    public final Object value;

    public ConstantValueHolder(LibraryVersion automaticCalendarModuleInfos) {
        this.value = automaticCalendarModuleInfos;
    }

    @Override
    public final Object getValue (
            ModuleResolver moduleResolver
    ) {
        return this.value;
    }
}
