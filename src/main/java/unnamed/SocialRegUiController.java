/*
 * Serves two unrelated uses, chosen by the constructor. Built with three Function0 callbacks, it
 * drives the skip menu item and skip button of a social registration screen. Built with a
 * FirebaseInstanceId, a sender id and a scope, it acts as a task continuation that returns a token
 * task. The same three fields hold the callbacks in one case and the instance, sender id and scope
 * in the other. Each method therefore works only on an object made by the matching constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.yandex.passport.R;

public final class SocialRegUiController implements Continuation {
   public final Object instanceId;
   public final Object skipVisibility;
   public final Object skipAction;

   /**
    * Callback form. The first callback runs after skipAction when skip is picked from the menu,
    * and skipVisibility decides whether skip is shown.
    */
   public SocialRegUiController(Function0 onSkipped, Function0 skipVisibility, Function0 skipAction) {
      this.instanceId = onSkipped;
      this.skipVisibility = skipVisibility;
      this.skipAction = skipAction;
   }

   public final void inflateMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Skip is shown or hidden from skipVisibility's value at the moment the menu is inflated.
      inflater.inflate(R.menu.passport_social_reg, menu);
      MenuItem skipItem = menu.findItem(R.id.action_skip);

      skipItem.setVisible(((Boolean)((Function0) this.skipVisibility).invoke()).booleanValue());
   }

   public final boolean onMenuItemSelected(MenuItem menuItem) {
      Intrinsics.checkNotNullParameter(menuItem, "menuItem");
      // The skip item runs skipAction before the first callback and consumes the event. Any other
      // item returns false so it reaches other handlers.
      if (menuItem.getItemId() == R.id.action_skip) {
         ((Function0) this.skipAction).invoke();
         ((Function0) this.instanceId).invoke();
         return true;
      } else {
         return false;
      }
   }

   public final void bindSkipButton(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Button button = (Button)view.findViewById(R.id.button_skip);
      // A layout without button_skip is tolerated, because the listener and visibility are set
      // only when the button exists. 8 is View.GONE and 0 is View.VISIBLE.
      if (button != null) {
         button.setOnClickListener(new SkipClickListener(this, 0));
      }

      if (button != null) {
         int visibility = !((Boolean)((Function0) this.skipVisibility).invoke()).booleanValue() ? 8 : 0;
         button.setVisibility(visibility);
      }

   }

   @Override
   public final Object then(Task task) {
      FirebaseInstanceId instance = (FirebaseInstanceId)this.instanceId;
      String senderId = (String)this.skipVisibility;
      String scope = (String)this.skipAction;

      String identifier = FirebaseInstanceId.i();
      cp8 token = FirebaseInstanceId.g(senderId, scope);
      instance.d.d();
      Task result;
      // When instance.f(token) is false, the stored token's value comes back at once as a
      // completed task. Otherwise a request through instance.d is started or joined.
      if (!instance.f(token)) {
         result = Tasks.forResult(new bq8(token.a));
      } else {
         int tokenConstant = cp8.e;
         zo8 deduplicator = instance.e;
         // Reuse a pending request for the same sender and scope
         synchronized (deduplicator) {
            // The sender id and scope pair keys the map of pending tasks, so concurrent callers
            // for the same pair share one task. Holding the deduplicator's lock makes the lookup
            // and the insert one step.
            Pair pair = new Pair<>(senderId, scope);
            result = (Task)deduplicator.b.get(pair);
            if (result != null) {
               if (Log.isLoggable("FirebaseInstanceId", 3)) {
                  String key = String.valueOf(pair);
                  // Capacity is the key length plus 29, the length of "Joining ongoing request
                  // for: ". The new-request branch below adds 24, the length of "Making new
                  // request for: ". Level 3 is Log.DEBUG.
                  int capacity = key.length() + 29;
                  Log.d("FirebaseInstanceId",
                          new StringBuilder(capacity).append("Joining ongoing request for: ").append(key).toString());
               }
            } else {
               if (Log.isLoggable("FirebaseInstanceId", 3)) {
                  String key = String.valueOf(pair);
                  int capacity = key.length() + 24;
                  Log.d("FirebaseInstanceId",
                          new StringBuilder(capacity).append("Making new request for: ").append(key).toString());
               }

               Task request = instance.d.a(identifier, senderId, scope);
               vp8 onSuccess = new vp8(instance, senderId, scope, identifier);
               // After a successful request, vp8 runs on executor instance.a. yo8, given the pair,
               // then runs on deduplicator.a whether that chain succeeded or failed.
               result = request.onSuccessTask(instance.a, onSuccess).continueWithTask(deduplicator.a, new yo8(deduplicator, pair));
               // The chained task is stored rather than the raw request, so later callers that
               // join get the processed result.
               deduplicator.b.put(pair, result);
            }
         }
      }

      return result;
   }

   /**
    * Firebase form. The fields hold the instance, the sender id and the scope, and then reads them
    * back with casts.
    */
   public SocialRegUiController(FirebaseInstanceId instance, String senderId, String scope) {
      this.instanceId = instance;
      this.skipVisibility = senderId;
      this.skipAction = scope;
   }
}
