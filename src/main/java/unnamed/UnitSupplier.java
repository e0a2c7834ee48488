package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnitSupplier extends AbstractLambda implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Takes no arguments and always returns the same a78.a value.
        return a78.a;
    }
}
