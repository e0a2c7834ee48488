/*
 * Click listener that chooses one action by kind. Kind 0 reports a suspicious-login action event
 * with the push id and uid, then finishes the host activity. Kind 1 calls g() on the activity's
 * u() result. Kind 2 invokes a stored callback. Any other value goes to the statistics fragment's
 * settings handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.push.SuspiciousEnterPush;
import com.yandex.payment.sdk.ui.challenger.SbpChallengerActivity;
import com.yandex.payment.sdk.ui.view.HeaderView;

import java.util.Map;

import ru.yandex.direct.ui.fragment.statistic.BaseStatisticsFragment;

public final class ClickListenerAction implements View.OnClickListener {

   public final int kind;
   public final Object target;

   /**
    * The arguments come in the order target then kind, which is the reverse of ClickHandler5.
    */
   public ClickListenerAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // The nested checks act as a switch: 0, 1 and 2 each have a branch, and every other value
      // reaches the statistics settings handler.
      if (this.kind != 0) {
         if (this.kind != 1) {
            if (this.kind != 2) {
               BaseStatisticsFragment.onSettingsButtonClick((BaseStatisticsFragment)this.target, view);
            } else {
               Function0 onActionButtonClick = (Function0)this.target;
               int classInit = HeaderView.b;
               Intrinsics.checkNotNullParameter(onActionButtonClick, "$onActionButtonClick");
               onActionButtonClick.invoke();
            }
         } else {
            SbpChallengerActivity activity = (SbpChallengerActivity)this.target;
            int classInit = SbpChallengerActivity.f;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.u().g();
         }
      } else {
         SuspiciousEnterFragment fragment = (SuspiciousEnterFragment)this.target;
         EventReporter2 eventReporter = fragment.eventReporter;
         SuspiciousEnterPush push = fragment.suspiciousEnterPush;
         // Calling getClass() here only forces a null check on eventReporter, so a null throws
         // before the map is built.
         eventReporter.getClass();
         Intrinsics.checkNotNullParameter(push, "suspiciousEnterPush");
         Map<String, String> params = new ArrayMap<>();
         params.put("push_id", push.j);
         // The uid is stored as its decimal string because the params map holds only strings.
         params.put("uid", String.valueOf(push.i));
         AnalyticsEvents.Event event = AnalyticsEvents.Event.ACTION;
         eventReporter.reporter.reportEvent(event, params);
         // Finishing comes after the event is reported, so the report is sent before the screen
         // closes.
         fragment.requireActivity().finish();
      }
   }
}
