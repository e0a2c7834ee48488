/*
 * Builds an object graph at three nested levels: AppComponent wires providers from a
 * ParentComponent and a Context, ViewComponent wires a much larger set for one themed view context
 * using providers read from a built AppComponent, and ScreenComponent adds a few bindings on top
 * of a built ViewComponent. Most bindings are wrapped with Dagger's DoubleCheck, so each object is
 * created on the first get and then reused for the life of the component that owns it.
 * Constructors must run parent first, because each child reads its parent's fields while wiring.
 * Two DelegateFactory placeholders in ViewComponent close dependency cycles and get their real
 * providers only at the end of its constructor.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

/**
 * Application-level bindings; ViewComponent reads configProvider, fontLoader, resourceHolder and
 * contextStore from an instance of this class, so those bindings are shared by every ViewComponent
 * built from the same AppComponent.
 */
public final class AppComponent {

    public final AppComponent self = this;
    /**
     * Passed into most of the factories and holders created in the constructor.
     */
    public final ParentComponent parent;
    /**
     * Read by ViewComponent for its pager provider, so every ViewComponent built from this
     * component sees the one cached ConfigData.
     */
    public Provider<ConfigData> configProvider;
    public Provider<NetworkClient> networkProvider;
    public CacheStore cacheStore;
    public Provider<EmptyPlaceholder> preferenceProvider;
    /**
     * Read by ViewComponent when it builds its wrapper provider.
     */
    public ContextStore contextStore;
    /**
     * Read by ViewComponent when it builds its tick provider.
     */
    public ResourceHolder resourceHolder;
    public Provider<ImageLoader> imageLoader;
    public Provider<DivConfig> divProvider;
    /**
     * Read by ViewComponent when it builds its image provider.
     */
    public Provider<FontLoader> fontLoader;

    /**
     * Creates each binding after the ones it takes, so every field read back here is already set;
     * moving a step above the binding it reads would pass null into a factory.
     */
    public AppComponent(ParentComponent parent, Context context) {
        this.parent = parent;
        ContextHolder contextHolder = ContextHolder.of(context);
        SwitchingProvider6 configSource = new SwitchingProvider6(parent, 1);
        // configSource is handed over as a provider, not a value, so nothing is created until
        // configProvider.get() runs; DoubleCheck then keeps that first ConfigData for every later
        // call.
        configProvider = DoubleCheck.provider(new ConfigProviderFactory(contextHolder, configSource, 0));
        this.networkProvider = DoubleCheck.provider(new NetworkProviderFactory(parent, 1));
        // cacheStore and contextStore are stored as plain objects, not wrapped in
        // DoubleCheck like the Provider fields.
        this.cacheStore = new CacheStore(parent, 0);
        // The chained assignment stores the cached provider in preferenceProvider and keeps a
        // local copy for ContextStore below.
        Provider placeholders = preferenceProvider = DoubleCheck.provider(ProviderSingleton.InstanceHolder.INSTANCE);
        CacheStore cacheStore = this.cacheStore;
        Provider<NetworkClient> networkProvider = this.networkProvider;
        // ContextStore receives the NetworkClient provider rather than a client, so building
        // ContextStore does not by itself force a NetworkClient to be created.
        ContextStore contextStore = this.contextStore = new ContextStore(cacheStore, networkProvider, placeholders, 0);
        ResourceHolder resourceHolder = this.resourceHolder = new ResourceHolder(parent, 1);
        // imageLoader takes the exact cacheStore, contextStore and resourceHolder objects stored
        // on this component, the same instances ViewComponent later reads from these fields.
        imageLoader = DoubleCheck.provider(new ImageLoaderFactory(cacheStore, contextStore, resourceHolder));
        Provider divConfigs = divProvider = DoubleCheck.provider(new DivProviderFactory(parent, 5));
        // fontLoader is built from divConfigs, which is why divProvider must be assigned on the
        // line above.
        fontLoader = DoubleCheck.provider(new SwitchingProvider6(divConfigs, 2));
    }

    /**
     * Per-view bindings: each DoubleCheck provider created here caches one object per
     * ViewComponent, while providers copied from AppComponent stay shared across ViewComponents.
     * All fields are set in the constructor, and the getters below rely on it having returned.
     */
    public static final class ViewComponent implements ViewComponentDependencies {

