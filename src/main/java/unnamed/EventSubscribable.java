/*
 * Encoder and composite encoder that also exposes a JsonParser emitter and accepts subscribers.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public interface EventSubscribable extends Encoder, CompositeEncoder {
    JsonParser getEmitter();

    void subscribe(Subscriber subscriber);
}
