/*
 * Builds the Dagger provider graph for one sloth session from a host component, the session params
 * and a configuration. Params and configuration are wrapped as constant holders. Most services get
 * factories wrapped in DoubleCheck.provider, so each one yields a single cached instance per
 * module, created on its first get(). The constructor must create each provider before the
 * factories that take it. It ends with the session provider, which depends on the command
 * executor, the command router, the dependencies, the failure reporter and the coroutine scope
 * reference.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import com.yandex.passport.sloth.data.SlothParams;

public final class SlothModule {
    /**
     * The fields are public and non-final, but the factories built below hold the values they were
     * given during construction. Reassigning a field afterwards does not change the graph they
     * already use.
     */
    public ContextHolder slothParams;
    public Provider<CommandParser> commandParserProvider;
    public ContextHolder configuration;
    public Provider<KeyQueryProvider> keyQueryProvider;
    public Provider<ErrorReporter> errorReporterProvider;
    public Provider<EventSender> eventSenderProvider;
    public Provider<EventSendingAction> eventSendingActionProvider;
    public ScopeHolder scopeHolder;
    public Provider<ReadyCommandPerformer> readyCommandPerformerProvider;
    public Provider<SlothRouter> slothRouterProvider;
    public Provider<EventForwarder> eventForwarderProvider;
    public Provider<SocialAuthCommandPerformer> socialAuthCommandPerformerProvider;
    public Provider<EventSenderCollector> eventSenderCollectorProvider;
    public Provider<SamlSsoAuthCommandPerformer> samlSsoAuthCommandPerformerProvider;
    public ConfigHolder configHolder;
    public Provider<StatusSender> statusSenderProvider;
    public Provider<StorePhoneNumberPerformer> storePhoneNumberPerformerProvider;
    public Provider<PhoneNumberStore> phoneNumberStoreProvider;
    public Provider<SlothEventSender> slothEventSenderProvider;
    public Provider<SlothCommands> slothCommandsProvider;
    public Provider<CommandExecutor> commandExecutorProvider;
    public RouterDependencyProvider routerDependencyProvider;
    public ProviderSwitchFactory providerSwitchFactory;
    public ModuleHolder moduleHolder;
    public Provider<ScopeProvider> scopeProvider;
    public Provider<CoroutineScopeRef> coroutineScopeRefProvider;
    public Provider<AccountChangeProcessor> accountChangeProcessorProvider;
    public Provider<SlothErrorProcessor> slothErrorProcessorProvider;
    public Provider<SlothCommandRouter> slothCommandRouterProvider;
    public Provider<SlothDependencies> slothDependenciesProvider;
    public Provider<FailureReporter> failureReporterProvider;
    public Provider<SlothSession> slothSessionProvider;

    public SlothModule(SlothHostComponent component, SlothParams params, SlothConfiguration slothConfiguration) {
        this.slothParams = ContextHolder.of(params);
        // Factories with no inputs come from shared instance holders, but DoubleCheck still caches
        // one instance per module.
        this.commandParserProvider = DoubleCheck.provider(CommandParserFactory.InstanceHolder.INSTANCE);
        this.configuration = ContextHolder.of(slothConfiguration);
        this.keyQueryProvider = DoubleCheck.provider(KeyQueryFactory.InstanceHolder.INSTANCE);
        // Dependencies taken from the host component go through small provider classes built from
        // the component and an integer. These classes are used directly, not wrapped in
        // DoubleCheck.
        ReporterDependencyProvider reporterDependency = new ReporterDependencyProvider(component, 2);
        // Error reporting is the base of the chain: the event sender takes the error reporter, and
        // the event sending action takes the event sender. The fields are assigned inline so later
        // factories can use them through either the field or the local alias.
        Provider errorReporter = this.errorReporterProvider = DoubleCheck.provider(new ErrorReporterFactory(reporterDependency, 5));
        Provider eventSender = this.eventSenderProvider = DoubleCheck.provider(new EventSenderFactory(errorReporter, 4));
        this.eventSendingActionProvider = DoubleCheck.provider(new EventSendingActionFactory(eventSender, 3));
        ScopeDependencyProvider scopeDependency = new ScopeDependencyProvider(component, 1);
        // The unwrapped ScopeHolder is shared by the ready-command performer and the dependencies
        // factory.
        ScopeHolder scope = this.scopeHolder = new ScopeHolder(scopeDependency, 4);
        this.readyCommandPerformerProvider = DoubleCheck.provider(new ReadyCommandPerformerFactory(this.slothParams, this.eventSenderProvider, this.errorReporterProvider, scope));
        this.slothRouterProvider = DoubleCheck.provider(new SlothRouterFactory(this.errorReporterProvider, 2));
        this.eventForwarderProvider = DoubleCheck.provider(new EventForwarderFactory(this.eventSenderProvider, 3));
        this.socialAuthCommandPerformerProvider = DoubleCheck.provider(new SocialAuthCommandPerformerFactory(this.errorReporterProvider, this.eventSenderProvider, 3));
        this.eventSenderCollectorProvider = DoubleCheck.provider(new EventSenderCollectorFactory(this.eventSenderProvider, 4));
        this.samlSsoAuthCommandPerformerProvider = DoubleCheck.provider(new SamlSsoAuthCommandPerformerFactory(this.eventSenderProvider, 4));
        ConfigHolder config = this.configHolder = new ConfigHolder(component, 3);
        this.statusSenderProvider = DoubleCheck.provider(new StatusSenderFactory(config, this.eventSenderProvider, 2));
        this.storePhoneNumberPerformerProvider = DoubleCheck.provider(new StorePhoneNumberPerformerFactory(this.eventSenderProvider, 8));
        this.phoneNumberStoreProvider = DoubleCheck.provider(new PhoneNumberStoreFactory(this.eventSenderProvider, 4));
        Provider slothEventSender = this.slothEventSenderProvider = DoubleCheck.provider(new SlothEventSenderFactory(this.eventSenderProvider, this.slothParams, 3));
        // The command set takes fourteen inputs, so every command performer above must exist
        // before this line. slothEventSender is the local alias of slothEventSenderProvider.
        Provider slothCommands = this.slothCommandsProvider = DoubleCheck.provider(new SlothCommandsFactory(
                this.slothParams, this.configuration, this.keyQueryProvider,
                this.eventSendingActionProvider, this.readyCommandPerformerProvider,
                this.slothRouterProvider, this.eventForwarderProvider,
                this.socialAuthCommandPerformerProvider, this.eventSenderCollectorProvider,
                this.samlSsoAuthCommandPerformerProvider, this.statusSenderProvider,
                this.storePhoneNumberPerformerProvider, this.phoneNumberStoreProvider,
                slothEventSender));
        // Combines the command parser with the command set and the error reporter; the session
        // provider below uses the result.
        this.commandExecutorProvider = DoubleCheck.provider(new CommandExecutorFactory(this.commandParserProvider, slothCommands, this.errorReporterProvider, 2));
        this.routerDependencyProvider = new RouterDependencyProvider(component, 2);
        SwitchDependencyProvider switchDependency = new SwitchDependencyProvider(component, 3);
        DefaultSwitchFactory defaultSwitchFactory = DefaultSwitchFactory.InstanceHolder.INSTANCE;
        // The switch provider pairs a component dependency with the shared default switch factory
        // and is not cached.
        this.providerSwitchFactory = new ProviderSwitchFactory(switchDependency, defaultSwitchFactory, 6);
        this.moduleHolder = new ModuleHolder(component, 3);
        // Built from configHolder, so configHolder must be assigned first. It is shared by the
        // account change processor and the dependencies factory.
        this.scopeProvider = DoubleCheck.provider(new ScopeProviderFactory(this.configHolder, 6));
        CoroutineDependencyProvider coroutineDependency = new CoroutineDependencyProvider(component, 3);
        Provider coroutineScopeRef = this.coroutineScopeRefProvider = DoubleCheck.provider(new CoroutineScopeRefFactory(coroutineDependency, this.errorReporterProvider, 2));
        this.accountChangeProcessorProvider = DoubleCheck.provider(new AccountChangeProcessorFactory(this.slothParams, this.moduleHolder, this.scopeProvider, this.errorReporterProvider, this.eventSenderProvider, coroutineScopeRef));
        Provider slothErrorProcessor = this.slothErrorProcessorProvider = DoubleCheck.provider(new SlothErrorProcessorFactory(this.errorReporterProvider, this.eventSenderProvider, this.coroutineScopeRefProvider, 2));
        // The command router needs the router dependency, the switch provider, the account change
        // processor and the error processor, so it comes after all of them.
        this.slothCommandRouterProvider = DoubleCheck.provider(new SlothCommandRouterFactory(this.slothParams, this.routerDependencyProvider, this.providerSwitchFactory, this.accountChangeProcessorProvider, slothErrorProcessor, this.errorReporterProvider, 2));
        HostDependencyProvider hostDependency = new HostDependencyProvider(component, 1);
        UiDependencyProvider uiDependency = new UiDependencyProvider(component, 2);
        PlatformDependencyProvider platformDependency = new PlatformDependencyProvider(component, 1);
        this.slothDependenciesProvider = DoubleCheck.provider(new SlothDependenciesFactory(this.slothParams, hostDependency, uiDependency, platformDependency, this.routerDependencyProvider, this.eventSenderProvider, this.scopeHolder, this.scopeProvider, 1));
        Provider failureReporter = this.failureReporterProvider = DoubleCheck.provider(new FailureReporterFactory(this.errorReporterProvider, this.eventSenderProvider, this.slothParams, 2));
        // Built last because it needs the executor, the router, the dependencies, the failure
        // reporter and the coroutine scope reference. Through DoubleCheck it creates its session
        // only once, on the first get().
        this.slothSessionProvider = DoubleCheck.provider(new SlothSessionFactory(this.slothParams, this.commandExecutorProvider, this.eventSenderProvider, this.slothCommandRouterProvider, this.coroutineScopeRefProvider, this.slothDependenciesProvider, failureReporter, this.errorReporterProvider, 1));
    }
}
