/*
 * Shows a PIN entry screen styled from the PinCodeActivityParams in the launching intent and
 * returns a PinCode as the activity result. When the params hold a PIN, input is checked against
 * it; otherwise a new PIN is created. The chosen PinUseCase gets numpad input and drives the
 * screen back through the PinCodeView methods implemented here: title, dots, forgot button, alert
 * and finishWithResult. Its state is saved and restored together with the activity's instance
 * state.
 */
package ru.yandex.pincode;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import java.util.Objects;

import ru.yandex.pincode.builder.PinCodeActivityBuilder;
import ru.yandex.pincode.builder.PinCodeActivityParams;
import ru.yandex.pincode.dots.PinInputIndicatorView;
import ru.yandex.pincode.numpad.NumpadButton;
import ru.yandex.pincode.numpad.NumpadView;
import ru.yandex.pincode.usecases.PinCodeView;
import ru.yandex.pincode.usecases.PinCreationUseCase;
import ru.yandex.pincode.usecases.PinUseCase;
import ru.yandex.pincode.usecases.PinValidationUseCase;

import unnamed.VibrationHelper;

public class PinCodeActivity extends AppCompatActivity implements PinCodeView {

    /**
     * Vibration length in milliseconds, used only on devices below API 26.
     */
    private static final int VIBRATE_SHOT_DURATION = 300;
    private static final int VIBRATE_SHOT_AMPLITUDE = 64;

    private TextView title;

    private PinInputIndicatorView pinInputIndicator;

    private TextView forgotPinButton;

    private PinUseCase useCase;

    /**
     * Loaded on the first alert and reused for every later shake.
     */
    @Nullable
    private Animation shakeAnimation;

    @NonNull
    public static PinCodeActivityBuilder builder() {
        return new PinCodeActivityBuilder();
    }

    /**
     * Reads the result placed by finishWithResult; requireNonNull throws NullPointerException when
     * the intent has no PIN extra, for example after the toolbar's home button closed the screen
     * without a result.
     */
    @NonNull
    public static PinCode getExtraPinCode(@NonNull Intent intent) {
        return Objects.requireNonNull(intent.getParcelableExtra(Constants.EXTRA_PIN_CODE));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_code);
        Resources res = getResources();

        title = findViewById(R.id.pin_code_title);
        pinInputIndicator = findViewById(R.id.pin_code_dots);
        forgotPinButton = findViewById(R.id.pin_code_forgot_button);

        // The launching intent must carry this extra, because the following lines dereference
        // params directly.
        PinCodeActivityParams params = getIntent().getParcelableExtra(Constants.EXTRA_PIN_CODE_PARAMS);

        // Zero means no color resource was given, so the layout's color stays; when it is given,
        // one resolved color is applied to both the title and the dots.
        if (params.getSecondaryTextColor() != 0) {
            int textColor = ResourcesCompat.getColor(res, params.getSecondaryTextColor(), null);
            title.setTextColor(textColor);
            pinInputIndicator.setDotsColor(textColor);
        }

        if (params.getLinkColor() != 0) {
            int linkColor = ResourcesCompat.getColor(res, params.getLinkColor(), null);
            forgotPinButton.setTextColor(linkColor);
        }

        Toolbar toolbar = findViewById(R.id.pin_code_toolbar);
        // The home button enabled here is handled in onOptionsItemSelected, which finishes without
        // setting a result, so the caller receives RESULT_CANCELED.
        if (params.isToolbarVisible()) {
            setSupportActionBar(toolbar);
            ActionBar bar = getSupportActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(true);
                bar.setDisplayShowHomeEnabled(true);

                if (params.getTitle() != 0) {
                    bar.setTitle(params.getTitle());
                }
            }
        } else {
            findViewById(R.id.pin_code_toolbar_divider).setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
        }

        if (params.getIconRes() != 0) {
            Drawable logoDrawable = ResourcesCompat.getDrawable(res, params.getIconRes(), null);
            ImageView logoImage = findViewById(R.id.pin_code_logo_image);
            logoImage.setImageDrawable(logoDrawable);
        }

        NumpadView numpad = findViewById(R.id.pin_code_numpad);
        numpad.setOnClickListener(this::handleNumpadButton);
        if (params.getPrimaryTextColor() != 0) {
            numpad.setTextColor(ResourcesCompat.getColor(res, params.getPrimaryTextColor(), null));
        }

        forgotPinButton.setOnClickListener(this::handleForgotPinClick);

        // Use case initialization
        if (params.getPinCode() != null) {
            // A known PIN selects validation against it; a null PIN selects creation of a new one.
            useCase = new PinValidationUseCase(this, params.getPinCode());
        } else {
            useCase = new PinCreationUseCase(this);
        }
        // init runs last, once every view that the PinCodeView methods touch has been assigned and
        // the listeners are attached.
        useCase.init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so useCase already exists when the saved state is handed to
        // it.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            useCase.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            useCase.saveState(outState);
        }
    }

    @Override
    public void setForgotPinButtonVisibility(int visibility) {
        forgotPinButton.setVisibility(visibility);
    }

    @Override
    public void showTitle(int textRes) {
        title.setText(textRes);
    }

    @Override
    public void showDots(int pinLength, int pinCodeAnswerLength) {
        pinInputIndicator.showDots(pinLength, pinCodeAnswerLength);
    }

    /**
     * A null result becomes a forgotten PinCode, which the caller detects with isForgotten after
     * getExtraPinCode.
     */
    @Override
    public void finishWithResult(@Nullable String result) {
        Intent intent = new Intent();
        intent.putExtra(Constants.EXTRA_PIN_CODE, new PinCode(result));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void alert() {
        if (shakeAnimation == null) {
            shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        }
        pinInputIndicator.startAnimation(shakeAnimation);

        // Without a vibrator service, the shake animation alone signals the error.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }

        // From API 26 the helper's effect is used; older devices fall back to a fixed 300 ms
        // vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationHelper.createEffect());
        } else {
            vibrator.vibrate(VIBRATE_SHOT_DURATION);
        }
    }

    /**
     * Cancel only closes the dialog; confirming ends the screen with a null result, that is, a
     * forgotten PIN.
     */
    private void showForgotPasswordDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.pin_code_forgotten)
                .setMessage(R.string.pin_code_forgotten_dialog_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.pin_code_forgotten_dialog_ok, (DialogInterface di, int i) -> finishWithResult(null))
                .create()
                .show();
    }

    private void handleForgotPinClick(View view) {
        showForgotPasswordDialog();
    }

    /**
     * Digits go to the use case as their label and UNDO removes input; any other non-digit button
     * is ignored.
     */
    private void handleNumpadButton(NumpadButton button) {
        if (button.isNumber()) {
            useCase.processInput(button.getButtonLabel());
        } else if (NumpadButton.UNDO.equals(button)) {
            useCase.undoInput();
        }
    }
}
