/*
 * Contract for a component that supplies its list of Track items.
 */
package unnamed;

import java.util.List;

public interface TrackListProvider extends PassportComponent, TrackSource {
    List<Track> getTracks();
}
