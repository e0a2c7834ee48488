/*
 * Bundles the dependencies the diary feature needs and rejects null for each argument. It also
 * builds its own coroutine scope from the unconfined dispatcher when it is constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dependencies of the diary feature. Every constructor argument goes through Intrinsics.f
 * before any field is assigned.
 */
public final class DiaryFeatureContext {
    public final ContextDependency feature;
    public final Clock2 clock;

    public final DiaryEntityRecorder entityRecorder;

    public final DiaryArgumentsRecorder argumentsRecorder;

    /**
     * Created once per context by CommonUtils.withJob from the unconfined dispatcher; the
     * dispatchers object itself is not kept.
     */
    public final y41 scope;

    public DiaryFeatureContext(ContextDependency dearDiaryFeature, Clock2 clock, DiaryEntityRecorder entityRecorder, DiaryArgumentsRecorder argumentsRecorder, CoroutineDispatchers coroutineDispatchers) {
        // A null argument fails here with the parameter's name; the first parameter is reported as
        // dearDiaryFeature, not feature.
        Intrinsics.checkNotNullParameter(dearDiaryFeature, "dearDiaryFeature");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(entityRecorder, "entityRecorder");
        Intrinsics.checkNotNullParameter(argumentsRecorder, "argumentsRecorder");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        this.feature = dearDiaryFeature;
        this.clock = clock;
        this.entityRecorder = entityRecorder;
        this.argumentsRecorder = argumentsRecorder;
        this.scope = CommonUtils.withJob(coroutineDispatchers.getUnconfinedDispatcher());
    }
}
