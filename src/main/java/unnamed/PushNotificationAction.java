/*
 * No-argument callback that shows the activity's push payload through its notificationHelper and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.passport.internal.push.NotificationsBuilderActivity;

public final class PushNotificationAction extends Lambda implements Function0 {
    public final NotificationsBuilderActivity activity;

    public PushNotificationAction(NotificationsBuilderActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final var helper = activity.notificationHelper;
        // A null helper means the property was never assigned; the Kotlin intrinsic then throws
        // UninitializedPropertyAccessException, so the following throw is never reached.
        if (helper != null) {
            helper.showNotification(NotificationsBuilderActivity._access$getPushPayload(activity));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
            throw null;
        }
    }
}
