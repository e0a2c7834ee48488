/*
 * Domain helpers for payment amounts, avatar URLs, the displayed account name and the campaign
 * edit permission; the last two read app-wide state through the injector and Configuration.
 */
package ru.yandex.direct.util.singletones;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.util.AvatarSize;

@Deprecated
public class DomainUtils {
    private static final String AVATAR_URL = "https://avatars.example/get/%s/%s";

    @NonNull
    public static FundsAmount calculatePaymentAmount(float inputAmount, @NonNull FundsAmount accountDebt, @Nullable String currencyCode) {
        // The value from the currency's getMinPaymentWithVat is rounded half-up to three decimals
        // and then passed with accountDebt to FundsAmount.max.
        return FundsAmount.max(accountDebt, FundsAmount.fromDouble(NumberUtils.round(Currency.from(currencyCode).getMinPaymentWithVat(inputAmount).doubleValue(), 3)));
    }

    @NonNull
    public static URL getAvatarUrl(@NonNull String avatarId, @NonNull AvatarSize size) {
        try {
            return new URL(String.format(AVATAR_URL, new Object[]{avatarId, size.toString()}));
        } catch (MalformedURLException e) {
            // The checked exception is rethrown unchecked, so callers need no handler.
            throw new RuntimeException("Malformed url for avatar:", e);
        }
    }

    @NonNull
    public static String getUserNameToDisplay() {
        return YandexDirectApp.getInjector().get(InteractorComponent.class).getPassportInteractor().getAccountName();
    }

    public static boolean isAllowEditCampaign(@NonNull ShortCampaignInfo campaignInfo) {
        ClientInfo clientInfo = Configuration.get().getCurrentClient();
        // Editing is allowed for an agency user, for a campaign whose agency name is null or
        // empty, or when a current client exists and canEditCampaigns returns true.
        return Configuration.get().isAgency() || TextUtils.isEmpty(campaignInfo.agencyName) || (clientInfo != null && clientInfo.canEditCampaigns());
    }
}
