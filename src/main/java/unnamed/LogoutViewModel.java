/*
 * Logout screen view model. It takes the process-wide Passport component when it is built and
 * turns each user wish into a coroutine launched in the view-model scope. All launched coroutines
 * share the single wishes flow created with the instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.properties.LogoutProperties;

public final class LogoutViewModel extends ViewModel {
    public final PassportProcessGlobalComponent component;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public LogoutProperties properties;
    public final ActionsFlow wishes = SharedFlowFactory.create(1, 0, 6);

    public LogoutViewModel() {
        PassportProcessGlobalComponent globalComponent = PassportComponentProvider.getPassportProcessGlobalComponent();
        // Fails at construction if the global component is missing.
        Intrinsics.checkNotNullExpressionValue(globalComponent, "getPassportProcessGlobalComponent()");
        this.component = globalComponent;
    }

    public final void onWish(int wish) {
        Preconditions2.checkEnumParameter(wish, "wish");
        if (wish == 0) {
            // A wish of zero is rejected; throwing null raises a NullPointerException.
            throw null;
        }
        // the wish arrives as a 1-based ordinal
        int ordinal = wish - 1;
        ActionsFlow actionsFlow = this.wishes;
        // Wishes 1 and 2 launch LogoutWishEmitter, 3 launches LogoutWishCollector, 4 launches
        // LogoutWishCollector2 and 5 launches LogoutWishCollector3. Any other value does nothing.
        // For example, wish 4 gives ordinal 3 and takes the LogoutWishCollector2 branch.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(this), null, null, new LogoutWishCollector3(actionsFlow, this), 3);
                        return;
                    }
                    return;
                }
                CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(this), null, null, new LogoutWishCollector2(actionsFlow, null, this), 3);
                return;
            }
            CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(this), null, null, new LogoutWishCollector(actionsFlow, this), 3);
            return;
        }
        CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(this), null, null, new LogoutWishEmitter(actionsFlow), 3);
    }
}
