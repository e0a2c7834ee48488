/*
 * Component that exposes the sloth parameters and its UI controller.
 */
package unnamed;

import com.yandex.passport.sloth.data.SlothParams;

public interface SlothComponent2 {
    SlothParams getParams();

    UiController getUiController();
}
