/*
 * Turns errors about missing campaigns, banners or phrases on the events list into warnings.
 */
package ru.yandex.direct.newui.events;

import androidx.annotation.NonNull;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.exception.NoSuchBannerException;
import ru.yandex.direct.domain.exception.NoSuchCampaignException;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

public class EventsListErrorResolution extends ErrorResolution {
    /**
     * entityTitle is not used. A matching exception triggers a warning, and true marks the error
     * as handled. Any other throwable returns false and stays unhandled.
     */
    @Override
    public boolean resolve(@NonNull final String entityTitle, @NonNull final Throwable throwable) {
        // The checks use instanceof, so subclasses of these exceptions also match, in the order
        // campaign, banner, phrase.
        if (throwable instanceof NoSuchCampaignException) {
            onWarning(R.string.campaign_was_not_found);
            return true;
        } else if (throwable instanceof NoSuchBannerException) {
            onWarning(R.string.banner_was_not_found);
            return true;
        } else if (throwable instanceof NoSuchPhraseException) {
            onWarning(R.string.phrase_was_not_found);
            return true;
        }

        return false;
    }
}
