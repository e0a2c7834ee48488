/*
 * Shows error dialogs through CommonDialogFragment while dropping repeats. For each dialog tag it
 * keeps the time of the last show and ignores calls within 500 ms of it or while a dialog with
 * that tag is shown. The method is synchronized, so checking and recording happen as one step.
 */
package ru.yandex.direct.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.direct.domain.daterange.Duration;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.util.singletones.CollectionUtils;

public class ThrottleDialogProxy {

    @NonNull
    private Map<String, Date> mLastShown = new HashMap<>();

    public synchronized void showErrorDialog(@NonNull FragmentManager fragmentManager, @Nullable String message, @NonNull String dialogTag) {
        Date now = new Date();
        // An unseen tag falls back to the epoch, so its first call always passes the time check.
        Date last = CollectionUtils.getOrDefault(mLastShown, dialogTag, new Date(0));
        if (Duration.between(last, now).isShorterThan(Duration.millis(500L))) {
            return;
        }

        if (CommonDialogFragment.isShown(fragmentManager, dialogTag)) {
            return;
        }

        // The time is stored only when a dialog is really shown, so skipped calls don't extend the
        // window.
        mLastShown.put(dialogTag, now);
        CommonDialogFragment.showErrorDialog(fragmentManager, message, dialogTag);
    }
}
