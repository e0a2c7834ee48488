package unnamed;

/**
 * Each get builds a new AccountListViewModel.
 */
public final class ViewModelFactory implements Provider2 {
   public final Provider2<AccountsUseCase> accountsUseCaseProvider;
   public final Provider2<AccountListItemBinder> itemBinderProvider;
   public final Provider2<AccountDeleteItem> deleteItemProvider;
   public final Provider2<AccountItemClickHandler> clickHandlerProvider;
   public final Provider2<AccountAvatarLoader> avatarLoaderProvider;
   public final Provider2<AccountBadgeBinder> badgeBinderProvider;
   public final Provider2<WishItemDelegate> wishItemDelegateProvider;
   public final Provider2<AccountItemFormatter> itemFormatterProvider;
   public final Provider2<FlagRepository> flagRepositoryProvider;

   /**
    * Concrete provider types are stored in generic Provider2 fields; their order must match the
    * view model's constructor arguments.
    */
   public ViewModelFactory(Provider2 accountsUseCaseProvider, Provider2 itemBinderProvider, DependencyProvider deleteItemProvider, MultiProvider2 clickHandlerProvider, AvatarLoaderProvider avatarLoaderProvider, ProviderFactory13 badgeBinderProvider, IndexedProvider wishItemDelegateProvider, SuggestedLanguageReporterFactory itemFormatterProvider, Provider2 flagRepositoryProvider) {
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

   public Object get() {
      Provider2<AccountsUseCase> accountsUseCaseProvider = this.accountsUseCaseProvider;
      Provider2<AccountListItemBinder> itemBinderProvider = this.itemBinderProvider;
      Provider2<AccountDeleteItem> deleteItemProvider = this.deleteItemProvider;
      Provider2<AccountItemClickHandler> clickHandlerProvider = this.clickHandlerProvider;
      Provider2<AccountAvatarLoader> avatarLoaderProvider = this.avatarLoaderProvider;
      Provider2<AccountBadgeBinder> badgeBinderProvider = this.badgeBinderProvider;
      Provider2<WishItemDelegate> wishItemDelegateProvider = this.wishItemDelegateProvider;
      Provider2<AccountItemFormatter> itemFormatterProvider = this.itemFormatterProvider;
      // Only the flag repository is resolved here. The other dependencies go in as providers, so
      // the view model decides when to resolve them.
      FlagRepository flagRepository = this.flagRepositoryProvider.get();
      return new AccountListViewModel(accountsUseCaseProvider, itemBinderProvider, deleteItemProvider, clickHandlerProvider, avatarLoaderProvider, badgeBinderProvider, wishItemDelegateProvider, itemFormatterProvider, flagRepository);
   }
}
