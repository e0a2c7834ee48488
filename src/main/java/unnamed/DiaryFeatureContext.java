package unnamed;

/**
 * Holds the dependencies of the diary feature. Every constructor argument goes through q04.f
 * before any field is assigned.
 */
public final class DiaryFeatureContext {
    public final ContextDependency feature;
    public final Clock2 clock;

    public final DiaryEntityRecorder entityRecorder;

    public final DiaryArgumentsRecorder argumentsRecorder;

    public final y41 scope;

    public DiaryFeatureContext(ContextDependency dearDiaryFeature, Clock2 clock, DiaryEntityRecorder entityRecorder, DiaryArgumentsRecorder argumentsRecorder, CoroutineDispatchers coroutineDispatchers) {
        q04.f(dearDiaryFeature, "dearDiaryFeature");
        q04.f(clock, "clock");
        q04.f(entityRecorder, "entityRecorder");
        q04.f(argumentsRecorder, "argumentsRecorder");
        q04.f(coroutineDispatchers, "coroutineDispatchers");
        this.feature = dearDiaryFeature;
        this.clock = clock;
        this.entityRecorder = entityRecorder;
        this.argumentsRecorder = argumentsRecorder;
        // The scope runs on the unconfined dispatcher rather than on a thread of its own.
        this.scope = CommonUtils.withJob(coroutineDispatchers.getUnconfinedDispatcher());
    }
}
