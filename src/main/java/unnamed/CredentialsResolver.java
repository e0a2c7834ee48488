package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.sloth.data.SlothParams;

public final class CredentialsResolver implements SlothHandler<Unit> {
    public final AccountProperties properties;
    public final AnalyticsHelper analyticsHelper;

    public CredentialsResolver(AccountProperties properties, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.properties = properties;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public final Object handle(SlothParams slothParams, Object obj, CoroutineContinuation continuation) {
        DeviceId deviceId;
        Unit unit = (Unit) obj;
        // The credentials lookup depends on the Environment mapped from slothParams.b.
        Environment environment = FunctionInvoker.toEnvironment(slothParams.b);
        ClientCredentials credentials = this.properties.getCredentials(environment);
        if (credentials == null) {
            AuthErrorType.NoSecrets noSecrets = AuthErrorType.NoSecrets.INSTANCE;
            return (Object) noSecrets instanceof JsonResult ? new SlothResult.Success<>(noSecrets) : new SlothResult.Failure<>(noSecrets);
        }
        // The map holds exactly three entries: clientId from credentials.v(), clientSecret from
        // credentials.s() and deviceId.
        TypedPair[] pairs = new TypedPair[3];
        pairs[0] = new TypedPair("clientId", credentials.v());
        pairs[1] = new TypedPair("clientSecret", credentials.s());
        String deviceIdValue = this.analyticsHelper.getDeviceId();
        if (deviceIdValue != null) {
            deviceId = new DeviceId(deviceIdValue);
        } else {
            deviceId = null;
        }
        // The deviceId key is kept even when analyticsHelper returns no id; its value is then null
        // rather than a DeviceId.
        pairs[2] = new TypedPair("deviceId", deviceId);
        return new SlothResult.Success<>(CommonUtils.mapOfPairs(pairs));
    }
}
