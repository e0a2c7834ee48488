/*
 * Callback interface for a change between two DeclarationDescriptor values, with one shared no-op
 * implementation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ChangeListener {

    public final class NoOpChangeListener implements ChangeListener {

        public static final NoOpChangeListener INSTANCE = new NoOpChangeListener();

        /**
         * Does nothing except reject a null second argument, which it reports under the name from.
         */
        @Override
        public final void onChanged(DeclarationDescriptor before, DeclarationDescriptor after) {
            Intrinsics.checkNotNullParameter(after, "from");
        }
    }

    void onChanged(DeclarationDescriptor object, DeclarationDescriptor property);
}
