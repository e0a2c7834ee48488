/*
 * Tracker whose builder and sink do nothing: every createBuilder call returns the one shared
 * NO_OP_BUILDER, whose build returns the one shared sink, whose record discards its arguments.
 */
package unnamed;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class NoOpTracker implements TrackerProvider {
    public static final NoOpTracker INSTANCE = new NoOpTracker();
    public static final NoOpTrackerBuilder NO_OP_BUILDER = new NoOpTrackerBuilder();

    // Forces initialization of the nested holder classes.
    static {
        new Bootstrap();
    }

    public static final class ResourceHolder {
        static {
            // Loading ResourceHolder constructs and drops an empty AutoCloseable; nothing keeps a
            // reference to it.
            new AutoCloseable() {
                @Override
                public void close() {
                }
            };
        }
    }

    @Override
    public ObjectBuilder createBuilder(String name) {
        // The name is ignored, so all callers share the same builder.
        return NO_OP_BUILDER;
    }

    public static final class Bootstrap {
        static {
            new ResourceHolder();
        }
    }

    public static final class NoOpTrackerBuilder implements ObjectBuilder {
        public static final NoOpTrackerSink INSTANCE = new NoOpTrackerSink();

        @Override
        public TrackerSink build() {
            return INSTANCE;
        }
    }

    public static final class NoOpTrackerSink implements TrackerSink {
        @Override
        public void record(long traceId, rj traceContext) {
        }
    }
}
