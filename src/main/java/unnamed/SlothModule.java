package unnamed;

import com.yandex.passport.sloth.data.SlothParams;

public final class SlothModule {
    public ContextHolder slothParams;
    public Provider2<CommandParser> commandParserProvider;
    public ContextHolder configuration;
    public Provider2<KeyQueryProvider> keyQueryProvider;
    public Provider2<ErrorReporter> errorReporterProvider;
    public Provider2<EventSender> eventSenderProvider;
    public Provider2<EventSendingAction> eventSendingActionProvider;
    public ScopeHolder scopeHolder;
    public Provider2<ReadyCommandPerformer> readyCommandPerformerProvider;
    public Provider2<SlothRouter> slothRouterProvider;
    public Provider2<EventForwarder> eventForwarderProvider;
    public Provider2<SocialAuthCommandPerformer> socialAuthCommandPerformerProvider;
    public Provider2<EventSenderCollector> eventSenderCollectorProvider;
    public Provider2<SamlSsoAuthCommandPerformer> samlSsoAuthCommandPerformerProvider;
    public ConfigHolder configHolder;
    public Provider2<StatusSender> statusSenderProvider;
    public Provider2<StorePhoneNumberPerformer> storePhoneNumberPerformerProvider;
    public Provider2<PhoneNumberStore> phoneNumberStoreProvider;
    public Provider2<SlothEventSender> slothEventSenderProvider;
    public Provider2<SlothCommands> slothCommandsProvider;
    public Provider2<CommandExecutor> commandExecutorProvider;
    public RouterDependencyProvider routerDependencyProvider;
    public ProviderSwitchFactory providerSwitchFactory;
    public ModuleHolder moduleHolder;
    public Provider2<ScopeProvider> scopeProvider;
    public Provider2<CoroutineScopeRef> coroutineScopeRefProvider;
    public Provider2<AccountChangeProcessor> accountChangeProcessorProvider;
    public Provider2<SlothErrorProcessor> slothErrorProcessorProvider;
    public Provider2<SlothCommandRouter> slothCommandRouterProvider;
    public Provider2<SlothDependencies> slothDependenciesProvider;
    public Provider2<FailureReporter> failureReporterProvider;
    public Provider2<SlothSession> slothSessionProvider;

