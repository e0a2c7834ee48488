/*
 * Dagger factory whose kind picks what get() builds: kind 0 makes a DatabaseHelper from the
 * provided Context, and any other kind makes a MailApi from the provided NetworkConfig and a fixed
 * base URL. source is cast to the module type for that kind, so a mismatched kind and source fails
 * with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.net.URL;

import okhttp3.HttpUrl;

public final class ServiceFactory6 implements dagger.internal.Factory {
    public final int kind;
    public final Object source;
    public final Provider provider;

    public ServiceFactory6(Object source, Provider provider, int kind) {
        this.kind = kind;
        this.source = source;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider provider = this.provider;
        Object source = this.source;
        switch (kind) {
            case 0:
                ModuleHolder holder = (ModuleHolder) source;
                Context context = (Context) provider.get();

                // getClass() is called only for its effect of throwing NullPointerException when
                // the module is null.
                holder.getClass();

                return new DatabaseHelper(context);
            default:
                RetrofitBuilder builder = (RetrofitBuilder) source;
                NetworkConfig networkConfig = (NetworkConfig) provider.get();
                builder.getClass();

                ParameterChecks.checkNotNull(networkConfig, "networkConfig");
                String baseUrl = "https://mail.yandex.ru";
                HttpUrl baseHttpUrl = HttpUrl.Companion.parse(baseUrl);
                // HttpUrl parse returns null for a malformed URL, which here aborts with
                // IllegalArgumentException.
                if (baseHttpUrl == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }

                // The trailing slash leaves an empty last segment, so a root base path becomes
                // /api/mobile/ with the slash kept.
                HttpUrl apiUrl = baseHttpUrl.newBuilder().addEncodedPathSegments("api/mobile/").build();

                URL url = apiUrl.url();

                return new MailApi(
                        url, networkConfig,
                        new ApiConverter()
                );
        }
    }
}
