/*
 * Builds one of five object kinds from two injected providers, choosing the kind by the type code
 * fixed at construction. Each get() call pulls fresh values from both providers and casts them to
 * the two argument types its branch expects. It then passes them to a new instance. A provider
 * that yields some other type makes the cast throw ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ComponentProvider implements dagger.internal.Factory
{
    public ComponentProvider(Provider p_conteextProvider, Provider p_configProvider, final int a_type) {
        m_contextProvider = p_conteextProvider;
        m_configProvider = p_configProvider;
        this.type = a_type;
    }

    @Override
    public final Object get() {
        // Codes 0 to 3 each pick their own case. Any other code, negative ones included, falls to
        // default and builds a StateBinder. For example, type 2 builds an ItemHandler from a
        // ClickHandler and an ActionResolver.
        switch (type) {
            default:
                BindingSource bindingSource = (BindingSource) m_contextProvider.get();
                BindingConfig bindingConfig = (BindingConfig) m_configProvider.get();
                return new StateBinder(bindingSource, bindingConfig);
            case 1:
                EventReporter eventReporter = (EventReporter) m_contextProvider.get();
                Feature feature = (Feature) m_configProvider.get();
                return new FeatureDelegate(eventReporter, feature);
            case 2:
                ClickHandler clickHandler = (ClickHandler) m_contextProvider.get();
                ActionResolver actionResolver = (ActionResolver) m_configProvider.get();
                return new ItemHandler(clickHandler, actionResolver);
            case 3:
                ClientProperties config = (ClientProperties) m_contextProvider.get();
                HelperRegistry helperRegistry = (HelperRegistry) m_configProvider.get();
                return new ResourceHolder(config, helperRegistry);
            case 0:
                Context context = (Context) m_contextProvider.get();
                ConfigProvider config2 = (ConfigProvider) m_configProvider.get();
                return new ContextConfigHolder(context, config2);
        }
    }

    public final Provider m_configProvider;
    public final Provider m_contextProvider;
    public final int type;
}
