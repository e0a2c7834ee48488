/*
 * Creates and stores an account from the mail server settings collected on a gimap track.
 * authenticate requires the email and every IMAP setting, and it takes the SMTP settings as they
 * are. It builds a GimapAuthRequest that also holds the client credentials and device analytics of
 * the backend client for the track store's environment. It executes that request and parses the
 * reply into a master token. LoginController then turns the token into an account with the
 * constant 11 and saves it together with the GIMAP analytics event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.ui.social.gimap.GimapServerSettings;
import com.yandex.passport.internal.ui.social.gimap.GimapTrack;

import java.util.Map;

public final class GimapAccountProcessor extends BaseGimapProcessor {
    @NonNull
    public final LoginController authHelper;

    public GimapAccountProcessor(@NonNull GimapTrackStore gimapTrackStore, @NonNull EventReporter2 eventReporter, @NonNull LoginController loginController) {
        super(gimapTrackStore, eventReporter);
        this.authHelper = loginController;
    }

    @Override
    @NonNull
    public final ModernAccount authenticate(@NonNull GimapTrack gimapTrack) {
        Environment environment = this.trackStore.environment;
        String email = gimapTrack.email;
        // Every IMAP field is required: checkNotNull throws as soon as one is missing, before any
        // request is built or sent.
        Intrinsics.checkNotNull(email);
        GimapServerSettings gimapServerSettings = gimapTrack.imapSettings;
        String str2 = gimapServerSettings.login;
        Intrinsics.checkNotNull(str2);
        String str3 = gimapServerSettings.password;
        Intrinsics.checkNotNull(str3);
        String str4 = gimapServerSettings.host;
        Intrinsics.checkNotNull(str4);
        String str5 = gimapServerSettings.port;
        Intrinsics.checkNotNull(str5);
        Boolean bool = gimapServerSettings.ssl;
        Intrinsics.checkNotNull(bool);
        boolean zBooleanValue = bool.booleanValue();
        // SMTP fields may be null and are passed on unchanged; only ssl gets a default, true when
        // it is unset.
        GimapServerSettings gimapServerSettings2 = gimapTrack.smtpSettings;
        String str6 = gimapServerSettings2.login;
        String str7 = gimapServerSettings2.password;
        String str8 = gimapServerSettings2.host;
        String str9 = gimapServerSettings2.port;
        Boolean bool2 = gimapServerSettings2.ssl;
        boolean zBooleanValue2 = bool2 != null ? bool2.booleanValue() : true;
        LoginController loginController = this.authHelper;
        loginController.getClass();
        Intrinsics.checkNotNullParameter(environment, "environment");
        AnalyticsFromValue analyticsFromValue = AnalyticsFromValue.GIMAP;
        // Credentials, device id, uuid and analytics data all come from the client chosen for this
        // environment, so another environment sends other client ids.
        BackendClient backendClient = loginController.getClient(environment);
        ClientCredentials credentials = backendClient.credentials;
        String masterClientId = credentials.getClientId();
        String masterClientSecret = credentials.getClientSecret();
        IdentifierProvider identifiers = backendClient.identifiers;
        String deviceId = identifiers.getDeviceId();
        String uuid = identifiers.getUuid();
        Map<String, String> analyticalData = backendClient.analyticsDataProvider.getAnalyticalData(deviceId, uuid);
        BackendRequestFactory requestFactory = backendClient.requestFactory;
        requestFactory.getClass();
        Intrinsics.checkNotNullParameter(masterClientId, "masterClientId");
        Intrinsics.checkNotNullParameter(masterClientSecret, "masterClientSecret");
        Intrinsics.checkNotNullParameter(analyticalData, "analyticalData");
        // Arguments are positional: client id and secret, then IMAP login, password, host and
        // port, then the same four for SMTP, then email and analytics, and last the IMAP and SMTP
        // ssl flags.
        GimapAuthRequest request = new GimapAuthRequest(masterClientId, masterClientSecret, str2, str3, str4, str5, str6, str7, str8, str9, email, analyticalData, zBooleanValue, zBooleanValue2);
        // The built request is executed, and the body is parsed with MailishAuthResponseParser
        // into a value that is then cast to MasterToken.
        Object response = backendClient.execute(requestFactory.createGimapAuthRequest(request), MailishAuthResponseParser.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(response, "execute(\n        request…lishAuthResponseExt\n    )");
        ModernAccount account = loginController.createAccount(11, (MasterToken) response, environment, analyticsFromValue);
        Events.AccountEvent eventValue = analyticsFromValue.toEvent();
        // authenticate returns the account handed back by accountsSaver.save, not the one built on
        // the line above.
        return loginController.accountsSaver.save(account, eventValue, true);
    }
}
