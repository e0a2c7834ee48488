/*
 * Builds PrimaryType and SecondaryType values from type arguments. When args.size is below 1, it
 * returns one shared empty instance for each type instead of allocating a new one.
 */
package unnamed;

public final class TypeFactory {

    public static final PrimaryType EMPTY_PRIMARY = new PrimaryType();

    public static PrimaryType createPrimary(final TypeArguments args) {
        return (args.size < 1) ? EMPTY_PRIMARY : new PrimaryType(args);
    }

    public static final SecondaryType EMPTY_SECONDARY = new SecondaryType();

    public static SecondaryType createSecondary(final TypeArguments args) {
        return (args.size < 1) ? EMPTY_SECONDARY : new SecondaryType(args);
    }
}
