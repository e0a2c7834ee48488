/*
 * View model for a screen built from a SuspiciousEnterPush. The constructor wires an
 * AccountsLoader whose results are posted as ChangePasswordData to eventLiveData and whose errors
 * go to the inherited errorEvent. When the push carries a map URL, the constructor also starts
 * loading that image, and in every case it queues a task that loads the account for the push's
 * uid. All of this work starts in the constructor, so loading begins as soon as the view model
 * exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.push.SuspiciousEnterPush;
import com.yandex.passport.internal.ui.EventError;

public final class SuspiciousEnterViewModel extends ViewModel2 {
   public final AccountsRetriever accountsRetriever;
   public final SuspiciousEnterPush suspiciousEnterPush;
   public final AuthByCookieUseCase authByCookieUseCase;
   public final EventReporter2 eventReporter;
   public final ObservableEvent<Bitmap> avatarBitmap = new ObservableEvent<>();
   public final ObservableEvent<MasterAccount> accountLiveData = new ObservableEvent<>();
   public final MutableLiveData2<ChangePasswordData> eventLiveData = new MutableLiveData2<>();
   public final ErrorReporter2 errorReporter;
   public final MutableLiveData2<MasterAccount> masterAccountLiveData;
   public final AccountsLoader accountsLoader;

   public SuspiciousEnterViewModel(BitmapLoaderFactory imageLoadingClient, AccountsRetriever accountsRetriever, PersonProfileHelper personProfileHelper, ClientChooser clientChooser, ContextUtils contextUtils, SuspiciousEnterPush suspiciousEnterPush, AuthByCookieUseCase authByCookieUseCase, EventReporter2 eventReporter) {
      super();
      // All eight dependencies are checked before any field is set, so a null argument fails
      // before any loader or task is created.
      Intrinsics.checkNotNullParameter(imageLoadingClient, "imageLoadingClient");
      Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
      Intrinsics.checkNotNullParameter(personProfileHelper, "personProfileHelper");
      Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
      Intrinsics.checkNotNullParameter(contextUtils, "contextUtils");
      Intrinsics.checkNotNullParameter(suspiciousEnterPush, "suspiciousEnterPush");
      Intrinsics.checkNotNullParameter(authByCookieUseCase, "authByCookieUseCase");
      Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
      this.accountsRetriever = accountsRetriever;
      this.suspiciousEnterPush = suspiciousEnterPush;
      this.authByCookieUseCase = authByCookieUseCase;
      this.eventReporter = eventReporter;
      this.errorReporter = new ErrorReporter2();
      this.masterAccountLiveData = new MutableLiveData2<>();

      // Forwards each loaded ChangePasswordData to eventLiveData by posting rather than setting
      // it.
      final class OnProfileLoaded extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object o) {
            ChangePasswordData data = (ChangePasswordData)o;
            Intrinsics.checkNotNullParameter(data, "it");
            SuspiciousEnterViewModel.this.eventLiveData.postValue(data);
            return Unit.INSTANCE;
         }

         public OnProfileLoaded() {
            super(1);
         }
      }

      // Loader errors go to the inherited errorEvent, not to errorReporter.
      final class OnError extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object o) {
            EventError error = (EventError)o;
            Intrinsics.checkNotNullParameter(error, "it");
            SuspiciousEnterViewModel.this.errorEvent.postValue(error);
            return Unit.INSTANCE;
         }

         public OnError() {
            super(1);
         }
      }

      // Both callbacks capture this view model; the loader is passed to addSource before it is
      // stored in the field.
      AccountsLoader loader = new AccountsLoader(accountsRetriever, clientChooser, contextUtils, personProfileHelper, new OnProfileLoaded(), new OnError());
      this.addSource(loader);
      this.accountsLoader = loader;
      String mapUrl = suspiciousEnterPush.mapUrl;
      // TextUtils.isEmpty treats null and an empty string alike, so a push without a map URL skips
      // the image load; the checkNotNull that follows only confirms what this check already
      // proved.
      if (!TextUtils.isEmpty(mapUrl)) {
         Intrinsics.checkNotNull(mapUrl);
         AvatarRequest request = imageLoadingClient.newLoader(mapUrl);
         // The request is wrapped in a MainLooperHost and subscribed with a DispatchAdapter bound
         // to this view model; the returned handle is kept through addListener.
         this.addListener((new MainLooperHost<>(request)).subscribe(new DispatchAdapter(this, 4), new LambdaCallback(25)));
      }

      // Account loading is queued whether or not an image load started, and it uses the uid
      // carried by the push.
      this.addListener(Cancellable.fromRunnable(new LoadAccountTask(this, suspiciousEnterPush.uid)));
   }
}
