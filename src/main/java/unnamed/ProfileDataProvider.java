/*
 * Dagger factory that builds a ProfileData from seven providers. Each call to get() calls every
 * provider once and passes the results in field order.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.internal.entities.Uid;

public final class ProfileDataProvider implements dagger.internal.Factory {

   public final Provider<Uid> uidProvider;
   public final Provider<TokenStore> tokenProvider;
   public final Provider<AccountStore> accountProvider;
   /**
    * Despite its name, this field supplies a LogoutUseCase. Likewise, cookieProvider supplies a
    * MasterAccountSearcher and networkProvider supplies a RemoveAccountUseCase.
    */
   public final Provider<LogoutUseCase> settingsProvider;
   public final Provider<WebClient> webProvider;
   public final Provider<MasterAccountSearcher> cookieProvider;
   public final Provider<RemoveAccountUseCase> networkProvider;

   public ProfileDataProvider(final Provider<Uid> uidProvider, final Provider<TokenStore> tokenProvider, final Provider<AccountStore> accountProvider, final Provider<LogoutUseCase> settingsProvider, final Provider<WebClient> webProvider, final Provider<MasterAccountSearcher> cookieProvider, final Provider<RemoveAccountUseCase> networkProvider) {
      this.uidProvider = uidProvider;
      this.tokenProvider = tokenProvider;
      this.accountProvider = accountProvider;
      this.settingsProvider = settingsProvider;
      this.webProvider = webProvider;
      this.cookieProvider = cookieProvider;
      this.networkProvider = networkProvider;
   }

   @Override
   public final Object get() {
      // Values are passed in this order: Uid, TokenStore, AccountStore, LogoutUseCase, WebClient,
      // MasterAccountSearcher, RemoveAccountUseCase.
      return new ProfileData(
         this.uidProvider.get(),
         this.tokenProvider.get(),
         this.accountProvider.get(),
         this.settingsProvider.get(),
         this.webProvider.get(),
         this.cookieProvider.get(),
         this.networkProvider.get()
      );
   }
}
