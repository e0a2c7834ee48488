/*
 * Holds at most one pending DeepLink: setDeepLink replaces it, clearDeepLink drops it, and
 * getDeepLink returns null when none is stored.
 */
package ru.yandex.direct.deeplink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeepLinkManager {

    @Nullable
    private DeepLink deepLink;

    public void clearDeepLink() {
        deepLink = null;
    }

    @Nullable
    public DeepLink getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(@NonNull DeepLink deepLink) {
        this.deepLink = deepLink;
    }
}
