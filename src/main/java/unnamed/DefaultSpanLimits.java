/*
 * Default span limits as a fixed value object: five count limits of 128 each and an attribute
 * value length cap, exposed through getters. Its equals, hashCode and toString are built from all
 * six fields.
 */
package unnamed;

/**
 * Value holder with the default span limits.
 */
public final class DefaultSpanLimits extends TraceLimits.Values {
    public final int maxNumberOfAttributes = 128;
    public final int maxNumberOfEvents = 128;
    public final int maxNumberOfLinks = 128;
    public final int maxNumberOfAttributesPerEvent = 128;
    public final int maxNumberOfAttributesPerLink = 128;
    /**
     * 2147483647 is Integer.MAX_VALUE, the largest length an int can express.
     */
    public final int maxAttributeValueLength = 2147483647;

    @Override
    public final int getMaxAttributeValueLength() {
        return maxAttributeValueLength;
    }

    @Override
    public final int getMaxNumberOfAttributes() {
        return maxNumberOfAttributes;
    }

    @Override
    public final int getMaxNumberOfAttributesPerEvent() {
        return maxNumberOfAttributesPerEvent;
    }

    @Override
    public final int getMaxNumberOfAttributesPerLink() {
        return maxNumberOfAttributesPerLink;
    }

    @Override
    public final int getMaxNumberOfEvents() {
        return maxNumberOfEvents;
    }

    @Override
    public final int getMaxNumberOfLinks() {
        return maxNumberOfLinks;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is by value against any TraceLimits.Values, read through its getters, so an
        // instance of another implementation with the same six limits compares equal.
        if (o instanceof TraceLimits.Values) {
            TraceLimits.Values that = (TraceLimits.Values) o;
            return (this.maxNumberOfAttributes == that.getMaxNumberOfAttributes())
                    && (this.maxNumberOfEvents == that.getMaxNumberOfEvents())
                    && (this.maxNumberOfLinks == that.getMaxNumberOfLinks())
                    && (this.maxNumberOfAttributesPerEvent == that.getMaxNumberOfAttributesPerEvent())
                    && (this.maxNumberOfAttributesPerLink == that.getMaxNumberOfAttributesPerLink())
                    && (this.maxAttributeValueLength == that.getMaxAttributeValueLength());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-then-xor over each field in turn with the odd constant 1000003. For example,
        // the first step gives 1 * 1000003 = 1000003, and xor with 128 gives 1000131, which is
        // then multiplied again for the next field. Field order matters, so keep it in step with
        // equals and with any other implementation whose equal instances must hash equally.
        int h;
        h = 1;
        h *= 1000003;
        h ^= this.maxNumberOfAttributes;
        h *= 1000003;
        h ^= this.maxNumberOfEvents;
        h *= 1000003;
        h ^= this.maxNumberOfLinks;
        h *= 1000003;
        h ^= this.maxNumberOfAttributesPerEvent;
        h *= 1000003;
        h ^= this.maxNumberOfAttributesPerLink;
        h *= 1000003;
        h ^= this.maxAttributeValueLength;
        return h;
    }

    @Override
    public final String toString() {
        // The label is SpanLimitsValue rather than the class name, for example
        // "SpanLimitsValue{maxNumberOfAttributes=128, ...}".
        final StringBuilder stab = new StringBuilder("SpanLimitsValue{");
        stab.append("maxNumberOfAttributes=").append(maxNumberOfAttributes).append(", ");
        stab.append("maxNumberOfEvents=").append(maxNumberOfEvents).append(", ");
        stab.append("maxNumberOfLinks=").append(maxNumberOfLinks).append(", ");
        stab.append("maxNumberOfAttributesPerEvent=").append(maxNumberOfAttributesPerEvent).append(", ");
        stab.append("maxNumberOfAttributesPerLink=").append(maxNumberOfAttributesPerLink).append(", ");
        stab.append("maxAttributeValueLength=").append(maxAttributeValueLength);
        stab.append("}");
        return stab.toString();
    }
}
