package unnamed;

public final class ValueSupplier extends AbstractLambda implements pa3 {
    public final t45 function;

    public ValueSupplier(u45 manager) {
        super(0);
        this.function = manager;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls a() again, and this class caches nothing.
        return this.function.a();
    }
}
