/*
 * Receives screen states and one-off events; an event is ShowTitle or HideTitle carrying a title
 * resource id, or the shared Dismiss instance.
 */
package unnamed;

public interface ScreenEventHandler {
    abstract class Event {
        public static final class ShowTitle extends Event {
            public final int titleResId;

            public ShowTitle(int titleResId) {
                // The id is passed through Preconditions2.requireValue before it is stored.
                Preconditions2.requireValue(titleResId, "title");
                this.titleResId = titleResId;
            }
        }

        public static final class HideTitle extends Event {
            public final int titleResId;

            public HideTitle(int titleResId) {
                // Same check as in ShowTitle.
                Preconditions2.requireValue(titleResId, "title");
                this.titleResId = titleResId;
            }
        }

        public static final class Dismiss extends Event {
            public static final Dismiss INSTANCE = new Dismiss();
        }
    }

    void onState(ScreenState state);
    void onEvent(Event event);
}
