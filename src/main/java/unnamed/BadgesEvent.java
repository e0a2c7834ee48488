/*
 * A two-level tree of singleton event names for badges. BadgesEvent is the root, named "badges",
 * and each nested class names one step of loading, caching or showing badges. Every child passes
 * BadgesEvent.INSTANCE and its own snake_case name to the Screen constructor, so all children
 * share one root object. Reading a child's INSTANCE first initializes BadgesEvent, and its
 * constructor refers to no child, so the root is never null when a child is built.
 */
package unnamed;

public final class BadgesEvent extends unnamed.Screen {

    public static final BadgesEvent INSTANCE = new BadgesEvent();

    public static final class AllowUpdateCacheEvent extends unnamed.Screen {

        public static final AllowUpdateCacheEvent INSTANCE = new AllowUpdateCacheEvent();

        public AllowUpdateCacheEvent() {
            // The constructors are public, so more instances can be made, but each one still
            // passes the same BadgesEvent.INSTANCE as its first argument.
            super(BadgesEvent.INSTANCE, "allow_update_cache");
        }
    }

    public static final class CacheCorruptedEvent extends unnamed.Screen {

        public static final CacheCorruptedEvent INSTANCE = new CacheCorruptedEvent();

        public CacheCorruptedEvent() {
            super(BadgesEvent.INSTANCE, "cache_corrupted");
        }
    }

    public static final class CacheUpdateErrorEvent extends unnamed.Screen {

        public static final CacheUpdateErrorEvent INSTANCE = new CacheUpdateErrorEvent();

        public CacheUpdateErrorEvent() {
            super(BadgesEvent.INSTANCE, "cache_update_error");
        }
    }

    public static final class CacheUpdateSuccessEvent extends unnamed.Screen {

        public static final CacheUpdateSuccessEvent INSTANCE = new CacheUpdateSuccessEvent();

        public CacheUpdateSuccessEvent() {
            super(BadgesEvent.INSTANCE, "cache_update_success");
        }
    }

    public static final class ClickAccountEvent extends unnamed.Screen {

        public static final ClickAccountEvent INSTANCE = new ClickAccountEvent();

        public ClickAccountEvent() {
            super(BadgesEvent.INSTANCE, "click_account");
        }
    }

    public static final class GetCacheErrorEvent extends unnamed.Screen {

        public static final GetCacheErrorEvent INSTANCE = new GetCacheErrorEvent();

        public GetCacheErrorEvent() {
            super(BadgesEvent.INSTANCE, "get_cache_error");
        }
    }

    public static final class LoadConfigErrorEvent extends unnamed.Screen {

        public static final LoadConfigErrorEvent INSTANCE = new LoadConfigErrorEvent();

        public LoadConfigErrorEvent() {
            super(BadgesEvent.INSTANCE, "load_config_error");
        }
    }

    public static final class LoadConfigSuccessEvent extends unnamed.Screen {

        public static final LoadConfigSuccessEvent INSTANCE = new LoadConfigSuccessEvent();

        public LoadConfigSuccessEvent() {
            super(BadgesEvent.INSTANCE, "load_config_success");
        }
    }

    public static final class ShowBadgesEvent extends unnamed.Screen {

        public static final ShowBadgesEvent INSTANCE = new ShowBadgesEvent();

        public ShowBadgesEvent() {
            super(BadgesEvent.INSTANCE, "show_badges");
        }
    }

    public BadgesEvent() {
        // Unlike the children, the root passes null where they pass BadgesEvent.INSTANCE.
        super(null, "badges");
    }
}
