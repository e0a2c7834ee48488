package unnamed;

import com.yandex.passport.sloth.data.SlothParams;

/**
 * Параметры и UI экрана Sloth
 */
public interface SlothScreen {
    /**
     * An implementation supplies both the screen parameters and its UI.
     */
    SlothParams getParams();
    SlothUi getUi();
}
