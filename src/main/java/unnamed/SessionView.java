/*
 * A view contract for a set of sessions, with lifecycle calls, setters for filters, ids, listener
 * and state, and visibility and activity queries.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface SessionView {
    void dismiss();

    Set<SessionItem> getSessions();

    void hide();

    boolean isActive();

    boolean isVisible();

    void pause();

    void reset();

    void setFilters(Set<? extends FilterItem> filters);

    void setIds(LinkedHashSet linkedHashSet);

    void setListener(ViewListener listener);

    void setState(ViewState state);

    void show();

    void start();

    void stop();

    void update();
}
