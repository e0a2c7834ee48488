/*
 * javax.inject Provider that builds one of two objects from eight injected providers, with index
 * choosing which. The providers are read by position. Index 0 treats them as context,
 * DomikViewModel2, FlagRepository, LoginProperties, reporter, AuthController, EventReporter2 and
 * ContextUtils, and builds a DomikRouter. Every other index reads the same slots as SlothParams,
 * AuthRepository, BindUiLanguage, DataSource2, UrlResolver, EventSender, SlothDelegate and
 * SlothLogger, and builds a SlothViewModel. Each get call constructs a new result object.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.sloth.data.SlothParams;

public final class ProviderFactory11 implements Provider {
    /**
     * 0 selects the DomikRouter branch; any other value, not only 1, selects the SlothViewModel
     * branch.
     */
    public final int index;
    /**
     * The field names describe only the index 0 roles. For other indexes contextProvider supplies
     * SlothParams, trackProvider an AuthRepository, and so on down the constructor order.
     */
    public final Provider contextProvider;
    public final Provider trackProvider;
    public final Provider pickerProvider;
    public final Provider propertiesProvider;
    public final Provider reporterProvider;
    public final Provider authProvider;
    public final Provider eventReporterProvider;
    public final Provider extraProvider;

    /**
     * Providers must be passed in the order the chosen branch casts them. A provider of the wrong
     * type fails with ClassCastException only when get is called.
     */
    public ProviderFactory11(final Provider contextProvider, final Provider trackProvider, final Provider pickerProvider, final Provider propertiesProvider, final Provider reporterProvider, final Provider authProvider, final Provider eventReporterProvider, final Provider extraProvider, final int index) {
        this.index = index;
        this.contextProvider = contextProvider;
        this.trackProvider = trackProvider;
        this.pickerProvider = pickerProvider;
        this.propertiesProvider = propertiesProvider;
        this.reporterProvider = reporterProvider;
        this.authProvider = authProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // Every get call queries all eight providers again in slot order. Whether the
                // dependencies are shared or new each time depends on those providers.
                final Context c = (Context) this.contextProvider.get();
                final DomikViewModel2 domikViewModel = (DomikViewModel2) this.trackProvider.get();
                final FlagRepository set = (FlagRepository) this.pickerProvider.get();
                final LoginProperties loginProperties = (LoginProperties) this.propertiesProvider.get();
                final DomikStatefulReporter domikStatefulReporter = (DomikStatefulReporter) this.reporterProvider.get();
                final AuthController authController = (AuthController) this.authProvider.get();
                final EventReporter2 eventReporter = (EventReporter2) this.eventReporterProvider.get();
                final ContextUtils contextUtils = (ContextUtils) this.extraProvider.get();
                return new DomikRouter(c, domikViewModel, set, loginProperties, domikStatefulReporter, authController, eventReporter, contextUtils);
            default:
                final SlothParams slothParams = (SlothParams) this.contextProvider.get();
                final AuthRepository authRepository = (AuthRepository) this.trackProvider.get();
                final BindUiLanguage bindUiLanguage = (BindUiLanguage) this.pickerProvider.get();
                final DataSource2 dataSource = (DataSource2) this.propertiesProvider.get();
                final UrlResolver urlResolver = (UrlResolver) this.reporterProvider.get();
                final EventSender eventSender = (EventSender) this.authProvider.get();
                final SlothDelegate slothDelegate = (SlothDelegate) this.eventReporterProvider.get();
                final SlothLogger slothLogger = (SlothLogger) this.extraProvider.get();
                return new SlothViewModel(slothParams, authRepository, bindUiLanguage, dataSource, urlResolver, eventSender, slothDelegate, slothLogger);
        }
    }
}
