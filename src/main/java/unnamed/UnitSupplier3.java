package unnamed;

/**
 * One shared instance whose invoke always returns a78.a.
 */
public final class UnitSupplier3 extends df4 implements pa3 {
    public static final UnitSupplier3 INSTANCE = new UnitSupplier3();

    public UnitSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return a78.a;
    }
}
