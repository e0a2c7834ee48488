/*
 * Unchecked exception that carries only a message; its annotations mark it to be kept for the SDK.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class SdkRuntimeException extends RuntimeException {
    @KeepForSdk
    public SdkRuntimeException(String message) {
        super(message);
    }
}
