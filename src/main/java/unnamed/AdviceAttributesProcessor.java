/*
 * Filters a FrozenMap: process copies it into a builder through toBuilder, drops the entries
 * matched by an AttributeKeyPredicate built around this processor, and returns the built result.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class AdviceAttributesProcessor extends AbstractDecoder {

    public final HashSet<Element2<?>> b;

    public AdviceAttributesProcessor(List<Element2<?>> keysToRemove) {
        // The keys are copied into a HashSet, so duplicate keys in the list collapse to one entry.
        this.b = new HashSet<>(keysToRemove);
    }

    @Override
    public final FrozenMap process(FrozenMap frozenMap) {
        KeyValueList keyValueListO = frozenMap.toBuilder();
        keyValueListO.removeMatching(new AttributeKeyPredicate(this));
        return keyValueListO.build();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdviceAttributesProcessor{attributeKeys=");
        sb.append(this.b);
        sb.append("}");
        return sb.toString();
    }
}