        public final ViewComponent self = this;
        public final ViewHolder parent;
        public final BindingContext bindingContext;
        public final StartupState startupState;
        /**
         * Also read by ScreenComponent for its container provider and by renderScriptProvider
         * here.
         */
        public ContextHolder contextHolder;
        public Provider<Context> rendererProvider;
        public ViewStore viewStore;
        public Provider<SlowCacheStore> handlerProvider;
        public Provider<ImageHolder> imageProvider;
        public Provider<TooltipHolder> tooltipProvider;
        public Provider<ScrollHolder> scrollProvider;
        public SwitchingProvider6 stateStore;
        public Provider<VideoLoader> dataProvider;
        /**
         * Placeholder handed to dialogProvider and pageScope before it has a delegate; the
         * delegate is set near the end of the constructor.
         */
        public DelegateFactory listHolder;
        public ClickHandler clickHandler;
        public SizeResolver sizeResolver;
        public GestureProvider gestureProvider;
        public LayoutHolder layoutHolder;
        public Provider<PagerHolder> pagerProvider;
        public Provider<TabHolder> tabProvider;
        public Provider<VisibilityTracker> sliderProvider;
        public Provider<FileInfo2> mediaProvider;
        public FocusProvider focusProvider;
        public InputProvider inputProvider;
        public Provider<TextHelper> textProvider;
        public Provider<LayoutManager> accessibilityProvider;
        public Provider<ClockHolder> clockProvider;
        public Provider<BlockLoadConfig> dialogProvider;
        public AnimatorFactory2 animatorHolder;
        public Provider<TransitionHolder> transitionProvider;
        public Provider<MenuHolder> menuProvider;
        public Provider<AnimationFactory3> popupProvider;
        public Provider<DivBinder> divViewProvider;
        public TooltipState tooltipState;
        public Provider<TableHolder> tableProvider;
        public Provider<OverlayHolder> overlayProvider;
        public Provider<PageHolder> pageProvider;
        public Provider<PageScopeHolder> pageScope;
        /**
         * Placeholder taken by the selector, range, slider range, hover, social and pair bindings
         * and by ScreenComponent before its delegate exists; getDivRenderer reads through it.
         */
        public DelegateFactory rootHolder;
        public Provider<SelectorHolder> selectorProvider;
        public Provider<DivErrorHandler> errorHandlerProvider;
        public Provider<TickHolder> tickProvider;
        public Provider<TrackHolder> trackProvider;
        public Provider<GifCache> gifCacheProvider;
        public Provider<RangeHolder> rangeProvider;
        public Provider<SliderRangeHolder> sliderRangeProvider;
        public Provider<TouchHolder> touchProvider;
        public Provider<HoverHolder> hoverProvider;
        public Provider<GridHolder> gridProvider;
        public Provider<ImageBinder> imageBinderProvider;
        public ResourceHolder tooltipMirror;
        public Provider<SharedState> sharedStateProvider;
        public ContextHolder bindingHolder;
        public Provider<ObjectHolder> objectProvider;
        public Provider<TimeHolder> timeProvider;
        public Provider<SessionHolder> sessionHolderProvider;
        public Provider<SocialHolder> sessionProvider;
        public SliderRangeFactory focusHolder;
        public InputHolder inputHolder;
        public Provider<RouteHolder> routeProvider;
        public ViewStore viewHolder;
        public LayoutManagerHolder layoutManager;
        public Provider<ScrollerHolder> scrollerProvider;
        public Provider<AnimationHolder> animationProvider;
        public Provider<CursorHolder> cursorProvider;
        public Provider<LogHolder> logProvider;
        public Provider<StateService> stateProvider;
        public Provider<ImageCache> ribbonProvider;
        public Provider<ActionHolder> actionProvider;
        public Provider<WrapperHolder> wrapperProvider;
        public Provider<RenderScript> renderScriptProvider;
        public Provider<LazyHolder> lazyProvider;
        public StyleHolder styleHolder;

