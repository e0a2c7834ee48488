/*
 * A Dagger factory whose kind value, fixed at construction, selects which object get() builds.
 * Each branch pulls one value from each of two providers, casts them to the types that branch
 * expects and passes them to a constructor. A new instance is created on every call. A provider
 * supplying the wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

public final class ComponentFactory4 implements dagger.internal.Factory {
   public final int kind;
   public final Provider firstProvider;
   public final Provider secondProvider;

   public ComponentFactory4(Provider firstProvider, Provider secondProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      // Kinds 0, 1 and 2 have dedicated branches. For example, kind 2 builds a LogoSlab from an
      // Activity and a BindUiLanguage.
      switch (this.kind) {
         case 0: {
            PassportApplicationModule accountProperties = (PassportApplicationModule)this.firstProvider.get();
            MergedModule flagRepository = (MergedModule)this.secondProvider.get();
            return new ApplicationModuleBinding(accountProperties, flagRepository);
         }
         case 1: {
            ModelsConversionModule conversionModule = (ModelsConversionModule)this.firstProvider.get();
            LoHolder loHolder = (LoHolder)this.secondProvider.get();
            return new ModelsConversionBinding(conversionModule, loHolder);
         }
         case 2: {
            Activity activity = (Activity)this.firstProvider.get();
            BindUiLanguage bindUiLanguage = (BindUiLanguage)this.secondProvider.get();
            return new LogoSlab(activity, bindUiLanguage);
         }
         // Every kind other than 0 to 2 lands here and builds a CombinedComponent.
         default: {
            PrimaryDependency primary = (PrimaryDependency)this.firstProvider.get();
            SecondaryDependency secondary = (SecondaryDependency)this.secondProvider.get();
            return new CombinedComponent(primary, secondary);
         }
      }
   }
}
