/*
 * Supplies the remote config objects to the generated factories. It hires a Telepathist from the
 * Android Context, builds a TelepathistAssignment that loads from the configured remote config
 * source over a copy of the app's OkHttp client, and wraps the Telepathist in a RemoteConfig.
 */
package ru.yandex.direct.remoteconfig;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.AuthorizationInterceptor;
import ru.yandex.telepathy.Telepathist;
import ru.yandex.telepathy.TelepathistAssignment;
import ru.yandex.telepathy.TelepathyBureau;

public class RemoteConfigModule {

    public Telepathist provideTelepathist(Context context) {
        return TelepathyBureau.hireTelepathist(context);
    }

    public TelepathistAssignment provideTelepathistAssignment(Configuration configuration, OkHttpClient okHttpClient) {
        // newBuilder returns a builder with its own copy of the client's interceptor list, so
        // removing the AuthorizationInterceptor below leaves the shared client unchanged for other
        // requests.
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        CollectionUtils.remove(builder.interceptors(), RemoteConfigModule::isAuthorizationInterceptor);
        return TelepathistAssignment.compose()
                .loadFrom(configuration.getUrlSetup().getRemoteConfigSource())
                .withOkHttp(builder)
                .sealInEnvelope();
    }

    public RemoteConfig provideRemoteConfig(Telepathist telepathist) {
        return new RemoteConfig(telepathist);
    }

    private static boolean isAuthorizationInterceptor(Interceptor interceptor) {
        return interceptor instanceof AuthorizationInterceptor;
    }
}
