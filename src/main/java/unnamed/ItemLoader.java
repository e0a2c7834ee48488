/*
 * Contract for filling or returning ArrayLists of items, read either from a ClassDescriptor2 or
 * from an ItemInput, optionally under a PropertyName. The nested Companion exposes a singleton and
 * one shared EmptyItemLoader.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemLoader {

    /**
     * An interface field is implicitly public static final, so ItemLoader.Companion always refers
     * to the same Companion.instance.
     */
    Companion Companion = unnamed.ItemLoader.Companion.instance;

    void loadInto(ClassDescriptor2 descriptor, ArrayList result);

    void loadIntoWithKey(ClassDescriptor2 descriptor, PropertyName name, ArrayList result);

    ArrayList readItems(ClassDescriptor2 descriptor);

    void parseIntoWithKey(ItemInput input, PropertyName name, ArrayList destination);

    ArrayList parseItems(ItemInput input);

    final class Companion {
        public static final Companion instance = new Companion();
        public static final EmptyItemLoader emptyList = new EmptyItemLoader();
    }
}
