/*
 * Percent entry field: an inflated layout of an EditText with a fixed percent sign beside it, with
 * this view as the input's text and focus listener. Each text change is normalised in
 * afterTextChanged: one leading zero is removed, and empty input is replaced by a grey "0"
 * placeholder. Afterwards the validator's error text goes to the validation listener and the new
 * text to the change listener. Clicking the container focuses the input, and gaining focus moves
 * the cursor to the end.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.callback.ValueValidator;


/**
 * View with '%' symbol fixed and input with EditText
 */
public class PercentFieldView extends ConstraintLayout
        implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Placeholder text shown in grey when the field would otherwise be empty.
     */
    @NonNull
    private static final String EMPTY_VALUE = "0";
    @BindView(R.id.percent_field_sign)
    TextView percentSign;
    @BindView(R.id.percent_field_input)
    EditText percentInput;
    @Nullable
    private OnTextValidatedListener onTextValidatedListener;
    @Nullable
    private OnChangeListener onChangeListener;
    /**
     * Text before the latest change, recorded in beforeTextChanged; afterTextChanged compares
     * against it and uses its length to place the cursor.
     */
    @Nullable
    private String lastText;
    @Nullable
    private ValueValidator<String> inputValidator;

    public PercentFieldView(Context context) {
        this(context, null);
    }

    public PercentFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Binding runs after inflation so the annotated fields point at views of the inflated layout;
     * the listeners can only be attached after that.
     */
    public PercentFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_percent_field, this);
        ButterKnife.bind(this, this);
        percentInput.addTextChangedListener(this);
        percentInput.setOnFocusChangeListener(this);
    }

    public void setInputValidator(@Nullable ValueValidator<String> inputValidator) {
        this.inputValidator = inputValidator;
    }

    public void setMaxLength(int maxLength) {
        percentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setTextColor(@ColorInt int color) {
        percentInput.setTextColor(color);
        percentSign.setTextColor(color);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nop
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Setting the text below re-enters this watcher; the nested call returns here once setText
        // no longer changes anything, because beforeTextChanged then recorded the same string.
        if (text.equals(lastText)) {
            return;
        }
        // Обрабатываем ввод ноля
        // Если в строке ввода происходит изменение с "0" на число, то "0" перед числом удаляем
        if (text.startsWith("0")) {
            // Only one leading zero is removed per pass, so typing 5 after "0" gives "05" and then
            // "5"; a lone "0" becomes empty and falls to the placeholder branch.
            text = text.substring(1);
        }
        // если строка пустая, то или подставляем 0
        // в остальных случаях выставляем текст
        if (!TextUtils.isEmpty(text) && !text.equals(EMPTY_VALUE)) {
            percentInput.setTextColor(getResources().getColor(R.color.black));
            int prevSelectionStart = percentInput.getSelectionStart();
            percentInput.setText(text);
            // Shifts the cursor by the difference in length between the new text and lastText,
            // capped at the end of the text.
            percentInput.setSelection(Math.min(text.length(), text.length() - lastText.length() + prevSelectionStart));
        } else {
            percentInput.setTextColor(getResources().getColor(R.color.app_grey_light));
            percentInput.setText(EMPTY_VALUE);
            // Cursor goes after the placeholder digit, so the next typed digit produces a text
            // like "07" that the leading-zero step trims.
            percentInput.setSelection(1);
        }
        // выполняем колбэки
        if (onTextValidatedListener != null && inputValidator != null) {
            // Both listeners receive the field's current text, that is, after the normalisation
            // above.
            onTextValidatedListener.onTextValidated(inputValidator.validateValue(getText().toString()));
        }
        if (onChangeListener != null) {
            onChangeListener.onChange(getText().toString());
        }
    }

    @NonNull
    public CharSequence getText() {
        return percentInput.getText();
    }

    public void setText(@Nullable CharSequence text) {
        percentInput.setText(text);
    }

    public void setValidationListener(@Nullable OnTextValidatedListener strValidationListener) {
        this.onTextValidatedListener = strValidationListener;
    }

    public void setChangeListener(@Nullable OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @OnClick(R.id.percent_field_container)
    public void onFocusableClick() {
        if (isEnabled()) {
            percentInput.requestFocus();
        }
    }

    private void placeCursorAtEnd() {
        percentInput.setSelection(getText().length());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Posted so the cursor is moved later on the UI thread, after this focus callback has
            // returned.
            percentInput.post(() -> moveCursorToEnd(this));
        }
    }

    public static void moveCursorToEnd(PercentFieldView view) {
        view.placeCursorAtEnd();
    }

    public interface OnChangeListener {
        void onChange(@NonNull String value);
    }

    public interface OnTextValidatedListener {
        void onTextValidated(@Nullable String errorText);
    }
}
