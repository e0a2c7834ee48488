/*
 * Binds logout choices to a LogoutLayout. From a UiState it sets the all-apps caption and wires
 * click actions for the this-app, all-apps and cancel buttons. It shows and wires the delete
 * button and its divider only when deletion is allowed. UiState is a value holder whose equals and
 * hashCode cover both flags and all four callbacks, and whose toString prints as Data(...).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.passport.R;

public final class LogoutUiAction extends BindablePresenter {
    public final LogoutLayout views;

    public static final class UiState {
        public final boolean showDelete;
        public final boolean showYandex;
        public final Function0<Unit> onThisApp;
        public final Function0<Unit> onAllApps;
        public final Function0<Unit> onDelete;
        public final Function0<Unit> onCancel;

        /**
         * The constructor takes showYandex before showDelete, though the fields are declared in
         * the opposite order; callers must pass them in this order.
         */
        public UiState(boolean showYandex, boolean showDelete, ThisAppCallback onThisApp, AllAppsCallback onAllApps, DeleteCallback onDelete, CancelCallback onCancel) {
            this.showYandex = showYandex;
            this.showDelete = showDelete;
            this.onThisApp = onThisApp;
            this.onAllApps = onAllApps;
            this.onDelete = onDelete;
            this.onCancel = onCancel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) obj;
            // Callbacks are compared with Intrinsics.areEqual, a null-tolerant equals, so two
            // states match only if their callbacks' equals agree.
            if (this.showYandex != uiState.showYandex || this.showDelete != uiState.showDelete || !Intrinsics.areEqual(this.onThisApp, uiState.onThisApp) || !Intrinsics.areEqual(this.onAllApps, uiState.onAllApps) || !Intrinsics.areEqual(this.onDelete, uiState.onDelete) || !Intrinsics.areEqual(this.onCancel, uiState.onCancel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int yandexHash = this.showYandex ? 1 : 0;
            int result = yandexHash * 31;
            int deleteHash = this.showDelete ? 1 : 0;
            // Start from showYandex as 0 or 1, then for each later field multiply by 31 and add
            // its hash. With true, false and callback hashes of 0 this gives 31^5 = 28629151. The
            // callbacks must be non-null here.
            return this.onCancel.hashCode() + ((this.onDelete.hashCode() + ((this.onAllApps.hashCode() + ((this.onThisApp.hashCode() + ((result + deleteHash) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "Data(showYandex=" + this.showYandex + ", showDelete=" + this.showDelete + ", onThisApp=" + this.onThisApp + ", onAllApps=" + this.onAllApps + ", onDelete=" + this.onDelete + ", onCancel=" + this.onCancel + ')';
        }
    }

    public LogoutUiAction(LogoutLayout views) {
        this.views = views;
    }

    @Override
    public final Object bindData(Object obj, Continuation continuation) {
        UiState uiState = (UiState) obj;
        LogoutLayout layout = this.views;
        // The caption uses the Yandex-apps string when showYandex is set, and the device string
        // otherwise.
        PaymentAnalytics.setTextRes(layout.allAppsText, uiState.showYandex ? R.string.passport_logout_yandex_apps : R.string.passport_logout_device);
        PaymentAnalytics.setClickAction(layout.thisAppButton, new ThisAppClickAction(uiState, null));
        PaymentAnalytics.setClickAction(layout.allAppsButton, new AllAppsClickAction(uiState, null));
        // Visibility 0 is View.VISIBLE. This branch only reveals the delete row; nothing in this
        // method hides it when showDelete is false.
        if (uiState.showDelete) {
            DeleteClickAction deleteAction = new DeleteClickAction(uiState, null);
            View view = layout.deleteButton;
            PaymentAnalytics.setClickAction(view, deleteAction);
            layout.deleteDivider.setVisibility(0);
            view.setVisibility(0);
        }
        PaymentAnalytics.setClickAction(layout.cancelButton, new CancelClickAction(uiState, null));
        // Binding completes synchronously; the continuation goes unused and Unit is returned.
        return Unit.INSTANCE;
    }

    @Override
    public final BindingRoot getBindingRoot() {
        return this.views;
    }
}
