/*
 * Singleton function that narrows an ElementContext.Element to TargetElement. It returns null for
 * any other element and for null, since instanceof is false there; a non-Element argument throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetElementCast extends Lambda implements Function1 {
    public static final TargetElementCast INSTANCE = new TargetElementCast();

    public TargetElementCast() {
        super(1);
    }

    @Override
    public final Object invoke(Object element) {
        ElementContext.Element key = (ElementContext.Element) element;
        if (key instanceof TargetElement) {
            return (TargetElement) key;
        }
        return null;
    }
}
