/*
 * Creates player views and players. DEFAULT ignores its arguments and returns a new PlayerViewStub
 * for the context and a new Player on every call.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public interface ViewFactory2 {
    PlayerViewStub createView(Context context);

    Player createPlayer(ArrayList mediaList, PlayerConfig playerConfig);

    ViewFactory2 DEFAULT = new ViewFactory2() {
        @Override
        public final Player createPlayer(ArrayList mediaList, PlayerConfig playerConfig) {
            // mediaList and playerConfig are not read.
            return new Player();
        }

        @Override
        public final PlayerViewStub createView(Context context) {
            return new PlayerViewStub(context);
        }
    };
}