        /**
         * appComponent is only read, not stored; fontLoader, configProvider, resourceHolder and
         * contextStore are taken from it, so AppComponent's constructor must have finished before
         * this one runs.
         */
        public ViewComponent(
                AppComponent appComponent,
                ViewHolder parent,
                ContextThemeWrapper wrapper,
                Integer integer,
                StartupState startupState,
                BindingContext bindingContext
        ) {
            this.parent = parent;
            this.bindingContext = bindingContext;
            this.startupState = startupState;
            // Both the wrapper and the Integer are turned into ContextHolder instances before
            // RendererFactory takes them; rendererProvider then caches one Context per
            // ViewComponent.
            this.contextHolder = ContextHolder.of(wrapper);
            ContextHolder themeHolder = ContextHolder.of(integer);
            LayoutHolder themedLayout = new LayoutHolder(parent, 1);
            ContextHolder contextHolder = this.contextHolder;
            this.rendererProvider = DoubleCheck.provider(new RendererFactory(contextHolder, themeHolder, themedLayout, 0));
            this.viewStore = new ViewStore(parent, 1);
            OwnerFactory handlerOwners = new OwnerFactory(parent, 1);
            TooltipStore tooltipStore = new TooltipStore(parent);
            // The chained assignment keeps the cached handler provider in a local so ImageFactory
            // below can take it.
            Provider handlers = this.handlerProvider = DoubleCheck.provider(new HandlerFactory(handlerOwners, tooltipStore));
            ViewStore viewStore = this.viewStore;
            Provider<FontLoader> fontLoader = appComponent.fontLoader;
            // fontLoader comes from AppComponent, so every ViewComponent's image binding draws on
            // the same cached FontLoader.
            this.imageProvider = DoubleCheck.provider(new ImageFactory(viewStore, handlers, fontLoader));
            Provider tooltips = this.tooltipProvider = DoubleCheck.provider(ViewPromptFactory.InstanceHolder.INSTANCE);
            FocusHolder scrollFocus = new FocusHolder(parent, 0);
            Provider<Context> scrollContexts = this.rendererProvider;
            Provider<ImageHolder> scrollImages = this.imageProvider;
            // scrollProvider takes rendererProvider, imageProvider and tooltips, so it is built
            // after all three; it is later passed to the selector, slider range, hover, image
            // binder, social and pair factories.
            this.scrollProvider = DoubleCheck.provider(new ScrollFactory(scrollContexts, scrollImages, tooltips, scrollFocus, 0));
            // stateStore is a plain SwitchingProvider6 kept in a field because dataProvider,
            // mediaProvider, overlayProvider, trackProvider and gifCacheProvider all take it.
            SwitchingProvider6 states = this.stateStore = new SwitchingProvider6(parent, 0);
            this.dataProvider = DoubleCheck.provider(new DataFactory(states, 0));
            // Delegates break the dependency cycles between bindings; they are set at the end.
            this.listHolder = new DelegateFactory<>();
            this.clickHandler = new ClickHandler(parent, 0);
            this.sizeResolver = new SizeResolver(parent, 0);
            this.gestureProvider = new GestureProvider(parent, 0);
            this.layoutHolder = new LayoutHolder(parent, 0);
            MediaHolder pagerMedia = new MediaHolder(parent, 1);
            SizeResolver pagerSizes = new SizeResolver(parent, 1);
            Provider<ConfigData> configs = appComponent.configProvider;
            Provider pagers = this.pagerProvider = DoubleCheck.provider(new PagerFactory(configs, pagerMedia, pagerSizes, 0));
            SizeResolver sizeResolver = this.sizeResolver;
            GestureProvider gestureProvider = this.gestureProvider;
            LayoutHolder layoutHolder = this.layoutHolder;
            // tabs take pagers, and sliderProvider below takes tabs, so the order pager, then tab,
            // then slider is required.
            Provider tabs = tabProvider = DoubleCheck.provider(new TabFactory(sizeResolver, gestureProvider, layoutHolder, pagers, 0));
            AppTypes appTypes = AppTypes.InstanceHolder.INSTANCE;
            this.sliderProvider = DoubleCheck.provider(new SliderFactory(appTypes, tabs, 0));
            SwitchingProvider6 stateStore = this.stateStore;
            this.mediaProvider = DoubleCheck.provider(new MediaFactory(stateStore, 1));
            this.focusProvider = new FocusProvider(parent);
            this.inputProvider = new InputProvider(parent);
            NetworkProviderFactory textSource = new NetworkProviderFactory(parent, 0);
            Provider texts = this.textProvider = DoubleCheck.provider(new MediaFactory(textSource, 0));
            Provider<FileInfo2> media = this.mediaProvider;
            FocusProvider focusProvider = this.focusProvider;
            InputProvider inputProvider = this.inputProvider;
            // accessibilityProvider takes media, focus, input and text bindings, which is why
            // mediaProvider, focusProvider, inputProvider and textProvider are all created above
            // it.
            this.accessibilityProvider = DoubleCheck.provider(new RouteFactory(media, focusProvider, inputProvider, texts, 0));
            Provider clocks = clockProvider = DoubleCheck.provider(ClockFactory.InstanceHolder.INSTANCE);
            DelegateFactory listHolder = this.listHolder;
            ClickHandler clickHandler = this.clickHandler;
            Provider<VisibilityTracker> dialogTrackers = this.sliderProvider;
            Provider<LayoutManager> dialogLayouts = this.accessibilityProvider;
            // listHolder has no delegate yet; Dagger's DelegateFactory throws if get is called
            // before setDelegate, which happens near the end of this constructor.
            dialogProvider = DoubleCheck.provider(new DialogFactory(listHolder, clickHandler, dialogTrackers, dialogLayouts, clocks));
            TransitionOptionProvider transitionOptions = new TransitionOptionProvider(parent, 0);
            TransitionSettingsProvider transitionSettings = new TransitionSettingsProvider(parent, 0);
            AnimatorFactory2 animator = animatorHolder = new AnimatorFactory2(parent, 0);
            LayoutHolder transitionLayout = this.layoutHolder;
            SizeResolver transitionSizes = this.sizeResolver;
            Provider<PagerHolder> transitionPagers = this.pagerProvider;
            Provider transitions = transitionProvider = DoubleCheck.provider(new TransitionFactory(transitionLayout, transitionSizes, transitionPagers, transitionOptions, transitionSettings, animator, 0));
            menuProvider = DoubleCheck.provider(new MenuFactory(transitions, 0));
            AnimatorFactory2 popupAnimator = animatorHolder;
            Provider popups = popupProvider = DoubleCheck.provider(new PopupFactory(popupAnimator, 0));
            Provider<VideoLoader> videos = this.dataProvider;
            Provider<BlockLoadConfig> dialogs = dialogProvider;
            Provider<TextHelper> divTexts = this.textProvider;
            Provider<MenuHolder> menus = menuProvider;
            // divViewProvider feeds the overlay, selector, error handler, track, gif, range,
            // slider range, hover, image binder, social, focus, input, layout, scroller, animation
            // and log bindings. It takes dialogProvider, which takes listHolder, and that links it
            // into the cycle closed by the delegate assignments below.
            divViewProvider = DoubleCheck.provider(new DivViewFactory(videos, dialogs, divTexts, menus, popups));
            MediaHolder tableMedia = new MediaHolder(parent, 0);
            TooltipState tooltipState = this.tooltipState = new TooltipState(parent, 0);
            Provider tables = tableProvider = DoubleCheck.provider(new TableFactory(tableMedia, tooltipState, 0));
            ReportSettings reportSettings = new ReportSettings(parent, 0);
            Provider<DivBinder> overlayDivViews = divViewProvider;
            SwitchingProvider6 overlayStates = this.stateStore;
            overlayProvider = DoubleCheck.provider(new RouteFactory(overlayDivViews, tables, overlayStates, reportSettings, 1));
            Provider pages = pageProvider = DoubleCheck.provider(PageHolderFactory.InstanceHolder.INSTANCE);
            DelegateFactory pageListHolder = this.listHolder;
            // pageScope takes the listHolder placeholder, so it also depends on the delegate set
            // later.
            pageScope = DoubleCheck.provider(new PageScopeFactory(pages, pageListHolder, 0));
            // Created here because several factories below must take rootHolder before its real
            // provider can exist.
            DelegateFactory rootHolder = this.rootHolder = new DelegateFactory<>();
            Provider<DivBinder> selectorDivViews = divViewProvider;
            Provider<ScrollHolder> selectorScrolls = this.scrollProvider;
            Provider<PageScopeHolder> selectorScopes = pageScope;
            Provider<PageHolder> selectorPages = pageProvider;
            Provider<ClockHolder> selectorClocks = clockProvider;
            // Example of a cycle closed by a placeholder: selectorProvider takes rootHolder, and
            // the delegate later given to rootHolder takes selectorProvider.
            selectorProvider = DoubleCheck.provider(new SelectorFactory(selectorDivViews, selectorScrolls, selectorScopes, selectorPages, rootHolder, selectorClocks));
            Provider<DivBinder> errorDivViews = divViewProvider;
            errorHandlerProvider = DoubleCheck.provider(new DivErrorHandlerFactory(errorDivViews, 0));
            OwnerFactory tickOwners = new OwnerFactory(parent, 0);
            ResourceHolder resources = appComponent.resourceHolder;
            // The cached ticks provider is shared by the track and gif cache bindings built next.
            Provider ticks = tickProvider = DoubleCheck.provider(new TickFactory(tickOwners, resources, 0));
            Provider<DivBinder> trackDivViews = divViewProvider;
            SwitchingProvider6 trackStates = this.stateStore;
            Provider<ClockHolder> trackClocks = clockProvider;
            trackProvider = DoubleCheck.provider(new TrackFactory(trackDivViews, trackStates, ticks, trackClocks, 0));
            Provider<DivBinder> gifDivViews = divViewProvider;
            SwitchingProvider6 gifStates = this.stateStore;
            Provider<TickHolder> gifTicks = tickProvider;
            Provider<ClockHolder> gifClocks = clockProvider;
            gifCacheProvider = DoubleCheck.provider(new GifCacheFactory(gifDivViews, gifStates, gifTicks, gifClocks, 0));
            Provider<DivBinder> rangeDivViews = divViewProvider;
            Provider<PageScopeHolder> rangeScopes = pageScope;
            Provider<PageHolder> rangePages = pageProvider;
            DelegateFactory rangeRoot = this.rootHolder;
            rangeProvider = DoubleCheck.provider(new RangeFactory(rangeDivViews, rangeScopes, rangePages, rangeRoot, 0));
            ViewFactory viewFactory = new ViewFactory(parent, 0);
            Provider<DivBinder> sliderRangeDivViews = divViewProvider;
            Provider<ScrollHolder> sliderRangeScrolls = this.scrollProvider;
            DelegateFactory sliderRangeRoot = this.rootHolder;
            Provider<PageHolder> sliderRangePages = pageProvider;
            sliderRangeProvider = DoubleCheck.provider(new SliderRangeFactory(sliderRangeDivViews, sliderRangeScrolls, sliderRangeRoot, sliderRangePages, viewFactory, 1));
            Provider touches = touchProvider = DoubleCheck.provider(TouchFactory.InstanceHolder.INSTANCE);
            Provider<DivBinder> hoverDivViews = divViewProvider;
            Provider<ScrollHolder> hoverScrolls = this.scrollProvider;
            DelegateFactory hoverRoot = this.rootHolder;
            Provider<PageHolder> hoverPages = pageProvider;
            Provider<TransitionHolder> hoverTransitions = transitionProvider;
            hoverProvider = DoubleCheck.provider(new HoverFactory(hoverDivViews, hoverScrolls, hoverRoot, hoverPages, hoverTransitions, touches, 0));
            TooltipState gridTooltipState = this.tooltipState;
            Provider grids = gridProvider = DoubleCheck.provider(new GridFactory(gridTooltipState, 0));
            Provider<DivBinder> imageDivViews = divViewProvider;
            Provider<ScrollHolder> imageScrolls = this.scrollProvider;
            Provider<ImageHolder> imageHolders = this.imageProvider;
            Provider<TransitionHolder> imageTransitions = transitionProvider;
            SizeResolver imageSizes = this.sizeResolver;
            Provider<VisibilityTracker> imageTrackers = this.sliderProvider;
            Provider<PageHolder> imagePages = pageProvider;
            Provider<Context> imageContexts = this.rendererProvider;
            // The image binder takes the grid provider created just above, plus most of the shared
            // view bindings.
            imageBinderProvider = DoubleCheck.provider(new ImageBinderFactory(imageDivViews, imageScrolls, imageHolders, grids, imageTransitions, imageSizes, imageTrackers, imagePages, imageContexts));
            tooltipMirror = new ResourceHolder(parent, 0);
            sharedStateProvider = DoubleCheck.provider(SharedStateFactory.InstanceHolder.INSTANCE);
            // bindingContext is kept both as a field and wrapped here, and the wrapped form feeds
            // the time binding.
            this.bindingHolder = ContextHolder.of(bindingContext);
            Provider objects = objectProvider = DoubleCheck.provider(ObjectFactory.InstanceHolder.INSTANCE);
            ContextHolder bindingHolder = this.bindingHolder;
            LayoutHolder timeLayout = this.layoutHolder;
            Provider<ClockHolder> timeClocks = clockProvider;
            SizeResolver timeSizes = this.sizeResolver;
            // timeProvider is built from LogFactory and feeds sessionHolderProvider and
            // routeProvider below.
            Provider times = this.timeProvider = DoubleCheck.provider(new LogFactory(bindingHolder, timeLayout, timeClocks, timeSizes, objects));
            Provider<ClockHolder> sessionClocks = clockProvider;
            // The session holder binding is reused by the social, scroller and animation bindings.
            Provider sessionHolders = this.sessionHolderProvider = DoubleCheck.provider(new SessionFactory(sessionClocks, times, 0));
            Provider<DivBinder> socialDivViews = divViewProvider;
            Provider<ScrollHolder> socialScrolls = this.scrollProvider;
            DelegateFactory socialRoot = this.rootHolder;
            ResourceHolder socialMirror = tooltipMirror;
            Provider<SharedState> socialStates = sharedStateProvider;
            Provider<TransitionHolder> socialTransitions = transitionProvider;
            Provider<PagerHolder> socialPagers = this.pagerProvider;
            Provider<PageScopeHolder> socialScopes = pageScope;
            Provider<PageHolder> socialPages = pageProvider;
            SizeResolver socialSizes = this.sizeResolver;
            Provider<VisibilityTracker> socialTrackers = this.sliderProvider;
            Provider<ClockHolder> socialClocks = clockProvider;
            this.sessionProvider = DoubleCheck.provider(new SocialFactory(socialDivViews, socialScrolls, socialRoot, socialMirror, socialStates, socialTransitions, socialPagers, socialScopes, socialPages, socialSizes, socialTrackers, socialClocks, sessionHolders));
            StateFactory stateFactory = new StateFactory(parent, 0);
            Provider<DivBinder> focusDivViews = divViewProvider;
            FocusProvider focusFocus = this.focusProvider;
            InputProvider focusInput = this.inputProvider;
            Provider<TextHelper> focusTexts = this.textProvider;
            // focusHolder, inputHolder and layoutManager are stored without DoubleCheck,
            // unlike the Provider fields around them.
            this.focusHolder = new SliderRangeFactory(focusDivViews, stateFactory, focusFocus, focusInput, focusTexts, 0);
            Provider<TouchHolder> inputTouches = touchProvider;
            // inputHolder reuses focusDivViews, so it receives the same cached divViewProvider as
            // the focus binding.
            this.inputHolder = new InputHolder(focusDivViews, inputTouches, 0);
            Provider<ClockHolder> routeClocks = clockProvider;
            Provider<TimeHolder> routeTimes = this.timeProvider;
            Provider routes = this.routeProvider = DoubleCheck.provider(new RouteHolderFactory(routeClocks, routeTimes, 0));
            ViewStore viewHolder = this.viewHolder = new ViewStore(parent, 0);
            Provider<DivBinder> layoutDivViews = divViewProvider;
            SizeResolver layoutSizes = this.sizeResolver;
            TooltipState layoutTooltipState = this.tooltipState;
            Provider<ClockHolder> layoutClocks = clockProvider;
            // layoutManager takes routes and viewHolder, both created just above, as well as the
            // shared sizing, tooltip and clock bindings.
            this.layoutManager = new LayoutManagerHolder(layoutDivViews, layoutSizes, layoutTooltipState, routes, layoutClocks, viewHolder, 0);
            Provider<TableHolder> scrollerTables = tableProvider;
            Provider<SessionHolder> scrollerSessions = this.sessionHolderProvider;
            // The scroller reuses the layoutDivViews and layoutClocks locals, so it gets the same
            // divViewProvider and clockProvider as the layout binding.
            this.scrollerProvider = DoubleCheck.provider(new ScrollerFactory(layoutDivViews, scrollerTables, scrollerSessions, layoutClocks, 0));
            Provider<DivBinder> animationDivViews = divViewProvider;
            Provider<TableHolder> animationTables = tableProvider;
            Provider<SessionHolder> animationSessions = this.sessionHolderProvider;
            Provider<ClockHolder> animationClocks = clockProvider;
            this.animationProvider = DoubleCheck.provider(new AnimationFactory(animationDivViews, animationTables, animationSessions, animationClocks, 0));
            Provider cursors = this.cursorProvider = DoubleCheck.provider(CursorFactory.InstanceHolder.INSTANCE);
            Provider<DivBinder> logDivViews = divViewProvider;
            Provider<RouteHolder> logRoutes = this.routeProvider;
            LayoutHolder logLayout = this.layoutHolder;
            Provider logs;
            // logs is kept as a local because the root delegate below takes it directly.
            logProvider = logs = DoubleCheck.provider(new StateProviderFactory(logDivViews, logRoutes, logLayout, cursors, 0));
            DelegateFactory selectorRoot = this.rootHolder;
            Provider<TooltipHolder> switchTooltips = this.tooltipProvider;
            Provider<OverlayHolder> switchOverlays = overlayProvider;
            Provider<SelectorHolder> switchSelectors = selectorProvider;
            Provider<DivErrorHandler> switchErrorHandlers = errorHandlerProvider;
            Provider<TrackHolder> switchTracks = trackProvider;
            Provider<GifCache> switchGifCaches = gifCacheProvider;
            Provider<RangeHolder> switchRanges = rangeProvider;
            Provider<SliderRangeHolder> switchSliderRanges = sliderRangeProvider;
            Provider<HoverHolder> switchHovers = hoverProvider;
            Provider<ImageBinder> switchImageBinders = imageBinderProvider;
            Provider<SocialHolder> switchSessions = this.sessionProvider;
            SliderRangeFactory switchFocus = this.focusHolder;
            InputHolder switchInput = this.inputHolder;
            LayoutManagerHolder switchLayout = this.layoutManager;
            Provider<ScrollerHolder> switchScrollers = this.scrollerProvider;
            Provider<AnimationHolder> switchAnimations = this.animationProvider;
            Provider<TextHelper> switchTexts = this.textProvider;
            Provider<TouchHolder> switchTouches = touchProvider;
            // Closes the main cycle, for example divViewProvider to dialogProvider to listHolder
            // to PairFactory to rootHolder to SwitchingSelectorFactory to selectorProvider and
            // back to divViewProvider. The delegate is wrapped in DoubleCheck, so every holder of
            // rootHolder resolves to one shared object; Dagger's setDelegate accepts a delegate
            // only once per DelegateFactory.
            DelegateFactory.setDelegate(selectorRoot,
                    DoubleCheck.provider(new SwitchingSelectorFactory(switchTooltips, switchOverlays, switchSelectors, switchErrorHandlers, switchTracks, switchGifCaches, switchRanges, switchSliderRanges, switchHovers, switchImageBinders, switchSessions, switchFocus, switchInput, switchLayout, switchScrollers, switchAnimations, logs,
                    switchTexts, switchTouches)));
            DelegateFactory pairListHolder = this.listHolder;
            Provider<ScrollHolder> pairScrolls = this.scrollProvider;
            DelegateFactory pairRoot = this.rootHolder;
            // listHolder's delegate takes rootHolder, whose delegate was just set; both must be in
            // place before any get reaches them, including the getters below.
            DelegateFactory.setDelegate(pairListHolder, DoubleCheck.provider(new PairFactory(pairScrolls, pairRoot, 1)));
            LayoutHolder stateLayout = this.layoutHolder;
            Provider<ClockHolder> stateClocks = clockProvider;
            // Built after both delegates are set; it takes only layoutHolder and clockProvider.
            stateProvider = DoubleCheck.provider(new PairFactory(stateLayout, stateClocks, 0));
            Provider<CursorHolder> ribbonCursors = this.cursorProvider;
            ribbonProvider = DoubleCheck.provider(new CursorFactory2(ribbonCursors, 0));
            ResourceHolder actionMirror = tooltipMirror;
            Provider<SharedState> actionStates = sharedStateProvider;
            actionProvider = DoubleCheck.provider(new ActionFactory(actionMirror, actionStates, 0));
            ContextStore contextStore = appComponent.contextStore;
            // Uses AppComponent's contextStore, so each ViewComponent's wrapper binding shares
            // that one ContextStore.
            wrapperProvider = DoubleCheck.provider(new WrapperFactory(contextStore, 0));
            ContextHolder renderScriptContext = this.contextHolder;
            // The RenderScript binding is built from the wrapper's context holder, not from the
            // themed renderer context.
            renderScriptProvider = DoubleCheck.provider(new RenderScriptFactory(renderScriptContext, 0));
            lazyProvider = DoubleCheck.provider(LazyFactory.InstanceHolder.INSTANCE);
            // styleHolder is assigned last, yet ScreenComponent reads it, so a ScreenComponent can
            // only be built after this constructor returns.
            styleHolder = new StyleHolder(parent, 0);
        }

