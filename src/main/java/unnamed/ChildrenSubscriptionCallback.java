/*
 * Adapts the platform MediaBrowser subscription callbacks to a ChildrenCallback, forwarding loaded
 * child lists and errors but not the parent id string.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.support.v4.media.MediaBrowserCompat;

import androidx.annotation.NonNull;

import java.util.List;

public class ChildrenSubscriptionCallback<T extends ChildrenCallback> extends MediaBrowser.SubscriptionCallback {
    public final T callback;

    public ChildrenSubscriptionCallback(MediaBrowserCompat.i.a aVar) {
        // The cast is checked against the ChildrenCallback bound, so an argument that does not
        // implement it fails here with ClassCastException.
        this.callback = (T) aVar;
    }

    @Override
    public final void onChildrenLoaded(@NonNull String str, List<MediaBrowser.MediaItem> list) {
        callback.onChildrenLoaded(list);
    }

    @Override
    public final void onError(@NonNull String str) {
        callback.onError();
    }
}
