/*
 * Routes callbacks from several listener interfaces to one target object, with an integer kind
 * choosing which handler runs. The constructor stores the target and the kind. consume and accept
 * switch on kind and cast both the target and the incoming value to the types that branch expects.
 * run does the same for kind 7 and a default branch, while apply, onComplete and test ignore kind.
 * If a kind is paired with the wrong target type, the cast throws ClassCastException when the
 * callback fires, so each instance must be built with a matching pair.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.Editable;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.List;

import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.eventbus.event.ShowDetailedStatisticsEvent;
import ru.yandex.direct.interactor.payment.CardInteractor;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetPresenter;
import ru.yandex.direct.newui.banners.BannerPresenter;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.events.EventsListView;
import ru.yandex.direct.newui.home.HomePresenter;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.phrases.PhraseView;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.phrases.edit.PhraseAddPresenter;
import ru.yandex.direct.remoteconfig.RemoteConfigInteractor;
import ru.yandex.direct.ui.activity.MainActivity;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment;
import ru.yandex.direct.util.functional.Predicate;

public final class CallbackDispatcher implements ValueConsumer, Observer3, OnCompleteListener, Predicate, BiMapper, RunAction {

   /**
    * Selects the branch in consume, accept and run. Each method numbers its own branches, so kind
    * 2 means an avatar image in consume but event display in accept.
    */
   public final int kind;
   /**
    * Receiver of the callback; its required type depends on the kind and on which interface method
    * fires.
    */
   public final Object target;


   public CallbackDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void consume(Object value) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            {
               BaseActivity activity = (BaseActivity)target;
               String appName = (String)value;
               int activityConstant = BaseActivity.c_4;
               // A null package name skips the dialog entirely.
               if (appName != null) {
                  PackageManager packageManager = activity.getPackageManager();
                  try {
                     // Flag 128 is PackageManager.GET_META_DATA. The readable label replaces the
                     // package name only when the lookup succeeds.
                     appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(appName, 128)).toString();
                  } catch (PackageManager.NameNotFoundException e) {
                     // Without a label the package name is shown instead.
                  }
                  String message = activity.getResources()
                        .getString(com.yandex.passport.R.string.passport_invalid_signature_dialog_text, appName);
                  // The dialog cannot be dismissed by back press or an outside touch. The OK
                  // button and the cancel path each get their own listener holding the activity.
                  new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                        .setTitle(com.yandex.passport.R.string.passport_invalid_signature_dialog_title)
                        .setPositiveButton(android.R.string.ok, new InvalidSignatureOkListener(activity))
                        .setOnCancelListener(new InvalidSignatureCancelListener(activity)).create().show();
               }
               return;
            }
         case 1:
            {
               DomikFragmentBase fragment = (InputDomikFragment)target;
               Editable editable = (Editable)value;
               int inputMode = InputDomikFragment.INPUT_MODE;
               // The edited text itself is unused; any change only notifies the fragment.
               fragment.onInputChanged();
               return;
            }
         case 2:
            {
               ImageView imageAvatar = (ImageView)target;
               Bitmap bitmap = (Bitmap)value;
               String avatarTag = AvatarScreen.TAG;
               imageAvatar.setImageBitmap(bitmap);
               return;
            }
         // Every kind other than 0 to 2 treats the target as an error sink and the value as a
         // Throwable.
         default:
            ((ErrorSink)target).onError((Throwable)value);
            return;
      }
   }

   @Override
   public void accept(Object value) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            AudienceTargetPresenter.onBannerGroupLoaded((AudienceTargetPresenter)target, (BannerGroup)value);
            return;
         case 1:
            BannerPresenter.relayEventError((BannerPresenter)target, (Throwable)value);
            return;
         case 2:
            // Here the target is the event list and the value is the view, the reverse of the
            // other branches.
            EventsListPresenter.showEvents((List)target, (EventsListView)value);
            return;
         case 3:
            HomePresenter.onShowDetailedStatisticsEvent((HomePresenter)target, (ShowDetailedStatisticsEvent)value);
            return;
         case 4:
            PhrasePresenter.callShowAdGroupName((PhrasePresenter)target, (PhraseView)value);
            return;
         case 5:
            PhrasesListPresenter.onSwipeRefreshRequested((PhrasesListPresenter)target, value);
            return;
         case 6:
            RemoteConfigInteractor.reportLoadError((RemoteConfigInteractor)target, (Throwable)value);
            return;
         default:
            // Any kind above 6 reaches this branch, and the value must be a Boolean.
            MainActivity.handleTokenRefreshResult((MainActivity)target, (Boolean)value);
            return;
      }
   }

   @Override
   public Object apply(Object first, Object second) {
      // Ignores kind and passes both lists to the presenter's cache processing, returning its
      // result.
      return BidModifierListPresenter.processFromCache((BidModifierListPresenter)this.target, (List)first, (List)second);
   }

   @Override
   public void onComplete(Task task) {
      // Ignores kind; the target must be a one-argument function that receives a boolean.
      UnaryFunction callback = (UnaryFunction)this.target;
      try {
         Boolean result = (Boolean)task.getResult();
         // A null task result counts as false, so the callback always receives a definite boolean.
         callback.invoke(result == null ? false : result.booleanValue());
      } catch (Exception e) {
         e.printStackTrace();
         callback.invoke(Boolean.FALSE);
      }
   }

   @Override
   public void run() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 7:
            PhraseAddPresenter.runSuccessAddPhrase((PhraseAddPresenter)target);
            return;
         default:
            CampaignFragment.showEventCreatedToast((CampaignFragment)target);
            return;
      }
   }

   @Override
   public boolean test(Object value) {
      // Ignores kind; the target is a card id string that each tested card is matched against.
      return CardInteractor.isCardWithId((String)this.target, (PaymentMethod.Card)value);
   }
}
