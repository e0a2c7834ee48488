/*
 * Drives card verification through three LiveData streams: bindResult for the outcome, buttonState
 * for the button and browserEvent for opening or closing a web page. The constructor registers a
 * listener on the callbacks holder that maps close and open-URL callbacks onto browserEvent. It
 * then reads the card id from saved state. With a usable id it starts verifyCard, and
 * BindCardCallbackAlt writes the outcome back into browserEvent and bindResult. The nested
 * abstract classes are closed sets of states, and those that carry no data use shared singleton
 * instances.
 */
package com.yandex.payment.sdk.ui.bind;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.CardId;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import unnamed.CardBindingApi;
import unnamed.PaymentCallbackListener;
import unnamed.PaymentCallbacksHolder;
import unnamed.StringChecks;

public final class CardBindViewModel extends ViewModel {
   public final CardBindingApi paymentApi;
   public final MutableLiveData<CardBindViewModel.BindResult> bindResult;
   public final MutableLiveData<CardBindViewModel.ButtonState> buttonState;
   public final MutableLiveData<CardBindViewModel.BrowserEvent> browserEvent;

   public CardBindViewModel(CardBindingApi paymentApi, PaymentCallbacksHolder paymentCallbacksHolder, SavedStateHandle savedStateHandle) {
      super();
      this.paymentApi = paymentApi;
      this.bindResult = new MutableLiveData<>();
      this.buttonState = new MutableLiveData<>();
      this.browserEvent = new MutableLiveData<>();
      String cardId = (String) savedStateHandle.get("ARG_VERIFY_CARD_ID");
      paymentCallbacksHolder.setListener(new PaymentCallbackListener() {
         @Override
         public final void onClose() {
            CardBindViewModel.this.browserEvent.setValue(CardBindViewModel.BrowserEvent.ClosePage.instance);
         }

         @Override
         public final void onOpenUrl(Uri uri) {
            MutableLiveData<CardBindViewModel.BrowserEvent> browserEvent = CardBindViewModel.this.browserEvent;
            String url = uri.toString();
            browserEvent.setValue(new CardBindViewModel.BrowserEvent.IntentToOpenUrl(url));
         }
         @Override
         public final void onCancel() {

         }
         @Override
         public final void onResult() {

         }
      }, false);
      // A null, empty or whitespace-only id leaves the screen Idle with a disabled button and
      // starts nothing. Otherwise the state is set to Loading and Enabled before verifyCard runs,
      // and the listener registered above is already in place by then.
      if(cardId == null || StringChecks.isBlank(cardId)) {
         this.bindResult.setValue(CardBindViewModel.BindResult.Idle.instance);
         this.buttonState.setValue(CardBindViewModel.ButtonState.Disabled.instance);
      } else {
         this.bindResult.setValue(CardBindViewModel.BindResult.Loading.instance);
         this.buttonState.setValue(CardBindViewModel.ButtonState.Enabled.instance);
         paymentApi.getSession().verifyCard(new CardId(cardId), new BindCardCallbackAlt(this));
      }
   }


   /**
    * ClosePage is one shared instance, so observers can compare it by identity; IntentToOpenUrl
    * carries the URL string built from the callback's Uri.
    */
   public abstract static class BrowserEvent {

      public static final class IntentToOpenUrl extends BrowserEvent {
         public final String url;

         public IntentToOpenUrl(String url) {
            super();
            this.url = url;
         }
      }

      public static final class ClosePage extends BrowserEvent {
         public static final ClosePage instance = new ClosePage();
      }
   }

   public abstract static class ButtonState {

      public static final class Disabled extends ButtonState {
         public static final Disabled instance = new Disabled();
      }

      public static final class Enabled extends ButtonState {
         public static final Enabled instance = new Enabled();
      }

      public static final class Hidden extends ButtonState {
         public static final Hidden instance = new Hidden();
      }
   }

   /**
    * Success and Failure carry the card or the error from the callback; the constructor sets
    * Loading or Idle.
    */
   public abstract static class BindResult {

      public static final class Failure extends BindResult {
         public final PaymentKitError error;

         public Failure(PaymentKitError error) {
            super();
            this.error = error;
         }
      }

      public static final class Success extends BindResult {
         public final BoundCard card;

         public Success(BoundCard card) {
            super();
            this.card = card;
         }
      }

      public static final class Loading extends BindResult {
         public static final Loading instance = new Loading();
      }

      public static final class Idle extends BindResult {
         public static final Idle instance = new Idle();
      }
   }
}
