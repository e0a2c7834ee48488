package unnamed;

public final class StringBooleanConverter extends FlagKey {
    @Override // unnamed.FlagKey
    public final Object fromString(String str) {
        return str;
    }

    /**
     * Преобразует данное значение в строковое представление.
     */
    @Override
    public final String toStringValue(Boolean value) {
        return (String)(Object)value;
    }
}
