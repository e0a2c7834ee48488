package unnamed;

import java.util.List;

/**
 * Callback для получения списка.
 */
public interface ListCallback extends ResultCallback4 {

    /**
     * Elements are untyped, so implementations must cast them.
     */
    void onLoaded(List<?> content);

    void onEmpty();
}
