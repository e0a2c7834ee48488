package unnamed;

import android.content.Context;

/**
 * Builds a new TabsBinder on every get, pulling each dependency from its provider at that moment.
 */
public final class ServiceFactory3 implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<BaseBinder> divBaseBinderProvider;
    public final Provider2<DynamicStateHolder> dynamicStateProvider;
    public final Provider2<ExternalVariableController> externVariableControllerProvider;
    public final Provider2<FunctionsController> functionsControllerProvider;
    public final Provider2<HistogramRecorder> histogramRecorderProvider;
    public final Provider2<TextBinder> textBinderProvider;
    public final Provider2<TextEventBinder> textEventBinderProvider;
    public final Provider2<TooltipController> tooltipControllerProvider;

    public ServiceFactory3(Provider2<HistogramRecorder> histogramRecorderProvider, Provider2<BaseBinder> divBaseBinderProvider, Provider2<ExternalVariableController> externVariableControllerProvider, Provider2<TooltipController> tooltipControllerProvider, Provider2<DynamicStateHolder> dynamicStateProvider, Provider2<TextBinder> textBinderProvider, Provider2<TextEventBinder> textEventBinderProvider, Provider2<FunctionsController> functionsControllerProvider, Provider2<Context> contextProvider) {
        this.histogramRecorderProvider = histogramRecorderProvider;
        this.divBaseBinderProvider = divBaseBinderProvider;
        this.externVariableControllerProvider = externVariableControllerProvider;
        this.tooltipControllerProvider = tooltipControllerProvider;
        this.dynamicStateProvider = dynamicStateProvider;
        this.textBinderProvider = textBinderProvider;
        this.textEventBinderProvider = textEventBinderProvider;
        this.functionsControllerProvider = functionsControllerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are passed in constructor order. Reordering them changes which TabsBinder
        // parameter each one lands in, and types that match would not catch the mistake.
        return new TabsBinder(this.histogramRecorderProvider.get(), this.divBaseBinderProvider.get(), this.externVariableControllerProvider.get(), this.tooltipControllerProvider.get(), this.dynamicStateProvider.get(), this.textBinderProvider.get(), this.textEventBinderProvider.get(), this.functionsControllerProvider.get(), this.contextProvider.get());
    }
}
