/*
 * Contract for subscribing to and unsubscribing from topics and for requesting tokens by sender
 * id, each returning a Task, plus a readiness check and shutdown.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TopicOperations {

    @KeepForSdk
    boolean isReady();

    @KeepForSdk
    Task<Void> subscribeTopic(String senderId, String to, String topic);

    @KeepForSdk
    Task<Void> unsubscribeTopic(String senderId, String from, String topic);

    @KeepForSdk
    Task requestToken(String senderId, String entity, String scope);

    @KeepForSdk
    void shutdown();
}
