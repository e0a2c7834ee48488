package unnamed;

public enum SocialPlatform {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");
    
    public final String label;

    SocialPlatform(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
