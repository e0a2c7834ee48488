/*
 * Makes a sampling decision from the parent span. With no valid parent span the root sampler
 * decides. Otherwise one of four samplers is picked by whether the parent is remote and whether it
 * was sampled, and the call is passed to it with the same arguments. Only the root can be
 * configured: both sampled cases use AlwaysOnSampler and both not-sampled cases use
 * AlwaysOffSampler.
 */
package unnamed;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public final class ParentBasedSampler implements Sampler {
    public final Sampler rootSampler;
    public final Sampler remoteSampledSampler;
    public final Sampler remoteNotSampledSampler;
    public final Sampler localSampledSampler;
    public final Sampler localNotSampledSampler;

    public ParentBasedSampler(Sampler root) {
        rootSampler = root;
        remoteSampledSampler = AlwaysOnSampler.INSTANCE;
        remoteNotSampledSampler = AlwaysOffSampler.INSTANCE;
        // The local delegates reuse the remote instances, so local and remote parents with the
        // same sampled flag share one sampler.
        localSampledSampler = remoteSampledSampler;
        localNotSampledSampler = remoteNotSampledSampler;
    }

    @Override
    public final SamplingResult
    shouldSample(
            TraceContext parentContext,
            String traceId,
            String name,
            SpanAttributes attributes,
            List parentLinks) {
        // The span context is cast to ImmutableSpanContext for its valid and remote flags and to
        // SamplingSpanContext for isSampled, so it has to be an instance of both types.
        SpanContext spanContext = Utils.spanFromContext(parentContext).getSpanContext();
        ImmutableSpanContext parentSpanContext = (ImmutableSpanContext) spanContext;
        if (!parentSpanContext.valid) {
            return rootSampler.shouldSample(
                    parentContext, traceId, name, attributes, parentLinks);
        }
        // For example, a remote parent whose isSampled() is false goes to remoteNotSampledSampler,
        // and a local sampled parent goes to localSampledSampler.
        if (parentSpanContext.remote) {
            return ((SamplingSpanContext) spanContext).isSampled()
                    ? remoteSampledSampler.shouldSample(
                    parentContext, traceId, name, attributes, parentLinks)
                    : remoteNotSampledSampler.shouldSample(
                    parentContext, traceId, name, attributes, parentLinks);
        }
        return ((SamplingSpanContext) spanContext).isSampled()
                ? localSampledSampler.shouldSample(
                parentContext, traceId, name, attributes, parentLinks)
                : localNotSampledSampler.shouldSample(
                parentContext, traceId, name, attributes, parentLinks);
    }

    @Override
    public final String getDescription() {
        // Lists the five delegates in a fixed order; toString returns this same text.
        return String.format(
                "ParentBased{root:%s,remoteParentSampled:%s,"
                        + "remoteParentNotSampled:%s,localParentSampled:%s,localParentNotSampled:%s}",
                rootSampler.getDescription(),
                remoteSampledSampler.getDescription(),
                remoteNotSampledSampler.getDescription(),
                localSampledSampler.getDescription(),
                localNotSampledSampler.getDescription());
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParentBasedSampler)) {
            return false;
        }
        ParentBasedSampler that = (ParentBasedSampler) o;
        return rootSampler.equals(that.rootSampler)
                && remoteSampledSampler.equals(that.remoteSampledSampler)
                && remoteNotSampledSampler.equals(that.remoteNotSampledSampler)
                && localSampledSampler.equals(that.localSampledSampler)
                && localNotSampledSampler.equals(that.localNotSampledSampler);
    }

    @Override
    public final int hashCode() {
        // Combines the five delegate hashes with the multiply-by-31 scheme, over the same fields
        // that equals compares.
        int h = rootSampler.hashCode();
        h = 31 * h + remoteSampledSampler.hashCode();
        h = 31 * h + remoteNotSampledSampler.hashCode();
        h = 31 * h + localSampledSampler.hashCode();
        h = 31 * h + localNotSampledSampler.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return getDescription();
    }
}
