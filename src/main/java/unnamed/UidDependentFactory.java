/*
 * Dagger factory that builds one of two objects from nine providers, chosen by a caseIndex fixed
 * at construction. Index 0 yields a FeatureSet built from feature and reporter dependencies. Any
 * other index yields a DeleteForeverController whose first dependency is an account Uid and whose
 * fourth is a Boolean flag. Each get() reads all nine providers in order, dependency0 to
 * dependency8, casts each one and returns a new instance, so the meaning of every provider slot
 * depends on the index.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.internal.entities.Uid;

public final class UidDependentFactory implements dagger.internal.Factory {
    /**
     * 0 selects FeatureSet. Every other value, negatives included, selects
     * DeleteForeverController.
     */
    public final int caseIndex;
    public final Provider dependency0;
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;
    public final Provider dependency8;

    /**
     * The providers come first and the index last. Argument providerN is stored as dependency N-1,
     * so provider3 becomes dependency2.
     */
    public UidDependentFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, int i) {
        this.caseIndex = i;
        this.dependency0 = provider;
        this.dependency1 = provider2;
        this.dependency2 = provider3;
        this.dependency3 = provider4;
        this.dependency4 = provider5;
        this.dependency5 = provider6;
        this.dependency6 = provider7;
        this.dependency7 = provider8;
        this.dependency8 = provider9;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // Each cast must match what that slot supplies for this index. For example,
                // dependency0 must provide a FeatureFlagStore here but a Uid in the default
                // branch, or get() throws ClassCastException.
                FeatureFlagStore featureFlagStore = (FeatureFlagStore) this.dependency0.get();
                SlothFeature slothFeature = (SlothFeature) this.dependency1.get();
                ChildAccountFeature childAccountFeature = (ChildAccountFeature) this.dependency2.get();
                UnloggedChildrenFeature unloggedChildrenFeature = (UnloggedChildrenFeature) this.dependency3.get();
                ContextDependency contextDependency = (ContextDependency) this.dependency4.get();
                AuthByQrFeature authByQrFeature = (AuthByQrFeature) this.dependency5.get();
                LoHolder loPropertiesReporter = (LoHolder) this.dependency6.get();
                AdvancedLogoutDeleteButtonToggle advancedLogoutDeleteButtonToggle = (AdvancedLogoutDeleteButtonToggle) this.dependency7.get();
                MegaUserInfoFeature megaUserInfoFeature = (MegaUserInfoFeature) this.dependency8.get();
                return new FeatureSet(featureFlagStore, slothFeature, childAccountFeature, unloggedChildrenFeature, contextDependency, authByQrFeature, loPropertiesReporter, advancedLogoutDeleteButtonToggle, megaUserInfoFeature);
            default:
                Uid accountUid = (Uid) this.dependency0.get();
                DeleteForeverViewModel viewModel = (DeleteForeverViewModel) this.dependency1.get();
                PhoneEditorAvailability availabilityOfPhoneEditor = (PhoneEditorAvailability) this.dependency2.get();
                // A null Boolean from dependency3 throws NullPointerException while unboxing,
                // before the controller is built.
                boolean childishFeaturesAvailable = ((Boolean) this.dependency3.get()).booleanValue();
                AccountsRetriever accountsRetriever = (AccountsRetriever) this.dependency4.get();
                DeleteForeverNavigator deleteForeverNavigator = (DeleteForeverNavigator) this.dependency5.get();
                DeleteForeverWebCaseFactory status = (DeleteForeverWebCaseFactory) this.dependency6.get();
                RemoveAccountUseCase removeAccountUseCase = (RemoveAccountUseCase) this.dependency7.get();
                CurrentAccountManager currentAccountManager = (CurrentAccountManager) this.dependency8.get();
                // All nine values are read before construction, so an exception from any provider
                // stops the build.
                return new DeleteForeverController(accountUid, viewModel, availabilityOfPhoneEditor, childishFeaturesAvailable, accountsRetriever, deleteForeverNavigator, status, removeAccountUseCase, currentAccountManager);
        }
    }
}
