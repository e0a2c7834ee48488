/*
 * Declares one method returning a list of Component values, marked @KeepForSdk.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

@KeepForSdk
public interface ComponentRegistrar {

    @KeepForSdk
    List<Component<?>> getComponents();
}
