package unnamed;

/**
 * Returns true only when the value is a SizeUnit.
 */
public final class UnitTypeValidator extends df4 implements ra3 {
    public static final UnitTypeValidator INSTANCE = new UnitTypeValidator();

    public UnitTypeValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        q04.f(it, "it");
        return Boolean.valueOf(it instanceof SizeUnit);
    }
}