        /**
         * Resolves through rootHolder to the DoubleCheck-wrapped SwitchingSelectorFactory; the
         * first call creates the object, later calls return the same one, and the result is cast
         * to RendererHolder.
         */
        public final RendererHolder getDivRenderer() {
            return (RendererHolder) rootHolder.get();
        }

        /**
         * Creates the ActionHolder from tooltipMirror and the shared state binding on the first
         * call, then returns the cached instance.
         */
        public final ActionHolder getPlaceholderHolder() {
            return actionProvider.get();
        }

        /**
         * Returns the cached VisibilityTracker built from the AppTypes instance and the tab
         * provider.
         */
        public final VisibilityTracker getVisibilityTracker() {
            return sliderProvider.get();
        }
    }

    /**
     * Adds bindings for one DivContext on top of a finished ViewComponent, reusing its context
     * holder, focus, input, text, root, style, clock and view store bindings; each DoubleCheck
     * here caches one object per ScreenComponent.
     */
    public static final class ScreenComponent implements ScreenComponentDependencies {

        public final ViewComponent parent;
        public Provider<SettingsHolder> sessionStore;
        public Provider<ScreenContext> containerProvider;
        public ContextHolder div2View;
        public Provider<CookieHolder2> userProvider;
        public Provider<DispatchHolder> dispatchProvider;
        public Provider<ResolverHolder> resolverProvider;
        public Provider<RequestHolder> requestProvider;
        public Provider<DecoderHolder> decoderProvider;
        public Provider<SharedObject> contextProvider2;
        public Provider<ErrorTracker> errorTrackerProvider;

