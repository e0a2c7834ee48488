/*
 * Exchanges a social provider token for an account when called. It reads the environment and
 * social configuration from the owner model and builds a token-auth request from client
 * credentials, device identifiers, analytics data, the token, the application id and the scope. It
 * runs the request with AuthResponseParser, turns the returned master token into an account and
 * saves it.
 */
package unnamed;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;

import java.util.Map;
import java.util.concurrent.Callable;

public final class SocialTokenLoginCallable implements Callable {
    public final NativeSocialModel owner;
    public final String applicationId;
    public final String socialTokenValue;

    public SocialTokenLoginCallable(NativeSocialModel owner, String socialTokenValue, String applicationId) {
        this.owner = owner;
        this.socialTokenValue = socialTokenValue;
        this.applicationId = applicationId;
    }

    @Override
    public final Object call() {
        NativeSocialModel model = this.owner;
        Environment environment = model.loginProperties.d.a_5;
        SocialConfiguration socialConfiguration = model.socialConfiguration;
        int provider = socialConfiguration.a();
        String scope = socialConfiguration.c_4;
        LoginController loginController = model.loginController;
        AnalyticsFromValue from = AnalyticsFromValue.v;
        PassportApi api = loginController.getApi(environment);
        // The provider's int id is converted to the string code the request carries.
        String providerCode = SocialProviders.toCode(provider);
        ClientCredentials credentials = api.clientCredentials;
        String clientId = credentials.getClientId();
        String clientSecret = credentials.getClientSecret();
        DeviceIdentifiers identifiers = api.identifiers;
        String uuid = identifiers.getUuid();
        String deviceId = identifiers.getDeviceId();
        Map<String, String> analyticalData = api.analyticsHelper.getAnalyticalData(uuid, deviceId);
        RequestFactory requestFactory = api.requestFactory;
        // The parsed response is cast to MasterToken below, so any other result type throws
        // ClassCastException.
        Object response = api.execute(requestFactory.createRequest(new SocialTokenAuthParams(clientId, clientSecret, this.socialTokenValue, providerCode, this.applicationId, scope, analyticalData)), AuthResponseParser.INSTANCE);
        ModernAccount account = loginController.createAccount(provider, (MasterToken) response, environment, from);
        AnalyticsEvents.Event event = from.a();
        // The account is saved with the analytics event of the same origin used to create it and a
        // third argument of true; the saver's result is what call returns.
        return loginController.accountsSaver.save(account, event, true);
    }
}
