/*
 * Zero-argument Kotlin function that builds a new TextLayoutDrawer from the view and resolver of
 * its TextLayoutSource each time it is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConfigPairSupplier extends Lambda implements Function0 {
        public final TextLayoutSource input;

        @Override
        public final Object invoke() {
            TextLayoutSource input;
            return new TextLayoutDrawer((input = this.input).view, input.resolver);
        }

        public ConfigPairSupplier(TextLayoutSource input) {
            super(0);
            this.input = input;
        }


    }
