/*
 * Holds two Serializable fields. Given a non-null service token, payload is that token and
 * delegate is a String constant. With no arguments, both are new empty HashMaps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.HashMap;

public final class ServiceTokenHolder {

    public final Serializable payload;

    public final Serializable delegate;

    public ServiceTokenHolder(String serviceToken) {
        Intrinsics.checkNotNullParameter(serviceToken, "serviceToken");
        this.payload = serviceToken;
        this.delegate = "";
    }

    public ServiceTokenHolder() {
        this.payload = new HashMap();
        this.delegate = new HashMap();
    }
}
