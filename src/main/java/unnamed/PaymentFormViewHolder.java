/*
 * Wires up the card-entry form. The constructor finds the personal info, card number, expiration,
 * CVN and save-card views inside the given root. It attaches validators and listener objects built
 * around this holder, then fills in personal info when it is provided. handleEvent turns form
 * events into analytics reports tagged with a scenario index from bindMode. reportValidity checks
 * the fields and passes the result, with a payment method built from the current input, to
 * validityCallback. createNewCard snapshots the inputs, including predefinedBank, into a NewCard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.core.data.PersonalInfo;
import com.yandex.payment.sdk.ui.view.CardNumberView;
import com.yandex.payment.sdk.ui.view.CvnView;
import com.yandex.payment.sdk.ui.view.ExpirationDateView;
import com.yandex.payment.sdk.ui.view.PersonalInfoView;
import com.yandex.xplat.payment.sdk.NewCard;

import java.util.LinkedHashMap;

public final class PaymentFormViewHolder {
  public final PersonalInfoView personalInfoView;
  public final CardNumberView cardNumberView;
  public final ExpirationDateView expirationDateView;
  public final CvnView cvnView;
  public final CheckBox saveCheckbox;
  /**
   * Receives a validity flag and the payment method converted from createNewCard. reportValidity
   * calls it whether or not the input is valid.
   */
  public final Function2<Boolean, PaymentMethod, Unit> validityCallback;
  /**
   * When true, reportValidity skips the email check.
   */
  public final boolean emailOptional;
  /**
   * Passed as the last NewCard argument. It is 0 unless bit 0x20 of defaultsMask is set, in which
   * case it becomes 14.
   */
  public final int predefinedBank;
  
  /**
   * Receives every analytics event built in handleEvent.
   */
  public final RequestDecorator eventReporter;
  public final PaymentBindMode bindMode;

  public PaymentFormViewHolder(View view,
                               Function2<Boolean, PaymentMethod, Unit> validityCallback,
                               Validators validators,
                               PersonalInfo personalInfo,
                               boolean emailOptional,
                               PaymentBindMode bindMode,
                               RequestDecorator eventReporter,
                               int defaultsMask) {
    // bits of defaultsMask mark the optional arguments that take their default values
    if ((defaultsMask & 8) != 0) {
      // For example, a mask of 0x28 clears personalInfo and sets predefinedBank to 14, while
      // emailOptional keeps the passed value.
      personalInfo = null;
    }
    // predefinedBank is not a parameter, so it starts at 0 and only the mask can change it.
    int predefinedBank = 0;
    // Bit 0x10 forces emailOptional to false regardless of the value passed in.
    if ((defaultsMask & 0x10) != 0) {
      emailOptional = false;
    }
    if ((defaultsMask & 0x20) != 0) {
      predefinedBank = 14;
    }

    this.validityCallback = validityCallback;
    this.emailOptional = emailOptional;
    this.predefinedBank = predefinedBank;
    this.bindMode = bindMode;
    this.eventReporter = eventReporter;

    View foundPersonalInfoView = view.findViewById(ResourceIds3.personal_info_view);

    // The check throws if the id is missing from the passed view, so every one of these five views
    // must be present in the layout.
    Intrinsics.checkNotNullExpressionValue(foundPersonalInfoView,
      "view.findViewById(R.id.personal_info_view)");

    personalInfoView = (PersonalInfoView)foundPersonalInfoView;

    View foundCardNumberView = view.findViewById(ResourceIds3.card_number_view);

    Intrinsics.checkNotNullExpressionValue(foundCardNumberView,
      "view.findViewById(R.id.card_number_view)");

    cardNumberView = (CardNumberView)foundCardNumberView;

    View foundExpirationDateView = view.findViewById(ResourceIds3.expiration_date_view);

    Intrinsics.checkNotNullExpressionValue(foundExpirationDateView,
      "view.findViewById(R.id.expiration_date_view)");
    
    expirationDateView = (ExpirationDateView)foundExpirationDateView;

    View foundCvnView = view.findViewById(ResourceIds3.cvn_view);

    Intrinsics.checkNotNullExpressionValue(foundCvnView,
      "view.findViewById(R.id.cvn_view)");

    cvnView = (CvnView)foundCvnView;

    View foundSaveCheckbox = view.findViewById(ResourceIds3.save_checkbox);

    Intrinsics.checkNotNullExpressionValue(foundSaveCheckbox,
      "view.findViewById(R.id.save_checkbox)");

    saveCheckbox = (CheckBox)foundSaveCheckbox;

    // Each field gets its validator from the same Validators object, and each listener is
    // constructed with this holder.
    cardNumberView.setValidator(validators.cardNumber);
    cardNumberView.setCallback(new CardNumberCallback(this));
    cardNumberView.setOnCardTypeChangedListener(new CardTypeCallback(this));

    CardNumberValueListener cardNumberValueListener = new CardNumberValueListener(this);

    TextView cardNumberEditText = cardNumberView.a_5.b.getEditText();

    // The text watcher is attached only when the inner edit text exists; otherwise this field's
    // value changes are not observed here.
    if (cardNumberEditText != null) {
      cardNumberEditText.addTextChangedListener(new CardNumberTextWatcher(cardNumberValueListener));
    }

    cardNumberView.setInputEventListener(new OnInputEventFunction(this));
    expirationDateView.setValidator(validators.expiration);
    expirationDateView.setCallback(new ActionInvoker(this));

    FocusOnEmptyListener expirationValueListener = new FocusOnEmptyListener(this);
    TextView expirationEditText = expirationDateView.a.b.getEditText();

    if (expirationEditText != null) {
      expirationEditText.addTextChangedListener(new ExpirationTextWatcher(expirationValueListener));
    }
    expirationDateView.setInputEventListener(new ExpirationInputListener(this));
    cvnView.setValidator(validators.cvn);
    cvnView.setCallback(new CvnCallback(this));
    cvnView.setInputEventListener(new CvnInputListener(this));
    personalInfoView.setValidators(validators);
    personalInfoView.setCallback(new ActionRunner(this));
    personalInfoView.b(new PersonalInfoValidityListener(this));

    // The form is prefilled only when personal info was passed and not cleared by bit 8.
    if (personalInfo != null) {
      personalInfoView.setPersonalInfo(personalInfo);
    }
  }

  /**
   * Dispatches on the event type. Each branch reports at most one event and returns, and an event
   * of any other type reports nothing.
   */
  public static final void handleEvent(PaymentFormViewHolder viewHolder, PaymentFormEvent event) {
    if (event instanceof PaymentFormEvent.FocusChanged) {
      PaymentFormEvent.FocusChanged focusEvent = (PaymentFormEvent.FocusChanged)event;

      viewHolder.eventReporter.report(PaymentAnalytics.textFieldFocusEvent(
          focusEvent.fieldId,
            focusEvent.hasFocus, 
              PaymentScenarios.ordinalToIndex(viewHolder.bindMode)));

      return;
    }

    if (event instanceof PaymentFormEvent.FieldInput) {
      PaymentFormEvent.FieldInput currentEvent = (PaymentFormEvent.FieldInput) event;
      
      // Field index 0 builds a custom card-entered event, and every other field code goes through
      // cardDataFormInputEvent.
      switch (EnumIndices.toIndex(currentEvent.fieldCode)) {
      case 0: {
        // The length is read at event time. If getCardNumber returns 16 characters,
        // card_number_length is 16, and scenario is the name derived from bindMode's index.
        int cardNumberLength = viewHolder.cardNumberView.getCardNumber().length();
        int scenario = PaymentScenarios.ordinalToIndex(viewHolder.bindMode);

        // the card-entered event is assembled here from its parameters
        LinkedHashMap<String, JsonItem> parameters = new LinkedHashMap<>();
        JsonMaps.put(parameters, "card_number_length", new IntegerJsonItem(cardNumberLength, false));
        JsonMaps.put(parameters, "scenario", new StringJsonItem(ScenarioNames.toName(scenario)));
        MapJsonItem eventValue = new MapJsonItem(parameters);

        EventIdState eventIds = AnalyticsState.eventIds;
        // Advances the shared counter in AnalyticsState.eventIds by one and uses the new value,
        // with the clock's current time, for this event.
        eventIds.lastId = CounterMath.add(1, eventIds.lastId);

        viewHolder.eventReporter.report(EventusEvents.create(eventIds.clock.now(), eventIds.lastId, eventValue,
            "eventus_id", "payment_form_card_entered", "payment_form_card_entered", eventValue));

        return;
      }

      default:
        viewHolder.eventReporter.report(PaymentAnalytics.cardDataFormInputEvent(currentEvent.fieldCode,
            PaymentScenarios.ordinalToIndex(viewHolder.bindMode)));

        return;
      }
    }

    if (event instanceof PaymentFormEvent.ValidationCompleted) {
      PaymentFormEvent.ValidationCompleted completedEvent = (PaymentFormEvent.ValidationCompleted)event;
      
      // Indices 0, 1 and 2 report the card, date and CVN completion events, and any other index
      // reports nothing.
      switch (EnumIndices.toIndex(completedEvent.fieldCode)) {
      case 0:
        viewHolder.eventReporter.report(PaymentAnalytics.cardValidationCompletedEvent(
            PaymentScenarios.ordinalToIndex(viewHolder.bindMode)));

        return;

      case 1:
        viewHolder.eventReporter.report(PaymentAnalytics.dateValidationCompletedEvent(
            PaymentScenarios.ordinalToIndex(viewHolder.bindMode)));

        return;

      case 2:
        viewHolder.eventReporter.report(PaymentAnalytics.cvnValidationCompletedEvent(
            PaymentScenarios.ordinalToIndex(viewHolder.bindMode)));

        return;

      default:
        return;
      }
    }

    // Only the error message is reported, with no scenario index attached.
    if (event instanceof PaymentFormEvent.ValidationError) {
      viewHolder.eventReporter.report(PaymentAnalytics.validationErrorEvent(
        ((PaymentFormEvent.ValidationError)event).message));
    }
  }

  /**
   * Checks card number, then expiration, then CVN, where a null result from b() or c() means
   * valid; the first non-null result skips to reporting false. When all three are valid, the
   * reported flag is the email check, or true if emailOptional is set. The callback runs exactly
   * once either way and always receives a payment method. For example, valid card fields with
   * emailOptional false and a failing email check give false.
   */
  public static final void reportValidity(PaymentFormViewHolder viewHolder) {
    boolean cardNumberValid = viewHolder.cardNumberView.b() == null;

    if (cardNumberValid) {
      boolean expirationValid = viewHolder.expirationDateView.b() == null;

      if (expirationValid) {
        boolean cvnValid = viewHolder.cvnView.c() == null;

        if (cvnValid) {
          boolean emailValid =
              viewHolder.emailOptional || viewHolder.personalInfoView.getEmailView().a();

          viewHolder.validityCallback.invoke(emailValid,
            PaymentMethodConverter.toSdk(PaymentMethodMapper.toXplat(
                viewHolder.createNewCard())));

          return;
        }
      }
    }

    viewHolder.validityCallback.invoke(false,
        PaymentMethodConverter.toSdk(PaymentMethodMapper.toXplat(
            viewHolder.createNewCard())));
  }

  /**
   * Reads the field values at call time without validating them, so incomplete input still yields
   * a NewCard.
   */
  public final NewCard createNewCard() {
    NewCard result = new NewCard(cardNumberView.getCardNumber(), expirationDateView.getExpirationMonth(),
          expirationDateView.getExpirationYear(), cvnView.getCvn(), saveCheckbox.isChecked(), predefinedBank);

    return result;
  }

  public PaymentFormViewHolder() {
    throw null;
  }
}
