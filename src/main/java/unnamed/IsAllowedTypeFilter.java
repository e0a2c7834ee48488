package unnamed;

public final class IsAllowedTypeFilter extends df4 implements ra3 {

    public static final IsAllowedTypeFilter INSTANCE = new IsAllowedTypeFilter();

    /**
     * Only DivDescriptor instances are checked, by their fully qualified name against
     * AllowedTypeNames.NAMES. Any other descriptor gives false.
     */
    @Override
    public final Object invoke(Object p1) {
        String fullyQualifiedName;
        Descriptor it = (Descriptor) p1;

        q04.f(it, "it");
        if ((it instanceof DivDescriptor)) {
            fullyQualifiedName = JsonHelper.getFullyQualifiedName(it);
            return kw0.I(AllowedTypeNames.NAMES, fullyQualifiedName);
        }
        return false;
    }

    public IsAllowedTypeFilter() {
        super(1);
    }
}
