/*
 * A fragment base class for entering a phone number on the screen that uses the theme's
 * phone-number layout. onCreate reads two theme flags. onViewCreated binds the views, attaches
 * formatting and change watchers, and prefills the number. The first onResume opens the
 * credentials hint picker. onActivityResult copies any chosen number into the input and calls the
 * subclass hook onPhoneNumberFilled. The hintRequestSent flag is kept through the saved-instance
 * Bundle, so the picker is requested only once per screen, even across recreation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.yandex.passport.R;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.legacy.UiUtil;

public abstract class BasePhoneNumberFragment<V extends BaseViewModel, T extends BaseTrack> extends BaseUetaFragment<V, T> {
    public static final int NO_FLAGS = 0;

    /**
     * Set to true once the hint picker has been attempted, whether or not it launched. It is
     * restored in onCreateView and saved in onSaveInstanceState under "hint-request-sent".
     */
    public boolean hintRequestSent = false;

    /**
     * Read from the theme attribute passportPhoneNumberScreenKeyboardShowed, defaulting to false.
     * It decides whether the keyboard is raised after resume and after the hint result.
     */
    public boolean isKeyboardShown;
    /**
     * True only when the theme's passportUberLogo attribute resolves to a resource id, meaning the
     * lookup did not return the -1 default.
     */
    public boolean hasUberLogo;

    /** EditText для ввода номера */
    public EditText phoneNumberInput;

    /** Поле с сообщением */
    public TextView messageView;

    public View logoView;

    /**
     * Nullable because findViewById returns null when the inflated layout has no view with this
     * id.
     */
    @Nullable
    public Space spacer1;

    @Nullable
    public Space spacer2;

    public TextView legalTextView;

    public Button nextButton;

    public CheckBox unsubscribeCheckBox;

    /**
     * Taken from the global component in onCreate. Its context is used to build the
     * GoogleApiClient for the hint request.
     */
    @NonNull
    public SmsRetrieverStarter smsRetrieverHelper;

    @NonNull
    public ContextUtils contextUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        final PassportProcessGlobalComponent properties = PassportComponentProvider.getGlobalComponent();
        smsRetrieverHelper = properties.getSmsRetrieverHelper();
        contextUtils = properties.getContextUtils();

        TypedArray isKeyBoardShowedStyled;
        // Obtains a one-element TypedArray, so index 0 is the requested attribute. The finally
        // block recycles it even if reading throws.
        isKeyBoardShowedStyled = requireActivity().getTheme()
                .obtainStyledAttributes(new int[]{R.attr.passportPhoneNumberScreenKeyboardShowed});
        try {
            isKeyboardShown = isKeyBoardShowedStyled.getBoolean(0, false);
        } finally {
            isKeyBoardShowedStyled.recycle();
        }

        TypedArray logoTypedArray = requireActivity().getTheme().obtainStyledAttributes(new int[]{R.attr.passportUberLogo});
        try {
            // -1 acts as the "not set" marker: a theme without the attribute gives -1 and
            // hasUberLogo becomes false.
            int resId = logoTypedArray.getResourceId(0, -1);
            hasUberLogo = resId != -1;

        } finally {
            logoTypedArray.recycle();
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout id comes from the design provider, so subclasses share this inflation but may
        // get different layouts.
        final int passportLayoutId = getDomikComponent().getDomikDesignProvider().phoneNumberLayout;
        final View root = inflater.inflate(passportLayoutId, container, false);
        if (savedInstanceState != null) {
            // Restores the flag before onResume runs, so a recreated fragment does not show the
            // picker again.
            hintRequestSent = savedInstanceState.getBoolean("hint-request-sent", false);
        }
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // покажем всплывашку с предложенными номерами телефонов
        if (!hintRequestSent) {
            try {
                PassportLogger.log("startIntentSenderForResult");
                SmsRetrieverStarter smsRetrieverStarter = smsRetrieverHelper;
                final HintRequest hintRequest = new HintRequest.Builder()
                        .setPhoneNumberIdentifierSupported(true)
                        .build();
                GoogleApiClient apiClient = new GoogleApiClient.Builder(smsRetrieverStarter.context)
                        .addApi(Auth.CREDENTIALS_API)
                        .build();

                // Request code 100 must match the check in onActivityResult. An empty fill-in
                // intent and zero flags are passed.
                startIntentSenderForResult(
                        Auth.CredentialsApi.getHintPickerIntent(apiClient, hintRequest)
                                .getIntentSender(), 100, null, 0, 0, 0, null);
            } catch (Exception e) {
                PassportLogger.error("Failed to send intent for SmsRetriever", e);
                eventReporter.reportSmsRetrieverError(e);
            }
            hintRequestSent = true;
        } else {
            if (isKeyboardShown) {
                UiUtil.showKeyboardFor(phoneNumberInput, messageView);
            }
            View root = getView();
            CharSequence message = messageView.getText();
            // The announcement reads messageView's current text aloud to accessibility services
            // each time the fragment comes back.
            Intrinsics.checkNotNullParameter(message, "message");
            if (root != null) {
                root.announceForAccessibility(message);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("hint-request-sent", hintRequestSent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneNumberInput = view.findViewById(R.id.edit_phone_number);
        messageView = view.findViewById(R.id.text_message);
        logoView = view.findViewById(R.id.image_logo);
        spacer1 = view.findViewById(R.id.spacer_1);
        spacer2 = view.findViewById(R.id.spacer_2);
        legalTextView = view.findViewById(R.id.text_legal);
        nextButton = view.findViewById(R.id.button_lite_next);
        unsubscribeCheckBox = view.findViewById(R.id.checkbox_unsubscribe_mailing);

        // The formatting watcher uses the device country code. Both watchers are added before
        // setText below, so the prefilled number is also formatted and passed to the dispatcher.
        PhoneNumberFormattingTextWatcher phoneNumberFormattingTextWatcher =
            new PhoneNumberFormattingTextWatcher(contextUtils.getCountryCode());
        phoneNumberInput.addTextChangedListener(phoneNumberFormattingTextWatcher);
        phoneNumberInput.addTextChangedListener(new SimpleTextWatcher(new CallbackDispatcher(this, 1)));

        phoneNumberInput.setText(PhoneNumberReader.read(requireContext()));
        // Places the cursor after the prefilled text, for example at position 12 for a
        // 12-character number.
        phoneNumberInput.setSelection(phoneNumberInput.getText().length());
        actionButton.setOnClickListener(new ClickDispatcher(this, 1));

        phoneNumberInput.setContentDescription(messageView.getText());
        viewModel.eventData.observe(getViewLifecycleOwner(), new ObserverAdapter(this, 1));
    }

    @Override
    public boolean isPhoneNumberValid(@NonNull String phone) {
        // Accepts every string, so this class never rejects a number here.
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 100) {
            // обработка результата hint'а
            String phoneNumber;
            // -1 is Activity.RESULT_OK. A missing Credential extra or an empty id leaves
            // phoneNumber null, so the input is not overwritten.
            if (resultCode == -1 && data != null) {
                Credential credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                if (credential == null) {
                    PassportLogger.log("Credential null");
                    phoneNumber = null;
                } else {
                    phoneNumber = credential.getId();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        PassportLogger.log("Phone number from credential empty");
                        phoneNumber = null;
                    }
                }
            } else {
                // 1002 is only logged. Every non-OK result, including cancellation, yields no
                // number.
                if (resultCode == 1002) {
                    PassportLogger.log("No hints available");
                }
                phoneNumber = null;
            }
            if (phoneNumber != null) {
                phoneNumberInput.setText(phoneNumber);
                onPhoneNumberFilled();
            }
            // возвращаем пользователю курсор
            if (isKeyboardShown) {
                UiUtil.showKeyboardFor(phoneNumberInput, messageView);
            }
        }
        // Called for all request codes, so results this fragment does not handle still reach the
        // superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public abstract void onPhoneNumberFilled();

}
