/*
 * Lists two social platforms; toString gives each one's lowercase label, such as "facebook".
 */
package unnamed;

public enum SocialPlatform {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");
    
    public final String label;

    SocialPlatform(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
