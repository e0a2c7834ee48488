/*
 * A DivPlayerView that does nothing: it reports no attached player, ignores visibility changes and
 * is created with divImageStyle and no attribute set.
 */
package unnamed;

import android.content.Context;

import com.yandex.div.core.player.DivPlayerView;

public final class PlayerViewStub extends DivPlayerView {

    public PlayerViewStub(Context context) {
        super(context, null, R.attr.divImageStyle);
    }

    @Override
    public AttachedPlayer getAttachedPlayer() {
        return null;
    }

    @Override
    public void setVisibleOnScreen(boolean visible) {
    }
}
