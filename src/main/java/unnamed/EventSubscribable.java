package unnamed;

/**
 * Encoder that exposes its emitter and accepts subscribers.
 */
public interface EventSubscribable extends Encoder, CompositeEncoder {
    JsonParser getEmitter();

    void subscribe(Subscriber subscriber);
}
