/*
 * Asks the container for the FirebaseInstanceId instance, then returns a new Registrar.a. One
 * shared INSTANCE serves all requests.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

public final class InstanceIdRegistrar implements DependencyFactory {
    public static final InstanceIdRegistrar INSTANCE = new InstanceIdRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
        FirebaseInstanceId instanceId = container.get(FirebaseInstanceId.class);
        return new Registrar.a();
    }
}
