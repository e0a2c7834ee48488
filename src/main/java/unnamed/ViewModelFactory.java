/*
 * Builds AccountListViewModel instances for dependency injection. It holds nine providers, and on
 * each get call it passes eight of them to the view model as they are, resolving only the flag
 * repository first. The view model therefore gets those eight dependencies through their
 * providers, while FlagRepository is fetched once for each get.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewModelFactory implements dagger.internal.Factory {
   public final Provider<AccountsUseCase> accountsUseCaseProvider;
   public final Provider<AccountListItemBinder> itemBinderProvider;
   public final Provider<AccountDeleteItem> deleteItemProvider;
   public final Provider<AccountItemClickHandler> clickHandlerProvider;
   public final Provider<AccountAvatarLoader> avatarLoaderProvider;
   public final Provider<AccountBadgeBinder> badgeBinderProvider;
   public final Provider<WishItemDelegate> wishItemDelegateProvider;
   public final Provider<AccountItemFormatter> itemFormatterProvider;
   public final Provider<FlagRepository> flagRepositoryProvider;

   /**
    * Concrete provider types are stored in generic Provider fields; their order must match the
    * view model's constructor arguments.
    */
   public ViewModelFactory(Provider accountsUseCaseProvider, Provider itemBinderProvider, DependencyProvider deleteItemProvider, MultiProvider2 clickHandlerProvider, AvatarLoaderProvider avatarLoaderProvider, ProviderFactory13 badgeBinderProvider, IndexedProvider wishItemDelegateProvider, SuggestedLanguageReporterFactory itemFormatterProvider, Provider flagRepositoryProvider) {
      this.accountsUseCaseProvider = accountsUseCaseProvider;
      this.itemBinderProvider = itemBinderProvider;
      this.deleteItemProvider = deleteItemProvider;
      this.clickHandlerProvider = clickHandlerProvider;
      this.avatarLoaderProvider = avatarLoaderProvider;
      this.badgeBinderProvider = badgeBinderProvider;
      this.wishItemDelegateProvider = wishItemDelegateProvider;
      this.itemFormatterProvider = itemFormatterProvider;
      this.flagRepositoryProvider = flagRepositoryProvider;
   }

   /**
    * Each call builds a new view model; separate calls share the providers but not view model
    * state.
    */
   public Object get() {
      Provider<AccountsUseCase> accountsUseCaseProvider = this.accountsUseCaseProvider;
      Provider<AccountListItemBinder> itemBinderProvider = this.itemBinderProvider;
      Provider<AccountDeleteItem> deleteItemProvider = this.deleteItemProvider;
      Provider<AccountItemClickHandler> clickHandlerProvider = this.clickHandlerProvider;
      Provider<AccountAvatarLoader> avatarLoaderProvider = this.avatarLoaderProvider;
      Provider<AccountBadgeBinder> badgeBinderProvider = this.badgeBinderProvider;
      Provider<WishItemDelegate> wishItemDelegateProvider = this.wishItemDelegateProvider;
      Provider<AccountItemFormatter> itemFormatterProvider = this.itemFormatterProvider;
      // Only this dependency is resolved here; if its provider throws, no view model is created.
      FlagRepository flagRepository = this.flagRepositoryProvider.get();
      // The other providers go in unresolved, so none of their get calls happen in this method.
      return new AccountListViewModel(accountsUseCaseProvider, itemBinderProvider, deleteItemProvider, clickHandlerProvider, avatarLoaderProvider, badgeBinderProvider, wishItemDelegateProvider, itemFormatterProvider, flagRepository);
   }
}
