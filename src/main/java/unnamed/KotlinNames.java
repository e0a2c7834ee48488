/*
 * Holds the fully qualified name of the suspend function marker as a constant, built once at class
 * load.
 */
package unnamed;

public final class KotlinNames {
    public static final SessionState SUSPEND_FQ_NAME;

    public KotlinNames() {
    }

    static {
        SessionState sessionState = new SessionState("kotlin.suspend");
        SUSPEND_FQ_NAME = sessionState;
        new ClassId(StandardNames.ROOT_PACKAGE, PropertyName.of("suspend"));
    }
}
