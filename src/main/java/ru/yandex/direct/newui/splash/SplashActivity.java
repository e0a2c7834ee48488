/*
 * Runs the splash screen. After a timed fade of the splash text and content, it shows a progress
 * dialog and hands control to SplashPresenter, which works through the SplashView methods
 * implemented here. Each navigation call starts another activity for a result, and
 * onActivityResult routes the answer back to the presenter by request code. The two @State flags
 * survive recreation: one defers loading until the activity is resumed, and the other lets the
 * launch intent's data reach MainActivity only once.
 */
package ru.yandex.direct.newui.splash;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.yandex.passport.internal.Environment;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.newui.base.BaseActivity;
import ru.yandex.direct.newui.clients.AgencyClientsActivity;
import ru.yandex.direct.ui.activity.MainActivity;
import ru.yandex.direct.ui.callback.OnLogOutListener;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.SimpleAnimatorEndListener;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.pincode.PinCodeActivity;

import unnamed.LoginResult;
import unnamed.MetricaInitializer;

@BindLayout(R.layout.activity_splash)
public class SplashActivity extends BaseActivity<SplashPresenter>
        implements SplashView, OnLogOutListener, CommonDialogFragment.OnDialogConfirmListener {
    /**
     * Intent extra holding the id of a notification; getNotificationIntent sets it and onCreate
     * cancels that notification.
     */
    @NonNull
    public static final String EXTRA_NOTIFICATION_ID = "SplashActivity.EXTRA_NOTIFICATION_ID";
    /**
     * Boolean intent extra; when true, onStartupAnimationEnd starts a hard PIN-code reset instead
     * of the login sequence.
     */
    @NonNull
    public static final String EXTRA_PERFORM_PIN_CODE_RESET = "SplashActivity.EXTRA_PERFORM_PIN_CODE_RESET";
    /**
     * Milliseconds per fade; both the text fade-in and the content fade-out use it.
     */
    private static final int FADE_ANIMATION_DURATION = 250;
    private static final int FADE_ANIMATION_START_DELAY = 1_000;
    /**
     * Request codes for startActivityForResult; onActivityResult dispatches on them, so each must
     * stay distinct.
     */
    private static final int REQUEST_AGENCY_CLIENT = 3;
    private static final int REQUEST_AUTH = 2;
    /**
     * Used when starting MainActivity; a RESULT_OK answer to it is treated as a logout.
     */
    private static final int REQUEST_LOGOUT = 1;
    private static final int REQUEST_ONBOARDING = 4;
    private static final int REQUEST_PIN_CODE = 5;

    @BindView(R.id.splash_content)
    View splashContent;

    @BindView(R.id.splash_text)
    View splashText;

    /**
     * Set when the startup animation ends while the activity is not resumed; onResume then clears
     * it and begins loading. It is saved in state, so a recreated activity still loads.
     */
    @State
    boolean onResumeShouldBeginLoading = false;

    /**
     * Becomes true once the launch intent's data has been forwarded to MainActivity, so a
     * MainActivity started again later, for example after logout, gets no deep link. It is saved,
     * so this holds across recreation.
     */
    @State
    boolean isDeepLinkProcessed = false;

    /**
     * Second stage of the splash: resets both views to opaque, then fades splashContent to 0 after
     * a 1000 ms delay over 250 ms and calls onStartupAnimationEnd when done. If the view is
     * detached, the chain stops here.
     */
    private void beginFadeOutAnimation() {
        if (!isViewAttached()) {
            return;
        }

        splashText.clearAnimation();
        splashText.setAlpha(1f);

        splashContent.clearAnimation();
        splashContent.setAlpha(1f);

        splashContent.animate()
                .alpha(0)
                .setStartDelay(FADE_ANIMATION_START_DELAY)
                .setDuration(FADE_ANIMATION_DURATION)
                .setListener(new SimpleAnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onStartupAnimationEnd();
                    }
                });
    }

    /**
     * Builds an intent that clears the current task and starts a fresh splash; onCreate reads the
     * id and cancels that notification.
     */
    @NonNull
    public static Intent getNotificationIntent(int notificationId, @NonNull Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        return intent;
    }

    /**
     * If the activity is below RESUMED, for example because the user left during the fade, the
     * presenter calls are deferred via onResumeShouldBeginLoading. Otherwise the progress dialog
     * appears and either a PIN-code hard reset or the login sequence starts, chosen by
     * EXTRA_PERFORM_PIN_CODE_RESET (default false).
     */
    private void onStartupAnimationEnd() {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            onResumeShouldBeginLoading = true;
            return;
        }

        showLoadingIndicator();

        if (getIntent().getBooleanExtra(EXTRA_PERFORM_PIN_CODE_RESET, false)) {
            getPresenter().beginPinCodeHardReset();
        } else {
            getPresenter().beginLoginSequence();
        }
    }

    /**
     * First stage: the text starts invisible and fades in after 1000 + 250 = 1250 ms, lasting 250
     * ms, so it is fully shown at 1500 ms. Its end starts beginFadeOutAnimation, whose fade ends
     * 1250 ms later, so loading begins about 2750 ms after this call.
     */
    @Override
    public void beginFadeInAnimation() {
        if (!isViewAttached()) {
            return;
        }

        splashText.clearAnimation();
        splashText.setAlpha(0f);
        splashText.animate()
                .alpha(1f)
                .setStartDelay(FADE_ANIMATION_START_DELAY + FADE_ANIMATION_DURATION)
                .setDuration(FADE_ANIMATION_DURATION)
                .setListener(new SimpleAnimatorEndListener() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        beginFadeOutAnimation();
                    }

                });
    }

    @Override
    public void navigateToAgencyClientsList() {
        startActivityForResult(new Intent(getApplicationContext(), AgencyClientsActivity.class), REQUEST_AGENCY_CLIENT);
    }

    /**
     * The data URI is attached only on the first call; after that the flag blocks it.
     */
    @Override
    public void navigateToMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        if (getIntent() != null && !isDeepLinkProcessed) {
            intent.setData(getIntent().getData());
            isDeepLinkProcessed = true;
        }
        startActivityForResult(intent, REQUEST_LOGOUT);
    }

    /**
     * Sets both views back to full opacity, undoing showLoadingIndicator's alpha of 0, before
     * navigating without the startup fade.
     */
    @Override
    public void navigateToMainActivityImmediately() {
        splashContent.clearAnimation();
        splashContent.setAlpha(1f);

        splashText.clearAnimation();
        splashText.setAlpha(1f);

        navigateToMainActivity();
    }

    /**
     * Unknown request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Any result other than RESULT_OK finishes the splash instead of informing the
            // presenter.
            case REQUEST_PIN_CODE:
                if (resultCode == RESULT_OK) {
                    getPresenter().onPinCodeResult(PinCodeActivity.getExtraPinCode(data));
                } else {
                    finish();
                }
                break;
            // Any result other than RESULT_OK means the user left MainActivity, so the splash
            // closes too. RESULT_OK means logout: the splash views are made visible again and the
            // presenter handles the logout.
            case REQUEST_LOGOUT:
                if (resultCode != RESULT_OK) {
                    getPresenter().onMainActivityClosed();
                    finish();
                } else {
                    if (isViewAttached()) {
                        splashContent.setAlpha(1f);
                        splashText.setAlpha(1f);
                    }
                    getPresenter().onLogOut();
                }
                break;
            // A failed or cancelled sign-in passes null as the uid; on success the uid is parsed
            // from the result extras.
            case REQUEST_AUTH:
                if (resultCode != RESULT_OK) {
                    getPresenter().onLogIn(null);
                } else {
                    Environment environment = MetricaInitializer.defaultEnvironment;
                    LoginResult loginResult = LoginResult.Parser.fromBundle(data.getExtras());
                    getPresenter().onLogIn(loginResult.uid);
                }
                break;
            // The chosen client comes back under the literal key shown; null tells the presenter
            // that nothing was selected.
            case REQUEST_AGENCY_CLIENT:
                if (resultCode != RESULT_OK) {
                    getPresenter().onAgencyClientSelected(null);
                } else {
                    ClientInfo clientInfo = data.getParcelableExtra("Constants.EXTRA_CLIENT_INFO");
                    getPresenter().onAgencyClientSelected(clientInfo);
                }
                break;
            // Login resumes after onboarding whatever the result code.
            case REQUEST_ONBOARDING:
                getPresenter().beginLoginSequence();
                break;
            default:
                break;

        }
    }

    /**
     * requestWindowFeature must run before window content is added, hence before super.onCreate. A
     * missing notification id yields -1, which is still passed to cancel.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        int notificationId = getIntent().getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        NotificationManagerCompat.from(this)
                .cancel(notificationId);

        // Close this instance if it was launched on top of an existing task
        if (!isTaskRoot()) {
            finish();
            // Zero transition animations make the immediate finish unseen.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the two @State flags back via SplashActivity$$StateSaver.
        StateSaver.restoreInstanceState(this, savedInstanceState);
    }

    /**
     * Starts the loading that onStartupAnimationEnd deferred; clearing the flag first keeps a
     * later resume from starting the login sequence twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (onResumeShouldBeginLoading) {
            onResumeShouldBeginLoading = false;
            showLoadingIndicator();
            getPresenter().beginLoginSequence();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes both flags under the keys that onRestoreInstanceState reads.
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public void showErrorDialog(@Nullable String message, @NonNull CommonDialogFragment.ActionOnClose action) {
        CommonDialogFragment.showErrorDialog(getSupportFragmentManager(), action, message);
    }

    /**
     * Hides the splash views behind a progress dialog; navigateToMainActivityImmediately and the
     * logout result set their alpha back to 1.
     */
    @Override
    public void showLoadingIndicator() {
        splashContent.setAlpha(0f);
        splashText.setAlpha(0f);

        ProgressDialogFragment.show(getSupportFragmentManager(), true);
    }

    @NonNull
    @Override
    public SplashPresenter createPresenter() {
        // The presenter comes from SplashComponent, looked up in the app-wide injector.
        SplashComponent splashComponent = YandexDirectApp.getInjector().get(SplashComponent.class);
        return splashComponent.getPresenter();
    }

    /**
     * Passes resultCode to the dialog; onDialogConfirm later receives a result code and forwards
     * it to the presenter.
     */
    @Override
    public void showErrorDialog(@Nullable String message, @NonNull CommonDialogFragment.ActionOnClose action,
                                int resultCode) {
        CommonDialogFragment.showErrorDialog(getSupportFragmentManager(), action, message, resultCode);
    }

    @Override
    public void navigateToAccountManager(@NonNull Intent accountManagerIntent) {
        startActivityForResult(accountManagerIntent, REQUEST_AUTH);
    }

    @Override
    public void onDialogConfirm(int resultCode) {
        getPresenter().onDialogConfirm(resultCode);
    }

    @Override
    public void onLogOut() {
        getPresenter().onLogOut();
    }

    @Override
    public void showOnboarding(@NonNull Intent intent) {
        startActivityForResult(intent, REQUEST_ONBOARDING);
    }

    /**
     * The entered PIN arrives in onActivityResult under REQUEST_PIN_CODE and goes to
     * onPinCodeResult.
     */
    @Override
    public void validatePinCode(@NonNull String storedPinCode) {
        SystemUtils.validatePin(this, REQUEST_PIN_CODE, storedPinCode);
    }
}
