/*
 * Edit field for a money amount: accepts only digits and a decimal separator, parses its text into
 * a FundsAmount, and reformats that amount to a price string whenever focus changes. Pressing Done
 * clears focus, which in turn triggers that reformat. Each text change also goes through a
 * formatting watcher and a validity watcher; the latter reports the validator's error text to the
 * listener when both are set.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.ui.callback.ValueValidator;
import ru.yandex.direct.util.MoneyInputTextFormatter;
import ru.yandex.direct.util.singletones.NumberUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class MoneyInputView extends AppCompatEditText {
    @Nullable
    private OnTextValidatedListener onTextValidatedListener;
    @Nullable
    private ValueValidator<String> inputValidator;

    public MoneyInputView(Context context) {
        super(context);
        init();
    }

    public MoneyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setHint(String.valueOf(0));
        // No sign and decimals allowed, so a minus cannot be typed.
        setKeyListener(DigitsKeyListener.getInstance(false, true));
        setImeOptions(EditorInfo.IME_ACTION_DONE |
                EditorInfo.IME_FLAG_NO_FULLSCREEN);
        // make sure the only digit input mode is available on all models
        setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new MoneyInputTextFormatter(this));
        addTextChangedListener(new ValidityWatcher());
    }

    /**
     * Replaces the text with the amount passed through NumberUtils.roundUpToTwoSigns and formatted
     * as a price, then restores the selection clamped to the new length, since formatting can
     * shorten the text. For example, a cursor at 8 in a text that becomes 5 characters long lands
     * at 5.
     */
    private void reformatUserInput() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        String formatted = TextFormatUtils.formatPrice(NumberUtils.roundUpToTwoSigns(getInput().doubleValue()), true);
        int max = formatted.length();
        setText(formatted);
        setSelection(Math.min(max, start), Math.min(max, end));
    }

    @NonNull
    public FundsAmount getInput() {
        String inputString = getText().toString();
        FundsAmount input;
        if (Safe.isNullOrEmpty(inputString)) {
            input = FundsAmount.zero();
        } else {
            input = FundsAmount.parse(inputString);

        }
        return input;
    }


    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        // Clearing focus ends editing and, through onFocusChanged, reformats the entered amount.
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            clearFocus();
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Runs on gaining focus as well as on losing it.
        reformatUserInput();
    }

    public interface OnTextValidatedListener {
        void onTextValidated(@Nullable String errorText);
    }

    /**
     * Valid when no validator is set or the validator finds no error in the current text.
     */
    public boolean isInputValid() {
        return inputValidator == null
                || !inputValidator.hasError(getText().toString());
    }

    /**
     * Reports after each text change; stays silent until both a listener and a validator have been
     * set.
     */
    public class ValidityWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (onTextValidatedListener != null && inputValidator != null) {
                onTextValidatedListener.onTextValidated(inputValidator.validateValue(getText().toString()));
            }
        }
    }

    public void removeValidationListener() {
        onTextValidatedListener = null;
    }

    public void setInputValidator(@NonNull ValueValidator<String> inputValidator) {
        this.inputValidator = inputValidator;
    }

    public void setValidationListener(@NonNull OnTextValidatedListener strValidationListener) {
        this.onTextValidatedListener = strValidationListener;
    }

    /**
     * Replaces all input filters with a single length limit.
     */
    public void setMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
