/*
 * Adapter that drives sign-in through a PassportClient, obtained from MetricaInitializer.init on
 * each call. It creates sessions, builds turbo-auth login intents, reads the signed-in uid back
 * from a result intent, and logs out by token.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.TurboAuthParams;
import com.yandex.passport.internal.properties.LoginProperties;

public final class TurboAuthLauncher implements PassportAdapter {

    @Override
    public final TurboAuthSession createSession(Context context, boolean testing) {
        // A new client lookup happens on every call; the session keeps that client, this launcher
        // and the testing flag.
        PassportClient client = MetricaInitializer.init(context);
        return new TurboAuthSession(this, testing, client);
    }

    @Override
    public final long getUid(Intent loginIntent) {
        Intrinsics.checkNotNullParameter(loginIntent, "loginIntent");
        // The uid comes from the login result parsed out of the intent's extras bundle.
        return LoginResult.Parser.fromBundle(loginIntent.getExtras()).uid.value;
    }

    @Override
    public final void logout(Context context, String token) {
        MetricaInitializer.init(context).logout(token);
    }

    @Override
    public final Intent createLoginIntent(FragmentActivity fragmentActivity, String first, String second, String third, String fourth, boolean testing) {
        Filter.a filterBuilder = new Filter.a();
        Environment environment;
        // testing picks MetricaInitializer.betaEnvironment, and otherwise defaultEnvironment is
        // used; the chosen environment is passed to the filter builder.
        if (testing) {
            environment = MetricaInitializer.betaEnvironment;
            Intrinsics.checkNotNullExpressionValue(environment, "{\n            Passport.P\u2026RONMENT_TESTING\n        }");
        } else {
            environment = MetricaInitializer.defaultEnvironment;
            Intrinsics.checkNotNullExpressionValue(environment, "{\n            Passport.P\u2026MENT_PRODUCTION\n        }");
        }
        filterBuilder.e(environment);
        Filter filter = filterBuilder.a();
        LoginProperties.a propertiesBuilder = new LoginProperties.a();
        // Each of the four strings goes through StringNormalizer.normalize, and the resulting
        // params are copied into another TurboAuthParams on the properties builder.
        TurboAuthParams params = new TurboAuthParams(StringNormalizer.normalize(first), StringNormalizer.normalize(second),
                StringNormalizer.normalize(third), StringNormalizer.normalize(fourth));
        propertiesBuilder.s = new TurboAuthParams(params);
        propertiesBuilder.s(filter);
        LoginProperties properties = propertiesBuilder.o();
        // The client is looked up with the activity as its context, and that client builds the
        // intent from the assembled properties.
        return MetricaInitializer.init(fragmentActivity).createLoginIntent(fragmentActivity, properties);
    }
}
