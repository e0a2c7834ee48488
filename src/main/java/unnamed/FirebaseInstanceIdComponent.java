/*
 * Factory that builds a FirebaseInstanceId from the AppHandle, EventSubscriber and
 * UserAgentProvider in a DependencyContainer. The field a holds the one shared factory, and each
 * create call builds a new FirebaseInstanceId.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdComponent implements InstanceFactory {
    public static final FirebaseInstanceIdComponent a = new FirebaseInstanceIdComponent();

    @Override
    public final Object create(DependencyContainer container) {
        return new FirebaseInstanceId(container.get(AppHandle.class), container.get(EventSubscriber.class), container.get(UserAgentProvider.class));
    }
}
