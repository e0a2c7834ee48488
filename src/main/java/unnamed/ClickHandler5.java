/*
 * Single click listener that chooses its behaviour by kind and casts target and argument to the
 * types that branch expects. Kind 0 forwards a string to the owner's listener. Kinds 1 and 2 turn
 * a mailing checkbox into a status value and restart a lite-login or registration flow with an
 * updated track. Kind 3 reports a suggestion event and routes the chosen suggested account to
 * social, instant, full or fallback login. Any other kind delegates to ConfigListAdapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.List;

import ru.yandex.telepathy.model.RemoteConfigEntry;
import ru.yandex.telepathy.ui.ConfigListAdapter;

public final class ClickHandler5 implements View.OnClickListener {

   /**
    * Chooses the switch branch in onClick. Any value outside 0 to 3 reaches the default branch.
    */
   public final int kind;
   /**
    * Cast differently in each branch, so it must match the kind: kind 1 expects a
    * SendMagicLinkFragment here and a CheckBox in argument.
    */
   public final Object target;
   public final Object argument;

   public ClickHandler5(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      // Mailing status: 1 when the checkbox is hidden (case 2: the track's own), 2 when checked,
      // 3 when unchecked
      int status = 2;
      switch (this.kind) {
      case 0: {
         ActionOwner.Handler handler = (ActionOwner.Handler)this.target;
         String value = (String)this.argument;
         handler.owner.listener.onSelected(value);
         return;
      }
      case 1: {
         SendMagicLinkFragment fragment = (SendMagicLinkFragment)this.target;
         CheckBox checkBox = (CheckBox)this.argument;
         String className = SendMagicLinkFragment.CLASS_NAME;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullExpressionValue(checkBox, "checkBoxUnsubscribeMailing");
         // A visibility other than 0 (View.VISIBLE) means the checkbox is hidden or gone, so the
         // status becomes 1. A visible, unchecked box gives 3, and a checked box keeps 2.
         if (checkBox.getVisibility() != 0) {
            status = 1;
         } else if (!checkBox.isChecked()) {
            status = 3;
         }

         AuthViewModel interactor = ((DomikViewModel)fragment.viewModel).interactor;
         LiteTrack track = (LiteTrack)fragment.track;
         // StatusMappings.update combines the track's s field with the computed status, and the
         // result goes through track.A before the interactor starts.
         interactor.start(track.A(StatusMappings.update(track.s, status)));
         return;
      }
      case 2: {
         UnsubscribeMailingFragment fragment = (UnsubscribeMailingFragment)this.target;
         CheckBox checkBox = (CheckBox)this.argument;
         String tag = UnsubscribeMailingFragment.TAG;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         RegistrationViewModel viewModel = (RegistrationViewModel)fragment.viewModel;
         RegTrack currentTrack = (RegTrack)fragment.track;
         Intrinsics.checkNotNullExpressionValue(checkBox, "checkBoxUnsubscribeMailing");
         if (checkBox.getVisibility() != 0) {
            // Unlike kind 1, a hidden checkbox here keeps the track's existing u value instead of
            // a fixed status.
            status = currentTrack.u;
         } else if (!checkBox.isChecked()) {
            status = 3;
         }

         RegTrack track = currentTrack.O(status);
         RegistrationInteractor registrationInteractor = viewModel.registrationInteractor;
         // Progress is signalled before the async registration task is queued, so it is already
         // showing while the task runs.
         registrationInteractor.showProgressData.postValue(Boolean.TRUE);
         registrationInteractor.addTask(AsyncTasks.execute(new RegistrationTask(registrationInteractor, track)));
         return;
      }
      case 3: {
         SuggestedAccountsFragment fragment = (SuggestedAccountsFragment)this.target;
         AccountViewHolder holder = (AccountViewHolder)this.argument;
         int classInit = AccountViewHolder.CLASS_INIT;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(holder, "this$1");
         String tag = SuggestedAccountsFragment.TAG;
         fragment.eventReporter.report(12, 17);
         SuggestedAccountsViewModel viewModel = (SuggestedAccountsViewModel)fragment.viewModel;
         RegTrack track = fragment.currentTrack();
         AccountSuggestResult.SuggestedAccount account = holder.currentSuggestedAccount;
         // A null account means the property was never bound. The call throws, and the throw null
         // after it is never reached.
         if (account == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSuggestedAccount");
            throw null;
         }

         RegistrationEvent suggestionSelected = RegistrationEvent.suggestionSelected;
         viewModel.statisticsHelper.reportEvent(suggestionSelected);
         // All three actions are built up front, but at most one of them is invoked below.
         InstantLoginAction instantLogin = new InstantLoginAction(account, track, viewModel);
         FallbackAction fallback = new FallbackAction(viewModel);
         FullLoginAction fullLogin = new FullLoginAction(account, track, viewModel);
         DomikRouter router = viewModel.router;
         AccountSuggestResult.a instant = AccountSuggestResult.a.INSTANT;
         List<AccountSuggestResult.a> types = account.f;
         boolean hasInstant = types.contains(instant);
         boolean hasFull = types.contains(AccountSuggestResult.a.FULL);
         // An account with g equal to 6 and a non-null social type goes straight to social login
         // and skips the instant and full checks. If the social type is null, the checks continue
         // as usual.
         if (account.g == 6) {
            SocialType socialType = account.h;
            if (socialType != null) {
               router.openSocialLogin(true, ((SocialConfiguration.a)null).a(socialType, null), true, null);
               return;
            }
         }

         // Instant login wins when both INSTANT and FULL are listed. For example, types [FULL]
         // invokes fullLogin with the current track, and an empty list runs the fallback.
         if (hasInstant) {
            instantLogin.invoke();
         } else if (hasFull) {
            fullLogin.invoke(track);
         } else {
            fallback.invoke();
         }
         return;
      }
      default:
         // Every kind other than 0 to 3 lands here, and the view is passed through unchanged.
         ConfigListAdapter.BaseViewHolder.a((ConfigListAdapter)this.target, (RemoteConfigEntry)this.argument, view);
         return;
      }
   }
}
