/*
 * Singleton marker object whose string form is a fixed, class-like name.
 */
package unnamed;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    public String toString() {
        return "coil.request.NullRequestData";
    }
}
