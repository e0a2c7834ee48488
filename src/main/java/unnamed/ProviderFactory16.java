/*
 * Dagger factory whose get builds one of three objects, chosen by kind, from a target of a
 * different type cast at call time. Kind 0 returns the common view model of DomikDependencies
 * after passing it to ActivityResultsKt.g. Kind 1 returns a new LinkedParamsMap. Any other kind
 * assembles a ResourceRepository for feature-flag files under the file system root.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderFactory16 implements dagger.internal.Factory {
    /**
     * Must match the target type; a mismatch throws ClassCastException in get.
     */
    public final int kind;
    public final Object target;

    public ProviderFactory16(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                DomikDependencies divDependencies = (DomikDependencies) this.target;
                DomikViewModel2 commonDomikComponent = divDependencies.commonViewModel;
                ActivityResultsKt.g(commonDomikComponent);
                return commonDomikComponent;
            case 1:
                PaymentConfig paymentConfigFactory = (PaymentConfig) this.target;
                // getClass dereferences the target, so a null PaymentConfig fails here with
                // NullPointerException.
                paymentConfigFactory.getClass();
                LinkedParamsMap linkedParamsHolder = new LinkedParamsMap();
                return linkedParamsHolder;
            default:
                RetrofitBuilder resourceRepositoryComponent = (RetrofitBuilder) this.target;
                // This one gateway is passed to PathLoader in two places and also supplies the
                // root path.
                FileSystemGateway fileSystemGateway = new FileSystemGateway(resourceRepositoryComponent.context);
                VariableExpression uriBuilder = new VariableExpression();
                PathLoader pathLoader = new PathLoader(fileSystemGateway, (VariableExpression) uriBuilder, (FileSystemGateway) fileSystemGateway);
                ClassId2 converter = new ClassId2(new ApiConverter());
                String na = "psdk_flags";
                // The directory is the root joined with psdk_flags by joinPath; the current and
                // pending flag files are each joined onto that directory.
                ArrayList listOfElements = ViewBindingUtils.arrayListOfElements(new String[] {fileSystemGateway.getRootPath(), na});
                String join = uriBuilder.joinPath(listOfElements);
                String na2 = "feature_flags.json";
                listOfElements = ViewBindingUtils.arrayListOfElements(new String[]{join, na2});
                String featureFlagsPath = uriBuilder.joinPath(listOfElements);
                String na3 = "pending_feature_flags.json";
                ArrayList listOfElements2 = ViewBindingUtils.arrayListOfElements(new String[]{join, na3});
                String pendingFlagsPath = uriBuilder.joinPath(listOfElements2);
                // Takes the directory, the current flags file and the pending flags file, in that
                // order.
                FeatureFlagsPaths paths = new FeatureFlagsPaths(join, featureFlagsPath, pendingFlagsPath);
                ResourceRepository repository = new ResourceRepository(pathLoader, paths, converter);
                return repository;
        }
    }
}
