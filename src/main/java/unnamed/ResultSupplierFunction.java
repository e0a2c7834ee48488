package unnamed;

/**
 * One-argument function that ignores its argument and returns supplier.get() on every call.
 */
public final class ResultSupplierFunction extends df4 implements ra3 {
    public final ResultSupplier<Object> supplier;

    @Override
    public final Object invoke(Object p0) {
        a78 unit = (a78) p0;
        q04.f(unit, "<anonymous parameter 0>");
        return this.supplier.get();
    }

    public ResultSupplierFunction(ResultSupplier<Object> supplier) {
        super(1);

        this.supplier = supplier;
    }
}
