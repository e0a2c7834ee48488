/*
 * Handles one account method by building a u07 from this handler and the method, and returning
 * what cd0.b gives for it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthMethodHandler implements z25 {
    public final ol1 deviceAuthorizationHelper;
    public final z56 dispatcher;

    public DeviceAuthMethodHandler(ol1 deviceAuthorizationHelper, z56 dispatcher) {
        Intrinsics.checkNotNullParameter(deviceAuthorizationHelper, "deviceAuthorizationHelper");
        this.deviceAuthorizationHelper = deviceAuthorizationHelper;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object a(sz4 accountMethod) {
        // The cast throws ClassCastException for any sz4 subtype other than sz4.v0.
        sz4.v0 method = (sz4.v0) accountMethod;
        Intrinsics.checkNotNullParameter(method, "method");
        return cd0.b(new u07(this, method, null));
    }
}
