/*
 * Holds one integer resource identifier, assigned once in the static initializer.
 */
package unnamed;

public final class BadgeResources {
    public static final int mtrl_badge_content_description;

    static {
        mtrl_badge_content_description = 2131755014;
    }
}
