/*
 * Injection provider that creates a new GetMasterTokenByDeviceCodeRequest.ResultTransformer on
 * every get; the nested holder keeps one shared provider instance.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceProvider2 implements Provider {

    public static final class SingletonHolder {
        public static final ServiceProvider2 INSTANCE = new ServiceProvider2();
    }

    @Override
    public final Object get() {
        return new GetMasterTokenByDeviceCodeRequest.ResultTransformer();
    }
}
