/*
 * Singleton ClassIdHolder backed by its own StorageManager named "FallbackBuiltIns". Its
 * constructor marks it initialized, and its filter is ClassDescriptorFilter.AcceptAllFilter.
 */
package unnamed;

public final class FallbackBuiltInsModule extends ClassIdHolder {
    public static final FallbackBuiltInsModule INSTANCE = new FallbackBuiltInsModule();

    public FallbackBuiltInsModule() {
        super(new StorageManager("FallbackBuiltIns"));
        setInitialized(true);
    }

    @Override
    public final ClassDescriptorFilter getFilter() {
        return ClassDescriptorFilter.AcceptAllFilter.INSTANCE;
    }
}
