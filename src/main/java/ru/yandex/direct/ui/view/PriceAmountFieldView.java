/*
 * A price entry field built from an inflated layout: an EditText with a currency label, a clear
 * button, a divider and an error line. Edits pass through afterTextChanged, which keeps one
 * decimal separator, reports the parsed amount and its validity to OnChangeListener, and then
 * restyles through updateUi. Focus changes switch the text between an editing form and a
 * trailing-zeros form that shows the currency. Each focus change also posts a delayed restyle,
 * guarded by focusApplied.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.ui.callback.ValueValidator;
import ru.yandex.direct.util.singletones.NumberUtils;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;

import kotlin.jvm.internal.Intrinsics;
import unnamed.UiRefreshTask;

public class PriceAmountFieldView extends RelativeLayout implements TextWatcher, TextView.OnEditorActionListener,
        View.OnFocusChangeListener {
    @NonNull
    private static final String TAG = "PriceAmountFieldView";

    @BindView(R.id.price_amount_field_text)
    EditText priceInputField;

    @BindView(R.id.price_amount_field_currency)
    TextView currencyField;

    @BindView(R.id.price_amount_field_container)
    LinearLayout fieldContainer;

    @BindView(R.id.price_amount_field_clear)
    ImageView clearButton;

    @BindView(R.id.price_amount_field_divider)
    View divider;

    @BindView(R.id.price_amount_field_error)
    TextView errorField;

    /**
     * Mirrors the input's last reported focus state, and updateUi reads it to pick the highlighted
     * or the default look.
     */
    private boolean hasFocus = false;
    private boolean focusApplied = false;  // true while an appearance update is being applied or is already posted

    /**
     * Snapshot of the text taken in beforeTextChanged; afterTextChanged returns early when the new
     * text equals it.
     */
    @Nullable
    private String lastText;

    @Nullable
    private OnChangeListener listener;
    @Nullable
    private ValueValidator<String> valueValidator;

    /**
     * Time of the last requestFieldFocus call that got past the 100 ms check, or zero before any.
     */
    private long lastFocusRequestMillis = 0L;
    @NonNull
    private static final String EMPTY_VALUE = "";

    public PriceAmountFieldView(Context context) {
        super(context);
        init(null);
    }

    public PriceAmountFieldView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PriceAmountFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Shared by all constructors: it inflates the layout into this view, binds the children, makes
     * the input accept decimal numbers, and registers this view for editor actions and focus
     * changes.
     */
    private void init(@Nullable AttributeSet attrs) {
        // The container itself can hold focus, which lets onEditorAction move focus off the input
        // onto it.
        setFocusable(true);
        setFocusableInTouchMode(true);

        inflate(getContext(), R.layout.view_price_amount_field, this);
        ButterKnife.bind(this, this);

        priceInputField.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        priceInputField.setTextIsSelectable(true);
        priceInputField.setOnEditorActionListener(this);
        priceInputField.setOnFocusChangeListener(this);

        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.PriceAmountFieldView,
                    0,
                    0
            );

            try {
                // The first PriceAmountFieldView styled attribute, if set, gives one pixel size
                // applied to both input and currency so they match; otherwise the input keeps its
                // current size.
                float fieldSize = a.getDimension(0, priceInputField.getTextSize());
                priceInputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, fieldSize);
                currencyField.setTextSize(TypedValue.COMPLEX_UNIT_PX, fieldSize);
            } finally {
                // Recycling in finally releases the TypedArray even if reading the dimension
                // throws.
                a.recycle();
            }
        }

        // deferred UI refresh after inflation
        postDelayed(new UiRefreshTask(this, 3), 100);
    }

    /**
     * Runs from the task posted in onFocusChange 100 ms after a focus change, so the restyle sees
     * the settled focus. Clearing focusApplied afterwards lets the next focus change post again.
     */
    private void resetFocusAndRefreshUi() {
        updateUi();

        focusApplied = false;
    }

    /**
     * Applies one visual state: the divider's color and height, and one text color for both the
     * input and the currency. The height goes through the layout params and is set back, so the
     * divider is laid out again.
     */
    private void setAppearance(@DimenRes int dividerHeightResId, @ColorRes int dividerColorResId,
                               @ColorRes int fieldColorResId) {
        focusApplied = true;

        divider.setBackgroundResource(dividerColorResId);
        priceInputField.setTextColor(getResources().getColor(fieldColorResId));
        currencyField.setTextColor(getResources().getColor(fieldColorResId));

        ViewGroup.LayoutParams dividerParams = divider.getLayoutParams();
        dividerParams.height = getResources().getDimensionPixelSize(dividerHeightResId);
        divider.setLayoutParams(dividerParams);

        focusApplied = false;
    }

    /**
     * Rewrites the input from the current price, rounded by NumberUtils and formatted by
     * TextFormatUtils with or without forced trailing zeros, and shows the currency only in the
     * forced form. The old selection is clamped to the new length: a selection of 6..6 in text
     * that becomes 4 characters long ends at 4..4.
     */
    private void setForceTrailingZeros(boolean forceTrailingZeros) {
        int start = priceInputField.getSelectionStart();
        int end = priceInputField.getSelectionEnd();

        String forcedTrailingZeros = TextFormatUtils.formatPrice(NumberUtils.roundUpToTwoSigns(getPrice().doubleValue()),
                forceTrailingZeros);
        int length = forcedTrailingZeros.length();
        // Once the watcher is attached, this setText also runs afterTextChanged unless the
        // formatted text equals the old text.
        priceInputField.setText(forcedTrailingZeros);
        priceInputField.setSelection(Math.min(length, start), Math.min(length, end));

        currencyField.setVisibility(forceTrailingZeros ? VISIBLE : GONE);
    }

    /**
     * Fades the clear button out over 200 ms when the input is empty and in when it has text; only
     * alpha changes, not visibility.
     */
    private void updateClearBtn() {
        if (priceInputField.length() == 0) {
            clearButton.animate().alpha(0.0f).setDuration(200L).start();
        } else {
            clearButton.animate().alpha(1.0f).setDuration(200L).start();
        }
    }

    /**
     * Picks one of three looks. If the validator returns a non-empty message and the view is
     * enabled, the message shows with a 2dp error-colored divider. Otherwise the error line is
     * hidden, and focus chooses a 2dp highlighted divider or a 1dp default one.
     */
    private void updateUi() {
        String errorMsg = (valueValidator == null)
                ? null
                : valueValidator.validateValue(priceInputField.getText().toString());
        if (!TextUtils.isEmpty(errorMsg) && isEnabled()) {
            errorField.setVisibility(VISIBLE);
            errorField.setText(errorMsg);

            // display error
            setAppearance(R.dimen.dimen_2dp, R.color.error_text_color, R.color.error_text_color);
        } else {
            errorField.setVisibility(GONE);
            if (hasFocus) {
                // highlight if has focus
                setAppearance(R.dimen.dimen_2dp, R.color.app_yellow, R.color.main_text_color);
            } else {
                // set default
                setAppearance(R.dimen.dimen_1dp, R.color.divider_background, R.color.main_text_color);
            }
        }
    }

    //WATCHOUT it is invoked once the text actually changed !
    @Override
    public void afterTextChanged(Editable text) {
        // Field changed
        String txt = text.toString();
        // Empty text skips the separator handling but still reaches the zero-prefix check, the
        // listener and the UI update below.
        if (!txt.isEmpty()) {
            // Unchanged text returns here without notifying the listener or restyling.
            if (txt.equals(lastText)) {
                return;
            }

            if (txt.contains(".") || txt.contains(",")) {
                // Finds the dot or comma nearest the cursor. A tie keeps the earlier one, since
                // only a strictly smaller distance replaces it.
                int dotsCount = 0;
                int minDotDistance = priceInputField.length();
                int cursorPosition = priceInputField.getSelectionStart();
                int dotIndex = cursorPosition;
                for (int i = 0; i < txt.length(); i++) {
                    if (txt.charAt(i) == '.' || txt.charAt(i) == ',') {
                        dotsCount++;
                        int distance = cursorPosition - i;
                        if (Math.abs(distance) < minDotDistance) {
                            minDotDistance = Math.abs(distance);
                            dotIndex = i;
                        }
                    }
                }

                // Worked case: text "1.2.3" with the cursor at 4 has separators at 1 (distance 3)
                // and 3 (distance 1), so index 3 is kept. Index 1 is dropped before the cursor,
                // which gives "12.3" with the cursor at 3, right after the dot.
                if (dotsCount > 1) {
                    // Remove extra dots, keeping only the one nearest to the cursor
                    int removedBeforeCursor = 0;
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < txt.length(); i++) {
                        char ch = txt.charAt(i);
                        if (ch == '.' || ch == ',') {
                            if (i == dotIndex) {
                                // The kept separator is always written as a dot, so a comma is
                                // replaced only when several separators were present.
                                sb.append('.');
                            } else if (i < cursorPosition) {
                                removedBeforeCursor++;
                            }
                        } else {
                            sb.append(ch);
                        }
                    }
                    String replaced = sb.toString();

                    // This setText re-enters afterTextChanged with a single separator, so the
                    // nested call does not rebuild again.
                    priceInputField.setText(sb.toString());
                    cursorPosition -= removedBeforeCursor;
                    priceInputField.setSelection(cursorPosition > replaced.length() ? replaced.length() : cursorPosition);
                }
            }
        }

        String resultingText = priceInputField.getText().toString();
        // A lone separator gets a leading zero, for example "," becomes "0,", and the cursor goes
        // to the end.
        if (",".equals(resultingText) || ".".equals(resultingText)) {
            priceInputField.setText(Intrinsics.stringPlus("0", resultingText));
            priceInputField.setSelection(priceInputField.length());
        }

        if (listener != null) {
            // Here only a null message counts as valid for save, while updateUi shows an error
            // only for a non-empty message.
            boolean validForSave = (valueValidator == null)
                    || (valueValidator.validateValue(priceInputField.getText().toString()) == null);
            listener.onChange(this, getPrice(), validForSave);
        }
        updateUi();
        updateClearBtn();
    }

    /**
     * Let code holding a view reference, such as the lambda posted in onFocusChange, reach the
     * private refresh methods.
     */
    public static void callResetFocusAndRefreshUi(PriceAmountFieldView view) {
        view.resetFocusAndRefreshUi();
    }

    public static void callUpdateClearBtn(PriceAmountFieldView view) {
        view.updateClearBtn();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }

    /**
     * Uses the validator's hasError; with no validator the data never counts as invalid.
     */
    public boolean containsInvalidData() {
        return valueValidator != null && valueValidator.hasError(priceInputField.getText().toString());
    }

    @NonNull
    public FundsAmount getPrice() {
        // Commas become dots so both separators parse. Text that parse rejects with
        // NumberFormatException gives zero after a warning log instead of throwing.
        String priceMicrosStr = priceInputField.getText().toString().replace(',', '.');
        try {
            return FundsAmount.parse(priceMicrosStr);
        } catch (NumberFormatException ex) {
            Log.w(TAG, "should be float: '" + priceMicrosStr + "'");
            return FundsAmount.zero();
        }
    }

    @NonNull
    public CharSequence getText() {
        return priceInputField.getText();
    }

    public void hideDividerAndClearButton() {
        divider.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.price_amount_field_clear)
    public void onClearClick() {
        // A disabled field ignores clear taps. Otherwise focus moves to the input before it is
        // emptied, so typing can continue there.
        if (!isEnabled()) {
            return;
        }
        requestFieldFocus();
        // When the watcher is attached, this reports the empty value to the listener through
        // afterTextChanged.
        priceInputField.setText(EMPTY_VALUE);
        updateClearBtn();
        updateUi();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done shows the trailing-zeros form, drops the input's focus and the keyboard, and gives
        // focus to the container. Other actions return false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            setForceTrailingZeros(true);

            priceInputField.clearFocus();
            SystemUtils.hideKeyboard(priceInputField);
            requestFocus();

            return true;
        }

        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The text form switches at once, but the restyle is posted 100 ms later, and only when
        // focusApplied is not already set.
        this.hasFocus = hasFocus;

        // show keyboard and edit without forced trailing zeros
        if (hasFocus) {
            SystemUtils.showKeyboard(priceInputField);
            setForceTrailingZeros(false);
        } else {
            // restore trailing zeros
            setForceTrailingZeros(true);
        }

        if (!focusApplied) {
            focusApplied = true;
            priceInputField.postDelayed(() -> callResetFocusAndRefreshUi(this), 100);
        }
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick({R.id.price_amount_field_text,
            R.id.price_amount_field_container,
            R.id.price_amount_field_currency})
    public void onFocusableClick() {
        if (isEnabled()) {
            requestFieldFocus();
        }
    }

    /**
     * Shows the keyboard on every call, but moves focus only if the input is unfocused and the
     * last accepted call is at least 100 ms old. For example, calls at 1000 ms and 1050 ms from an
     * unfocused state move focus once. When focus newly arrives, the cursor goes to the end of any
     * text before the editing form is applied.
     */
    public void requestFieldFocus() {
        SystemUtils.showKeyboard(priceInputField);

        // ignore repeated requests within 100 ms and requests while already focused
        long currentMillis = System.currentTimeMillis();
        if ((currentMillis - lastFocusRequestMillis < 100) || priceInputField.isFocused()) {
            return;
        }
        lastFocusRequestMillis = currentMillis;

        // Read before requestFocus, so it tells whether focus was already inside the input.
        boolean hasFocus = priceInputField.hasFocus();
        priceInputField.requestFocus();

        if (!hasFocus) {
            CharSequence text = priceInputField.getText();
            if (!TextUtils.isEmpty(text)) {
                priceInputField.setSelection(text.length());
            }
        }

        setForceTrailingZeros(false);
    }

    /**
     * Passes the state to the child views and hides the clear button while disabled, with
     * INVISIBLE keeping its space. updateUi then drops any error look, since errors show only when
     * enabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        clearButton.setEnabled(enabled);
        currencyField.setEnabled(enabled);
        priceInputField.setEnabled(enabled);

        clearButton.setVisibility(enabled ? VISIBLE : INVISIBLE);
        updateUi();
    }

    /**
     * The minimum height also goes to the first child, which comes from the inflated layout, so
     * that layout fills it too.
     */
    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
        //noinspection ConstantConditions
        getChildAt(0).setMinimumHeight(minHeight);
    }

    public void setInputGravity(int rule) {
        fieldContainer.setGravity(rule);
    }

    public void setOnChangeListener(@NonNull OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the currency label and writes the rounded amount with two decimals in the default
     * locale. A rounded value of 12.5 becomes "12.50", or "12,50" in locales using a comma.
     */
    public void setPrice(@NonNull FundsAmount price, @Nullable String currency) {
        currencyField.setText(Currency.getText(getContext(), currency));

        double priceMicros = NumberUtils.roundUpToTwoSigns(price.doubleValue());
        String priceMicrosStr = String.format(Locale.getDefault(), "%.2f", priceMicros);
        // The watcher is detached during setText so a programmatic price does not reach the
        // listener. Adding it here is the only place it is attached, so edits are watched only
        // after the first setPrice. Removing it first also stops repeated calls from registering
        // it twice.
        priceInputField.removeTextChangedListener(this);
        priceInputField.setText(priceMicrosStr);
        priceInputField.addTextChangedListener(this);

        updateUi();
    }

    /**
     * Unlike setPrice, this keeps the watcher attached, so the listener hears the change.
     */
    public void setText(@Nullable CharSequence text) {
        priceInputField.setText(text);
    }

    public void setValueValidator(@NonNull ValueValidator<String> valueValidator) {
        this.valueValidator = valueValidator;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Интерфейс для слушателя изменения суммы в поле view.
     */
    public interface OnChangeListener {
        /**
         * Callback вызывается после изменения суммы в поле ввода.
         *
         * @param view    Поле ввода суммы.
         * @param price   Введёная сумма.
         * @param isValid Данные в системе валидны.
         */
        void onChange(@NonNull PriceAmountFieldView view, @NonNull FundsAmount price, boolean isValid);
    }
}
