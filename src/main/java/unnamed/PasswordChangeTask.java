/*
 * Background task that builds a change-password URL for one account and reports either the URL or
 * an error through the loader. It looks up the account by uid, then builds authorization URL
 * properties from the uid, the environment's URL parameter and a TLD resolved from the app
 * language. It resolves them to a URI and hands ChangePasswordData to onProfileLoaded. Failures go
 * to errorEvent or onError and post false to loadingEvent.
 */
package unnamed;

import android.net.Uri;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.ui.EventError;

import java.util.Locale;

public final class PasswordChangeTask
implements Runnable {
    public final AccountsLoader owner;
    public final long uid;

    public PasswordChangeTask(AccountsLoader accountsLoader, long l) {
        this.owner = accountsLoader;
        this.uid = l;
    }

    @Override
    public final void run() {
        AccountsLoader accountsLoader = this.owner;
        Checks.checkParameter(accountsLoader, "this$0");
        // Retrieval and lookup run outside the try, so an exception from them escapes run instead
        // of reaching onError.
        AccountsList accountsList = accountsLoader.accountsRetriever.retrieve();
        long uid = this.uid;
        ModernAccount modernAccount = accountsList.getByUid(uid);
        ObservableEvent observableEvent = accountsLoader.loadingEvent;
        if (modernAccount == null) {
            Exception exception = new Exception("Account with uid " + uid + " not found");
            EventError eventError = new EventError("account.not_found", exception);
            accountsLoader.errorEvent.postValue(eventError);
            // A missing account is reported as an EventError with code account.not_found, and
            // loading is then turned off.
            observableEvent.postValue(Boolean.FALSE);
            return;
        }
        Uid accountUid = modernAccount.b;
        Environment environment = accountUid.a;
        AuthUrlBuilder authUrlBuilder = accountsLoader.clientChooser.forEnvironment(environment);
        ContextUtils contextUtils = accountsLoader.contextUtils;
        contextUtils.getClass();
        String language = contextUtils.getLanguage();
        // The Locale is built from the language code alone, so no country takes part in resolving
        // the TLD.
        Locale locale = new Locale(language);
        try {
            PersonProfileHelper personProfileHelper = accountsLoader.personProfileHelper;
            AuthorizationUrlProperties.a builder = new AuthorizationUrlProperties.a();
            builder.b(accountUid);
            builder.b = authUrlBuilder.getUrlParameter();
            authUrlBuilder.tldResolver.getClass();
            builder.c = TldResolver.resolve(locale);
            Uri uri = personProfileHelper.resolveAuthorizationUri(builder.a());
            UnaryFunction<ChangePasswordData, VoidResult> onProfileLoaded = accountsLoader.onProfileLoaded;
            String url = uri.toString();
            Checks.checkValue(url, "changePasswordUrl.toString()");
            Uri targetUri = authUrlBuilder.getTargetUri();
            // On success this method posts nothing to loadingEvent.
            onProfileLoaded.invoke(new ChangePasswordData(url, targetUri, environment));
        }
        catch (Exception exception) {
            EventError eventError = new ErrorReporter2().toEventError(exception);
            accountsLoader.onError.invoke(eventError);
            observableEvent.postValue(Boolean.FALSE);
        }
    }
}
