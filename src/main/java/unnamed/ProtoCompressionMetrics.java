/*
 * Holds one shared histogram for the proto compression ratio metric.
 */
package unnamed;

public final class ProtoCompressionMetrics {
    public static final TimedAction compressionRatioHistogram = ClassDescriptorResolver.histogram("UMA.ProtoCompressionRatio");
}
