package unnamed;

/**
 * Wraps a constant value.
 */
public final class ValueLiteral extends v21<Constant> {
    public ValueLiteral(Constant value) {
        super(value);
        q04.f(value, "value");
    }

    @Override
    public ParamScope a(u65 module) {
        q04.f(module, "module");
        // The module argument does not affect the result.
        return a.getType();
    }
}
