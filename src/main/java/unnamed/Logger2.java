/*
 * Single-method logging contract. NoOpLogger, reached through its shared INSTANCE, discards every
 * message.
 */
package unnamed;

public interface Logger2 {
    void log(String message);

    final class NoOpLogger implements Logger2 {
        public static final NoOpLogger INSTANCE = new NoOpLogger();

        @Override
        public final void log(String message) {
        }
    }
}
