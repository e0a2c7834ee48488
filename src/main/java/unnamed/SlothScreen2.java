/*
 * Screen contract exposing its sloth parameters and the bottom-slab controller for its UI.
 */
package unnamed;

import com.yandex.passport.sloth.data.SlothParams;

public interface SlothScreen2 {
  public SlothParams getParams();

  public BottomSlabController getUi();
}
