/*
 * Callback that receives either a list of results or a bare error signal.
 */
package unnamed;

import java.util.List;

public interface ResultCallback4 {
    void onResult(List list);

    void onError();
}
