/*
 * Dependency factory that creates a new TabsBinder from nine providers each time get is called.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory3 implements dagger.internal.Factory {
    public final Provider<Context> contextProvider;
    public final Provider<BaseBinder> divBaseBinderProvider;
    public final Provider<DynamicStateHolder> dynamicStateProvider;
    public final Provider<ExternalVariableController> externVariableControllerProvider;
    public final Provider<FunctionsController> functionsControllerProvider;
    public final Provider<HistogramRecorder> histogramRecorderProvider;
    public final Provider<TextBinder> textBinderProvider;
    public final Provider<TextEventBinder> textEventBinderProvider;
    public final Provider<TooltipController> tooltipControllerProvider;

    /**
     * The parameter order here differs from the field declaration order; each provider is stored
     * by name, so only the call site's order matters.
     */
    public ServiceFactory3(Provider<HistogramRecorder> histogramRecorderProvider, Provider<BaseBinder> divBaseBinderProvider, Provider<ExternalVariableController> externVariableControllerProvider, Provider<TooltipController> tooltipControllerProvider, Provider<DynamicStateHolder> dynamicStateProvider, Provider<TextBinder> textBinderProvider, Provider<TextEventBinder> textEventBinderProvider, Provider<FunctionsController> functionsControllerProvider, Provider<Context> contextProvider) {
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
        return new TabsBinder(this.histogramRecorderProvider.get(), this.divBaseBinderProvider.get(), this.externVariableControllerProvider.get(), this.tooltipControllerProvider.get(), this.dynamicStateProvider.get(), this.textBinderProvider.get(), this.textEventBinderProvider.get(), this.functionsControllerProvider.get(), this.contextProvider.get());
    }
}
