/*
 * Builds the authorization URL for a stored account given its uid. It looks the account up, then
 * picks an environment-specific URL builder and reads its return URL. It derives a TLD from the UI
 * locale, and has the profile helper turn these properties into a Uri. The URL, return Uri and
 * environment are packed into ChangePasswordData. A missing account, or an error while building
 * that data, is handed to na1.m instead. Either outcome is wrapped in a Result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

import java.util.Locale;

public final class AuthUrlUseCase
extends UseCase {
    public final AccountsRetriever accountsRetriever;
    public final ClientChooser clientChooser;
    public final PersonProfileHelper personProfileHelper;
    public final TldResolver tldResolver;
    public final UiLanguageProvider uiLanguageProvider;

    public AuthUrlUseCase(CoroutineDispatchers coroutineDispatchers, AccountsRetriever accountsRetriever, ClientChooser clientChooser, UiLanguageProvider uiLanguageProvider, TldResolver tldResolver, PersonProfileHelper personProfileHelper) {
        // The main dispatcher is read before the null checks, so a null coroutineDispatchers fails
        // here with a plain NullPointerException, not the named-parameter check.
        super(coroutineDispatchers.getMainDispatcher());
        Intrinsics.checkNotNullParameter((Object)coroutineDispatchers, (String)"coroutineDispatchers");
        Intrinsics.checkNotNullParameter((Object)accountsRetriever, (String)"accountsRetriever");
        Intrinsics.checkNotNullParameter((Object)clientChooser, (String)"clientChooser");
        Intrinsics.checkNotNullParameter((Object)uiLanguageProvider, (String)"uiLanguageProvider");
        Intrinsics.checkNotNullParameter((Object)tldResolver, (String)"tldResolver");
        Intrinsics.checkNotNullParameter((Object)personProfileHelper, (String)"personProfileHelper");
        this.accountsRetriever = accountsRetriever;
        this.clientChooser = clientChooser;
        this.uiLanguageProvider = uiLanguageProvider;
        this.tldResolver = tldResolver;
        this.personProfileHelper = personProfileHelper;
    }

    @Override
    public final Object execute(Object object, Continuation continuation) {
        Params params = (Params)object;
        // getAccount returns null when no stored account has this uid, which selects the error
        // branch below.
        ModernAccount account = this.accountsRetriever.getAccounts().getAccount(params.uid);
        Object result;
        if (account == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Account with uid ");
            stringBuilder.append(params.uid);
            stringBuilder.append(" not found");
            // The message includes the uid, for example "Account with uid X not found", and
            // becomes the Result's value.
            result = na1.m(new Exception(stringBuilder.toString()));
        } else {
            Uid uid = account.b;
            Environment environment = uid.a;
            // The environment comes from the found account's own uid, so the return URL matches
            // where that account lives.
            AuthUrlBuilder authUrlBuilder = this.clientChooser.getAuthUrlBuilder(environment);
            Locale locale = this.uiLanguageProvider.getLocale();
            AuthorizationUrlProperties.a propertiesBuilder = new AuthorizationUrlProperties.a();
            propertiesBuilder.b(uid);
            propertiesBuilder.b = authUrlBuilder.getReturnUrl();
            this.tldResolver.getClass();
            // resolve is static; the TLD depends only on the current UI locale.
            propertiesBuilder.c = TldResolver.resolve(locale);
            AuthorizationUrlProperties properties = propertiesBuilder.a();
            // This call sits outside the try, so anything it throws propagates out of execute
            // rather than becoming a failed Result.
            Uri uri = this.personProfileHelper.resolveAuthorizationUri(properties);
            try {
                String url = uri.toString();
                Intrinsics.checkNotNullExpressionValue(url, (String)"this.toString()");
                // getReturnUrl is read a second time here and parsed; the same string was placed
                // in the properties above.
                Uri returnUri = Uri.parse(authUrlBuilder.getReturnUrl());
                result = new ChangePasswordData(url, returnUri, environment);
            }
            catch (Throwable throwable) {
                result = na1.m(throwable);
            }
        }
        return new Result<>(result);
    }

    /**
     * Input for execute; equality and hashing use only uid, and hashCode dereferences uid, so uid
     * must be non-null.
     */
    public static final class Params {
        public final Uid uid;

        public Params(Uid uid) {
            this.uid = uid;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Params)) {
                return false;
            }
            object = (Params)object;
            if (!Intrinsics.areEqual((Object)this.uid, (Object)((Params)object).uid)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.uid.hashCode();
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Params(uid=");
            stringBuilder.append(this.uid);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

}
