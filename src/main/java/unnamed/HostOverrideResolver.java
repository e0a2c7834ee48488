package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class HostOverrideResolver {
    public final Map<TypedPair<LoginSource, IntegerProvider>, String> overrides;

    public HostOverrideResolver(Map<TypedPair<LoginSource, IntegerProvider>, String> overrides) {
        Intrinsics.checkNotNullParameter(overrides, "overrides");
        this.overrides = overrides;
    }

    public final String getOverrideUrl(TypedPair<? extends LoginSource, ? extends IntegerProvider> pair) {
        String str = this.overrides.get(pair);
        String str2 = null;
        if (str == null) {
            return null;
        }
        if (StringChecks.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            return null;
        }
        if (!StringSearch.contains(str, "://", false)) {
            str = "https://".concat(str);
        }
        if (str == null) {
            return null;
        }
        AuthUrl authUrl = new AuthUrl(str);
        // Validity is checked on the string, not on the AuthUrl just built, and a rejected value
        // makes the method return null.
        if (!AuthUrl.isValid(str)) {
            authUrl = null;
        }
        if (authUrl != null) {
            str2 = authUrl.url;
        }
        return str2;
    }
}
