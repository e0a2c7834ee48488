/*
 * Creates samplers whose delegate comes from the supplier, calling get() once for each
 * createSampler call, and lets each sampler record a timestamp.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class SamplerSupplierFactory
                implements SamplerFactory<Object, Object> {
            public final Supplier<SamplerDelegate<Object>> samplerSupplier;

            public SamplerSupplierFactory(ConstantSupplier samplerSupplier) {
                this.samplerSupplier = samplerSupplier;
            }

            @Override
            public final AbstractSampler<Object, Object> createSampler() {
                return new TimestampedSampler(samplerSupplier.get());
            }

            
            public static final class TimestampedSampler extends AbstractSampler<Object, Object> {
                /**
                 * Stays null until setTimestamp is first called; each call replaces the earlier
                 * value through an atomic write, so another thread reading it sees the latest
                 * value.
                 */
                public final AtomicReference<Long> timestampRef = new AtomicReference<>(null);

                public TimestampedSampler(SamplerDelegate<Object> delegate) {
                    super(delegate);
                }

                @Override
                public final void setTimestamp(long timestamp) {
                    timestampRef.set(timestamp);
                }
            }
        }
