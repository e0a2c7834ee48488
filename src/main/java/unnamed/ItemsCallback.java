/*
 * Receives the tab page holders loaded for a given div data state.
 */
package unnamed;

import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(DivData.DivDataState divState, List<TabsPageHolder> list);
}
