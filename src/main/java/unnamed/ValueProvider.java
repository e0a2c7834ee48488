/*
 * Dagger factory whose kind selects the source object. Kind 0 returns the z field of a kw1. Any
 * other kind treats the source as a DataModule and returns its dataSource after passing it to
 * ActivityResultsKt.requireNonNull.
 */
package unnamed;

public final class ValueProvider implements dagger.internal.Factory {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((kw1) obj).z;
            default:
                DataModule dataModule = (DataModule) obj;
                DataSource2 dataSource2 = dataModule.dataSource;
                ActivityResultsKt.requireNonNull(dataSource2);
                return dataSource2;
        }
    }

    public ValueProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
