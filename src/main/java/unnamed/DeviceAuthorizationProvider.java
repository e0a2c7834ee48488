/*
 * Performs the get-device-code account method by running a continuation, built from this provider
 * and the method, through runBlockingCatchingFlat. handleMethod casts the incoming method to
 * GetDeviceCodeMethod, so any other method type fails with a ClassCastException. It returns
 * whatever the blocking call yields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthorizationProvider implements Performer {
    public final DeviceAuthorizationHelper deviceAuthorizationHelper;
    /**
     * Stored without a null check, unlike the helper.
     */
    public final CoroutineUtils methodHandler;

    public DeviceAuthorizationProvider(DeviceAuthorizationHelper deviceAuthorizationHelper2, CoroutineUtils coroutineUtils) {
        Intrinsics.checkNotNullParameter(deviceAuthorizationHelper2, "deviceAuthorizationHelper");
        this.deviceAuthorizationHelper = deviceAuthorizationHelper2;
        this.methodHandler = coroutineUtils;
    }

    @Override
    public final Object handleMethod(AccountMethod accountMethod) {
        AccountMethod.GetDeviceCodeMethod getDeviceCodeMethod = (AccountMethod.GetDeviceCodeMethod) accountMethod;
        Intrinsics.checkNotNullParameter(getDeviceCodeMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new GetDeviceCodePerformMethodContinuation(this, getDeviceCodeMethod, null));
    }
}
