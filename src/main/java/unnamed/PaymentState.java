/*
 * Closed family of UI states for a payment screen. Each nested subclass carries only the data its
 * state needs, and consumers tell the states apart by type. Constructors null-check the object
 * references they require.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.StringRes;

import com.yandex.payment.common.sbp.SbpOperation;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.List;

public abstract class PaymentState {

    public static final class ErrorState extends PaymentState {
        public final PaymentKitError error;

        public ErrorState(PaymentKitError error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }
    }

    /**
     * Stateless singleton; compare it by identity or by type.
     */
    public static final class EmptyState extends PaymentState {
        public static final EmptyState INSTANCE = new EmptyState();
    }

    /**
     * Two independent flags, with no rule here tying one to the other.
     */
    public static final class DualFlagState extends PaymentState {
        public final boolean enabled;
        public final boolean visible;

        public DualFlagState(boolean enabled, boolean visible) {
            super();
            this.enabled = enabled;
            this.visible = visible;
        }
    }

    public static final class SbpState extends PaymentState {
        public final SbpOperation operation;
        public final boolean cancellable;
        public final String label;

        /**
         * Only the operation is supplied; cancellable is always true and label always null for
         * states built this way.
         */
        public SbpState(SbpOperation sbpOperation) {
            super();
            Intrinsics.checkNotNullParameter(sbpOperation, "sbpOperation");
            this.operation = sbpOperation;
            this.cancellable = true;
            this.label = null;
        }
    }

    public static final class MethodsState extends PaymentState {
        public final List<PaymentMethodsModel.PaymentMethodItem> methods;
        /**
         * The limit is optional and may be null; the methods list is stored as the reference
         * passed in.
         */
        public final Integer limit;

        public MethodsState(List<? extends PaymentMethodsModel.PaymentMethodItem> methods, Integer limit) {
            super();
            Intrinsics.checkNotNullParameter(methods, "methods");
            this.methods = (List<PaymentMethodsModel.PaymentMethodItem>) methods;
            this.limit = limit;
        }
    }

    public static final class MessageState extends PaymentState {
        public final int messageRes;

        /**
         * Holds an Android string resource id, not the resolved text.
         */
        public MessageState(@StringRes int messageRes) {
            super();
            this.messageRes = messageRes;
        }
    }

    public static final class FlagState extends PaymentState {
        public final boolean enabled;

        public FlagState(boolean enabled) {
            super();
            this.enabled = enabled;
        }
    }
}
