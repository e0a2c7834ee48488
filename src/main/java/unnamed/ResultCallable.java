/*
 * Builds and returns a fragment when called, chosen by the type given at construction. Type 0
 * turns the source AuthTrack into a LiteTrack and creates a SendMagicLinkFragment from it. Any
 * other type reads the MailGIMAPActivity's current GimapTrack and creates a GimapStateFragment.
 * The source's class must match the type.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.social.gimap.GimapTrack;
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int type;
    public final Object source;

    public ResultCallable(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0: {
                AuthTrack track = (AuthTrack) source;
                // Copies some AuthTrack fields into a new LiteTrack and passes it through
                // LiteTrack.w. BaseDomikFragment.newInstance then builds the fragment with a
                // LazyFactory(1).
                return (SendMagicLinkFragment) BaseDomikFragment.newInstance(LiteTrack.w(new LiteTrack(track.f, track.g, track.h, track.j, track.q, null,
                        null, track.m, null, false, 0, 0, track.o, track.w), null, null, null, null, null, true, 0,
                        0, 0, 15871), new LazyFactory(1));
            }
            default: {
                GimapTrackStore store = ((MailGIMAPActivity) source).f;
                GimapTrack track;
                // The current track is read while holding the store's monitor, and the lock is
                // released before the fragment is built.
                synchronized (store) {
                    track = store.currentTrack;
                }
                String login = track.a_5;
                Fragment fragment = new GimapStateFragment();
                Bundle bundle = new Bundle();
                // A null login leaves the bundle without a "current_state" entry.
                if (login != null) {
                    bundle.putSerializable("current_state", GimapStateFragment.State.LOGIN);
                }
                fragment.setArguments(bundle);

                return fragment;
            }
        }
    }

}
