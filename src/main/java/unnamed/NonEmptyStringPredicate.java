package unnamed;

public final class NonEmptyStringPredicate extends df4 implements ra3 {
    public static final NonEmptyStringPredicate INSTANCE;

    public NonEmptyStringPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final String s = (String) o;
        q04.f(s, "item");
        return s.length() > 0;
    }

    static {
        INSTANCE = new NonEmptyStringPredicate();
    }
}
