/*
 * Declares one Fragment-based lookup and two parameterless getters for implementers.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentScreenFactory {
    Object resolveArgs(Fragment fragment);

    PaymentSdkSupport getDispatchers();

    SbpLoadingProgress getErrorHandler();
}
