/*
 * Turns a link string into an Action with optional campaign and banner ids, all decided once in
 * the constructor. A link without a host or path stays EVENTS, and one on any host but
 * direct.yandex.ru becomes LINK. A direct.yandex.ru path that fully matches a registered regex
 * takes that pattern's action and its captured ids. The with* methods build new links by suffixing
 * the raw string, and no method changes a DeepLink after construction.
 */
package ru.yandex.direct.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLink {

    @NonNull
    private static final String PAYMENT_ACTION = "/payment";
    @NonNull
    private static final String STATISTICS_ACTION = "/stats";
    @NonNull
    private static final String DIRECT_HOST = "direct.yandex.ru";
    @NonNull
    private static final Map<String, Action> PATTERNS = new HashMap<>();

    @NonNull
    private String link;
    @NonNull
    private Action action;
    @Nullable
    private Long campaignId;
    @Nullable
    private Long bannerId;

    static {
        PATTERNS.put("/account", Action.ACCOUNT);
        PATTERNS.put("/account/payment", Action.ACCOUNT_PAYMENT);
        PATTERNS.put("/account/stats", Action.ACCOUNT_STATS);
        PATTERNS.put("/account/dayBudget", Action.ACCOUNT_DAY_BUDGET);

        PATTERNS.put("/campaigns", Action.CAMPAIGNS);

        PATTERNS.put("/campaign/(\\d+)", Action.CAMPAIGN);
        PATTERNS.put("/campaign/(\\d+)/payment", Action.CAMPAIGN_PAYMENT);
        PATTERNS.put("/campaign/(\\d+)/stats", Action.CAMPAIGN_STATS);
        PATTERNS.put("/campaign/(\\d+)/dayBudget", Action.CAMPAIGN_DAY_BUDGET);
        PATTERNS.put("/campaign/(\\d+)/changePrice", Action.CAMPAIGN_CHANGE_PRICE);

        PATTERNS.put("/campaign/(\\d+)/banner/(\\d+)", Action.BANNER);
    }

    public DeepLink(@NonNull String link) {
        this.link = link;
        this.action = DeepLink.Action.EVENTS;
        parseLink();
    }

    private void parseLink() {
        Uri uri = getUri();
        String host = uri.getHost();
        String path = uri.getPath();

        if (path == null || host == null) {
            return;
        }

        // Once a host and path exist the result is at least LINK; for example "/campaigns/" with a
        // trailing slash matches no pattern fully and stays LINK.
        action = Action.LINK;
        if (!DIRECT_HOST.equals(host)) {
            return;
        }

        for (String pattern : PATTERNS.keySet()) {
            Matcher matcher = Pattern.compile(pattern).matcher(path);

            if (matcher.find()) {
                Action actionFromPattern = PATTERNS.get(pattern);

                if (actionFromPattern == null) {
                    continue;
                }

                // Only a match spanning the whole path counts
                if (matcher.start() == 0 && matcher.end() == path.length()) {
                    action = actionFromPattern;

                    if (action.isCampaignScreen()) {
                        campaignId = Long.parseLong(matcher.group(1));
                    } else if (action.equals(Action.BANNER)) {
                        campaignId = Long.parseLong(matcher.group(1));
                        // For "/campaign/7/banner/9", group 1 is 7 and group 2 is 9.
                        bannerId = Long.parseLong(matcher.group(2));
                    }
                }
            }
        }
    }

    @NonNull
    public DeepLink withPaymentAction() {
        // Appends to the whole string, so ".../campaign/5" becomes CAMPAIGN_PAYMENT; if the link
        // has a query or fragment, the suffix lands there instead of in the path.
        return new DeepLink(link + PAYMENT_ACTION);
    }

    @NonNull
    public DeepLink withStatisticsAction() {
        return new DeepLink(link + STATISTICS_ACTION);
    }

    @NonNull
    public Action getAction() {
        return action;
    }

    @Nullable
    public Long getBannerId() {
        return bannerId;
    }

    @Nullable
    public Long getCampaignId() {
        return campaignId;
    }

    @NonNull
    public Uri getUri() {
        return Uri.parse(link);
    }

    /**
     * The campaign flag tells parseLink that group 1 holds a campaign id; BANNER has neither flag
     * and is read separately.
     */
    public enum Action {
        ACCOUNT(true, false),
        ACCOUNT_PAYMENT(true, false),
        ACCOUNT_STATS(false, false),
        ACCOUNT_DAY_BUDGET(true, false),

        CAMPAIGNS(false, false),

        CAMPAIGN(false, true),
        CAMPAIGN_PAYMENT(false, true),
        CAMPAIGN_STATS(false, true),
        CAMPAIGN_DAY_BUDGET(false, true),
        CAMPAIGN_CHANGE_PRICE(false, true),

        BANNER(false, false),

        LINK(false, false),

        EVENTS(false, false);

        private boolean isAccountScreen;

        private boolean isCampaignScreen;

        Action(boolean isAccountScreen, boolean isCampaignScreen) {
            this.isAccountScreen = isAccountScreen;
            this.isCampaignScreen = isCampaignScreen;
        }

        public boolean isAccountScreen() {
            return isAccountScreen;
        }

        public boolean isCampaignScreen() {
            return isCampaignScreen;
        }
    }
}
