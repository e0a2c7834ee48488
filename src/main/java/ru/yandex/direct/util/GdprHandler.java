/*
 * Decides whether to ask the user for GDPR consent, shows a non-cancellable consent dialog, and
 * stores agreement in Configuration. showDialog reports agreement at once, with no dialog, when
 * the user already agreed or none of the detected country codes is in the GDPR set. Otherwise it
 * goes through doShowDialog, as showDialogForced always does. Only one dialog is kept open at a
 * time through mAlertDialog, which the positive button clears after saving consent and calling the
 * optional callback.
 */
package ru.yandex.direct.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.SystemUtils;

public class GdprHandler {
    /**
     * Upper-case ISO alpha-2 codes, checked by isGdprCountry(String).
     */
    private static final Set<String> GDPR_COUNTRIES = new ArraySet<>(Arrays.asList("SK", "GB", "HU", "FI", "PT",
            "EE", "CZ", "FR", "RS", "ME", "LT", "ES", "RO", "BA", "AD", "SM", "SI", "IT", "NL", "BE", "SE", "DE",
            "GR", "MK", "BG", "MT", "LV", "IS", "LU", "NO", "AT", "IE", "HR", "PL", "DK", "LI", "GI", "VA", "MC",
            "CH", "CY", "AL", "TR"));

    @NonNull
    private final Configuration mConfiguration;

    /**
     * Non-null while a dialog from this handler is showing, which blocks a second dialog from
     * opening.
     */
    @Nullable
    private AlertDialog mAlertDialog;

    public GdprHandler(@NonNull Configuration configuration) {
        mConfiguration = configuration;
    }

    @UiThread
    private void doShowDialog(@NonNull Context context,
                              @Nullable GdprCallback callback) {
        CharSequence message = Html.fromHtml(context.getString(R.string.gdpr_dialog_message, context.getString(R.string.gdpr_dialog_link)));

        // An open dialog wins and the new callback is dropped, so only the caller whose dialog is
        // showing is told of agreement.
        if (mAlertDialog != null) {
            return;
        }
        // No dialog is shown on an activity that is finishing, and the callback is then never
        // called.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        mAlertDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.gdpr_dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.gdpr_dialog_button, (dialog, which) -> {
                    // Consent is saved before the callback runs.
                    mConfiguration.setAgreedForGdpr(true);
                    dialog.dismiss();
                    mAlertDialog = null;
                    if (callback != null) {
                        callback.onAgreedForGdpr();
                    }
                })
                .setCancelable(false)
                .show();
        // Runs on the dialog returned by show(), whose message holds the HTML link text.
        SystemUtils.enableLinkProcessingInDialog(mAlertDialog);
    }

    /**
     * Public entry to the string check, for callers that already have a country code.
     */
    public static boolean isGdprCountryCode(String isoCountryCode) {
        return isGdprCountry(isoCountryCode);
    }

    /**
     * Проверка, находится ли пользователь в одной из стран списка GDPR_COUNTRIES.
     *
     * @param context контекст приложения.
     * @return результат проверки по iso alpha-2 коду.
     */
    private static boolean isGdprCountry(@NonNull Context context) {
        List<String> countryCodes = new ArrayList<>();

        // try to get country codes from phone sim and network data
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // SIM and network country codes are read only on GSM phones, but the default locale's
        // country is always added, so at least one code is tested.
        if (manager != null && manager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            countryCodes.add(manager.getSimCountryIso());
            countryCodes.add(manager.getNetworkCountryIso());
        }
        // add default locale country
        countryCodes.add(Locale.getDefault().getCountry());

        return CollectionUtils.hasAny(countryCodes, GdprHandler::isGdprCountry);
    }

    /**
     * Проверка, входит ли страна в список GDPR_COUNTRIES.
     *
     * @param isoCountryCode iso alpha-2 код страны.
     * @return результат проверки по iso alpha-2 коду.
     */
    private static boolean isGdprCountry(@Nullable String isoCountryCode) {
        // Null codes count as non-GDPR, and upper-casing with Locale.ROOT lets a lowercase code
        // such as "de" match "DE".
        return isoCountryCode != null
                && GDPR_COUNTRIES.contains(isoCountryCode.toUpperCase(Locale.ROOT));
    }

    @UiThread
    public void showDialogForced(@NonNull Context context) {
        // Skips the country and prior-consent checks, but still respects the one-dialog and
        // finishing-activity guards.
        doShowDialog(context, null);
    }

    /**
     * Показать диалог только если пользователь находится в одной из стран списка GDPR_COUNTRIES и еще не
     * подтвердил свое согласие (иначе сразу подтвердить).
     */
    @UiThread
    public void showDialog(@NonNull Context context,
                           @NonNull GdprCallback callback) {
        if (mConfiguration.isUserAgreedForGdpr() || !isGdprCountry(context)) {
            callback.onAgreedForGdpr();
            return;
        }

        doShowDialog(context, callback);
    }

    public interface GdprCallback {
        void onAgreedForGdpr();
    }
}
