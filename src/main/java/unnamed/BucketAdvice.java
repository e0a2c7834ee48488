/*
 * Metric advice whose bucket boundaries and attributes are both null: each field is initialized to
 * null and nothing assigns it. Equality is checked against any MetricAdvice through its getters.
 * So an instance equals another advice exactly when that advice also reports null for both lists.
 */
package unnamed;

import java.util.List;

import javax.annotation.Nullable;

public final class BucketAdvice extends MetricAdvice {

    @Nullable
    public final List<Double> explicitBucketBoundaries = null;

    @Nullable
    public final List<Element2<?>> attributes = null;

    /**
     * The int argument is ignored, so every instance is the same empty advice.
     */
    public BucketAdvice(int unused) {}

    @Override
    @Nullable
    public final List<Element2<?>> getAttributes() {
        return this.attributes;
    }

    @Override
    @Nullable
    public final List<Double> getExplicitBucketBoundaries() {
        return this.explicitBucketBoundaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any MetricAdvice, not only BucketAdvice, and compares through its getters. Other
        // implementations with matching lists therefore compare equal.
        if (obj instanceof MetricAdvice) {
            MetricAdvice bucketAdvice = (MetricAdvice) obj;
            List<Double> list = this.explicitBucketBoundaries;
            if (list == null ? bucketAdvice.getExplicitBucketBoundaries() == null : list.equals(bucketAdvice.getExplicitBucketBoundaries())) {
                List<Element2<?>> list2 = this.attributes;
                if (list2 == null ? bucketAdvice.getAttributes() == null : list2.equals(bucketAdvice.getAttributes())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List<Double> boundaries = this.explicitBucketBoundaries;
        // Hashes the boundaries list, or 0 when it is null, XORs the result with 1000003,
        // multiplies by 1000003 with int overflow, and finally XORs in the attributes hash. With
        // both lists null, every instance gets the same value.
        int hashCode = ((boundaries == null ? 0 : boundaries.hashCode()) ^ 1000003) * 1000003;
        List<Element2<?>> list = this.attributes;
        return (list == null ? 0 : list.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Advice{explicitBucketBoundaries=" + this.explicitBucketBoundaries + ", attributes=" + this.attributes + "}";
    }

    public static final class Builder extends MetricAdvice.Builder {}
}
