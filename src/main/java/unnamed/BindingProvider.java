package unnamed;

public final class BindingProvider implements jb6 {

    public final jb6<RequestCreator> requestCreatorProvider;
    public final jb6<CommonBackendQuery> backendQueryProvider;

    public BindingProvider(jb6<RequestCreator> requestCreatorProvider, jb6<CommonBackendQuery> backendQueryProvider) {
        this.requestCreatorProvider = requestCreatorProvider;
        this.backendQueryProvider = backendQueryProvider;
    }

    @Override
    public final Object get() {
        // Builds a new ComponentOptions on every call. The request creator is fetched first and
        // passed first, as the constructor expects.
        RequestCreator requestCreator = requestCreatorProvider.get();

        CommonBackendQuery commQuery = backendQueryProvider.get();
        return new ComponentHolder.ComponentOptions(requestCreator, commQuery);
    }
}
