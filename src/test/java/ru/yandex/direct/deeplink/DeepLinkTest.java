/*
 * Checks how DeepLink reads a URL into an action and ids. A direct.yandex.ru path of campaign and
 * banner ids becomes BANNER, and a campaign link switched by withPaymentAction becomes
 * CAMPAIGN_PAYMENT. Anything else falls back to LINK, or to EVENTS when the string is not a URL at
 * all.
 */
package ru.yandex.direct.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkTest {

    @Test
    public void parsesCampaignAndBannerLinks() {
        // /campaign/42/banner/7 gives campaign 42 and banner 7, compared as boxed Long values.
        DeepLink banner = new DeepLink("https://direct.yandex.ru/campaign/42/banner/7");
        assertEquals(DeepLink.Action.BANNER, banner.getAction());
        assertEquals(Long.valueOf(42), banner.getCampaignId());
        assertEquals(Long.valueOf(7), banner.getBannerId());

        DeepLink payment = new DeepLink("https://direct.yandex.ru/campaign/42").withPaymentAction();
        assertEquals(DeepLink.Action.CAMPAIGN_PAYMENT, payment.getAction());
        assertEquals(Long.valueOf(42), payment.getCampaignId());
    }

    @Test
    public void otherHostsAndPartialPathsAreOnlyLinks() {
        assertEquals(DeepLink.Action.LINK, new DeepLink("https://example.org/campaigns").getAction());
        // A known host with an extra unknown segment is not treated as a campaign link, and no
        // campaign id is kept.
        DeepLink partial = new DeepLink("https://direct.yandex.ru/campaign/42/unknown");
        assertEquals(DeepLink.Action.LINK, partial.getAction());
        assertNull(partial.getCampaignId());
        assertEquals(DeepLink.Action.EVENTS, new DeepLink("not a link").getAction());
    }
}