        /**
         * divContext is wrapped once into div2View, and the cookie, dispatch, resolver and decoder
         * bindings all read that same holder.
         */
        public ScreenComponent(ViewComponent parent, DivContext divContext) {
            this.parent = parent;
            Provider settings = sessionStore = DoubleCheck.provider(SettingsHolderFactory.InstanceHolder.INSTANCE);
            ContextHolder contextHolder = parent.contextHolder;
            containerProvider = DoubleCheck.provider(new HeaderFactory(contextHolder, settings));
            ContextHolder divHolder = this.div2View = ContextHolder.of(divContext);
            FocusProvider focusProvider = parent.focusProvider;
            InputProvider inputProvider = parent.inputProvider;
            Provider<TextHelper> textProvider = parent.textProvider;
            this.userProvider = DoubleCheck.provider(new CookieFactory(divHolder, focusProvider, inputProvider, textProvider, 0));
            ContextHolder dispatchHolder = this.div2View;
            DelegateFactory dispatchRoot = parent.rootHolder;
            // dispatchProvider takes the parent's rootHolder placeholder, so it relies on the
            // delegate set in ViewComponent's constructor.
            this.dispatchProvider = DoubleCheck.provider(new ResponseFactory(dispatchHolder, dispatchRoot, 0));
            ContextHolder resolverHolder = this.div2View;
            DelegateFactory resolverRoot = parent.rootHolder;
            Provider resolvers = resolverProvider = DoubleCheck.provider(new SessionFactory(resolverHolder, resolverRoot, 1));
            StyleHolder styleHolder = parent.styleHolder;
            Provider<DispatchHolder> dispatchers = this.dispatchProvider;
            // requestProvider takes the dispatch and resolver providers built just above, so those
            // two steps must come first.
            requestProvider = DoubleCheck.provider(new RequestFactory(styleHolder, dispatchers, resolvers));
            ContextHolder decoderHolder = this.div2View;
            decoderProvider = DoubleCheck.provider(new MenuFactory(decoderHolder, 1));
            Provider sharedObjects = contextProvider2 = DoubleCheck.provider(ObjectFactory2.InstanceHolder.INSTANCE);
            Provider<ClockHolder> clocks = parent.clockProvider;
            ViewStore viewHolder = parent.viewHolder;
            // The error tracker combines the parent's clock provider and view store with this
            // component's shared object provider.
            errorTrackerProvider = DoubleCheck.provider(new ErrorTrackerFactory(clocks, viewHolder, sharedObjects, 0));
        }
    }
}
