package unnamed;

import com.yandex.passport.internal.entities.Uid;

/**
 * Factory that builds a new ProfileData on every get(), asking each of the seven providers for a
 * value at that moment. Whether instances are shared depends on how each provider is scoped.
 */
public final class ProfileDataProvider implements Provider2 {

   public final Provider2<Uid> uidProvider;
   public final Provider2<TokenStore> tokenProvider;
   public final Provider2<AccountStore> accountProvider;
   public final Provider2<LogoutUseCase> settingsProvider;
   public final Provider2<WebClient> webProvider;
   public final Provider2<MasterAccountSearcher> cookieProvider;
   public final Provider2<RemoveAccountUseCase> networkProvider;

   public ProfileDataProvider(final Provider2<Uid> uidProvider, final Provider2<TokenStore> tokenProvider, final Provider2<AccountStore> accountProvider, final Provider2<LogoutUseCase> settingsProvider, final Provider2<WebClient> webProvider, final Provider2<MasterAccountSearcher> cookieProvider, final Provider2<RemoveAccountUseCase> networkProvider) {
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
      // Argument order must match the ProfileData constructor.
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