    /**
     * Order matters here. Factories receive the provider fields at construction, so a field read
     * before it is assigned would pass null.
     */
    public SlothModule(SlothHostComponent component, SlothParams params, SlothConfiguration slothConfiguration) {
        // Params and configuration are held as fields because many later factories take them
        // alongside providers.
        this.slothParams = ContextHolder.of(params);
        this.commandParserProvider = DoubleCheckProvider.of(CommandParserFactory.InstanceHolder.INSTANCE);
        this.configuration = ContextHolder.of(slothConfiguration);
        this.keyQueryProvider = DoubleCheckProvider.of(KeyQueryFactory.InstanceHolder.INSTANCE);
        ReporterDependencyProvider reporterDependency = new ReporterDependencyProvider(component, 2);
        // The error reporter is built first because nearly every later factory takes it, starting
        // with the event sender on the next line.
        Provider2 errorReporter = this.errorReporterProvider = DoubleCheckProvider.of(new ErrorReporterFactory(reporterDependency, 5));
        Provider2 eventSender = this.eventSenderProvider = DoubleCheckProvider.of(new EventSenderFactory(errorReporter, 4));
        this.eventSendingActionProvider = DoubleCheckProvider.of(new EventSendingActionFactory(eventSender, 3));
        ScopeDependencyProvider scopeDependency = new ScopeDependencyProvider(component, 1);
        ScopeHolder scope = this.scopeHolder = new ScopeHolder(scopeDependency, 4);
        this.readyCommandPerformerProvider = DoubleCheckProvider.of(new ReadyCommandPerformerFactory(this.slothParams, this.eventSenderProvider, this.errorReporterProvider, scope));
        this.slothRouterProvider = DoubleCheckProvider.of(new SlothRouterFactory(this.errorReporterProvider, 2));
        this.eventForwarderProvider = DoubleCheckProvider.of(new EventForwarderFactory(this.eventSenderProvider, 3));
        this.socialAuthCommandPerformerProvider = DoubleCheckProvider.of(new SocialAuthCommandPerformerFactory(this.errorReporterProvider, this.eventSenderProvider, 3));
        this.eventSenderCollectorProvider = DoubleCheckProvider.of(new EventSenderCollectorFactory(this.eventSenderProvider, 4));
        this.samlSsoAuthCommandPerformerProvider = DoubleCheckProvider.of(new SamlSsoAuthCommandPerformerFactory(this.eventSenderProvider, 4));
        // configHolder must be assigned here, before the status sender and scopeProvider below
        // read it.
        ConfigHolder config = this.configHolder = new ConfigHolder(component, 3);
        this.statusSenderProvider = DoubleCheckProvider.of(new StatusSenderFactory(config, this.eventSenderProvider, 2));
        this.storePhoneNumberPerformerProvider = DoubleCheckProvider.of(new StorePhoneNumberPerformerFactory(this.eventSenderProvider, 8));
        this.phoneNumberStoreProvider = DoubleCheckProvider.of(new PhoneNumberStoreFactory(this.eventSenderProvider, 4));
        Provider2 slothEventSender = this.slothEventSenderProvider = DoubleCheckProvider.of(new SlothEventSenderFactory(this.eventSenderProvider, this.slothParams, 3));
        // The command set gathers every command performer built above, so all of them must already
        // exist at this point.
        Provider2 slothCommands = this.slothCommandsProvider = DoubleCheckProvider.of(new SlothCommandsFactory(
                this.slothParams, this.configuration, this.keyQueryProvider,
                this.eventSendingActionProvider, this.readyCommandPerformerProvider,
                this.slothRouterProvider, this.eventForwarderProvider,
                this.socialAuthCommandPerformerProvider, this.eventSenderCollectorProvider,
                this.samlSsoAuthCommandPerformerProvider, this.statusSenderProvider,
                this.storePhoneNumberPerformerProvider, this.phoneNumberStoreProvider,
                slothEventSender));
        // The executor joins the command parser, the full command set and the error reporter.
        this.commandExecutorProvider = DoubleCheckProvider.of(new CommandExecutorFactory(this.commandParserProvider, slothCommands, this.errorReporterProvider, 2));
        this.routerDependencyProvider = new RouterDependencyProvider(component, 2);
        SwitchDependencyProvider switchDependency = new SwitchDependencyProvider(component, 3);
        DefaultSwitchFactory defaultSwitchFactory = DefaultSwitchFactory.InstanceHolder.INSTANCE;
        this.providerSwitchFactory = new ProviderSwitchFactory(switchDependency, defaultSwitchFactory, 6);
        this.moduleHolder = new ModuleHolder(component, 3);
        this.scopeProvider = DoubleCheckProvider.of(new ScopeProviderFactory(this.configHolder, 6));
        CoroutineDependencyProvider coroutineDependency = new CoroutineDependencyProvider(component, 3);
        Provider2 coroutineScopeRef = this.coroutineScopeRefProvider = DoubleCheckProvider.of(new CoroutineScopeRefFactory(coroutineDependency, this.errorReporterProvider, 2));
        // Reads moduleHolder, scopeProvider and coroutineScopeRef, which are all assigned just
        // above.
        this.accountChangeProcessorProvider = DoubleCheckProvider.of(new AccountChangeProcessorFactory(this.slothParams, this.moduleHolder, this.scopeProvider, this.errorReporterProvider, this.eventSenderProvider, coroutineScopeRef));
        Provider2 slothErrorProcessor = this.slothErrorProcessorProvider = DoubleCheckProvider.of(new SlothErrorProcessorFactory(this.errorReporterProvider, this.eventSenderProvider, this.coroutineScopeRefProvider, 2));
        // The router needs the account change processor and the error processor, so it has to come
        // after both.
        this.slothCommandRouterProvider = DoubleCheckProvider.of(new SlothCommandRouterFactory(this.slothParams, this.routerDependencyProvider, this.providerSwitchFactory, this.accountChangeProcessorProvider, slothErrorProcessor, this.errorReporterProvider, 2));
        HostDependencyProvider hostDependency = new HostDependencyProvider(component, 1);
        UiDependencyProvider uiDependency = new UiDependencyProvider(component, 2);
        PlatformDependencyProvider platformDependency = new PlatformDependencyProvider(component, 1);
        // Draws on several host component dependencies plus scopeHolder and scopeProvider, which
        // are assigned earlier.
        this.slothDependenciesProvider = DoubleCheckProvider.of(new SlothDependenciesFactory(this.slothParams, hostDependency, uiDependency, platformDependency, this.routerDependencyProvider, this.eventSenderProvider, this.scopeHolder, this.scopeProvider, 1));
        Provider2 failureReporter = this.failureReporterProvider = DoubleCheckProvider.of(new FailureReporterFactory(this.errorReporterProvider, this.eventSenderProvider, this.slothParams, 2));
        // The session is built last because it takes the executor, router, dependencies, coroutine
        // scope and failure reporter. That makes it the root of this graph.
        this.slothSessionProvider = DoubleCheckProvider.of(new SlothSessionFactory(this.slothParams, this.commandExecutorProvider, this.eventSenderProvider, this.slothCommandRouterProvider, this.coroutineScopeRefProvider, this.slothDependenciesProvider, failureReporter, this.errorReporterProvider, 1));
    }
}
