/*
 * Declarations factory for the JVM that builds its components object in the constructor. That
 * object is assembled from the storage manager, language settings and deserialization
 * configuration, plus the supplied providers and checkers. The class data finder and the version
 * both come from PackageMapping.INSTANCE. Two class descriptor factories, ReflectionSource and
 * BinarySource, are passed in as a list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JvmDeclarationsFactory extends BaseDeclarationsFactory {
    public JvmDeclarationsFactory(StorageManager storageManager, ModuleDescriptor moduleDescriptor, LanguageVersionSettings languageVersionSettings, DeserializationConfiguration deserializationConfiguration, Owner additionalClassPartsProvider, Owner platformDependentDeclarationFilter, KotlinTypeChecker kotlinTypeChecker, JavaClassFinder javaClassFinder) {
        super(storageManager, moduleDescriptor, languageVersionSettings);
        Intrinsics.checkNotNullParameter(additionalClassPartsProvider, "additionalClassPartsProvider");
        Intrinsics.checkNotNullParameter(platformDependentDeclarationFilter, "platformDependentDeclarationFilter");
        Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
        PackageMapping packageMapping;
        // ClassLoaderNotifier and JavaClassFinderImpl receive this factory while its constructor
        // is still running, before components is assigned.
        this.components = new JavaClassFinderImpl(storageManager, languageVersionSettings, new ClassLoaderNotifier(this), new ClassDataFinder(languageVersionSettings, deserializationConfiguration, packageMapping = PackageMapping.INSTANCE), this, JvmBuiltInClassDescriptorFactory.DEFAULT, FlexibleTypeFactory.UnsupportedFactory.INSTANCE, (Iterable) ViewBindingUtils.listOfElements(new ClassDescriptorFactory[]{new ReflectionSource(storageManager, languageVersionSettings), new BinarySource(storageManager, languageVersionSettings)}), deserializationConfiguration, additionalClassPartsProvider, platformDependentDeclarationFilter, packageMapping.version, kotlinTypeChecker, javaClassFinder, null, 786432);
    }
}
