/*
 * Common base for the app's activities, giving every subclass the same lifecycle wiring: a
 * navigation stack rooted at the content view, optional layout binding through @BindLayout,
 * StateSaver restore and save, locale sync for date formatting, a GDPR dialog on create, and a
 * pin-code helper that receives activity results. While the activity is resumed, a listener on the
 * shared pinning trust manager shows a pinning dialog for each event; on pause the listener is
 * removed and any open dialog is dismissed. Rx subscriptions registered through addDisposable are
 * all disposed together in onDestroy.
 */
package ru.yandex.direct.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.evernote.android.state.StateSaver;

import java.util.Locale;
import java.util.Objects;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.navigation.NavigationStackProvider;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.GdprHandler;
import ru.yandex.direct.util.PinCodeInvoker;
import ru.yandex.direct.util.singletones.DateFormatUtils;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.web.RestClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.LocaleExtractor;
import unnamed.PinningDialogFragment;
import unnamed.PinningListener;
import unnamed.PinningTrustManager;

public abstract class BaseActivity extends AppCompatActivity implements NavigationStackProvider {

    /**
     * Disposed once in onDestroy; per RxJava's CompositeDisposable, anything added after that
     * point is disposed at once instead of being kept.
     */
    @NonNull
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Assigned in onCreate; onActivityResult forwards to it, so it must be set before any result
     * arrives.
     */
    private PinCodeInvoker pinCodeInvoker;
    private PinningListener pinningListener;
    private PinningTrustManager pinningTrustManager;

    /**
     * Null until onCreate runs, so getNavigationStack throws if it is called earlier.
     */
    @Nullable
    private NavigationStack navigationStack;

    /**
     * On API 24 and above, returns the first locale from the configuration's list, or Locale.US
     * when the list is empty; older versions read the single locale field of the configuration.
     */
    @NonNull
    private Locale getLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = getResources().getConfiguration().getLocales();

            if(localeList.size() > 0){
                return LocaleExtractor.first(localeList);
            } else{
                return Locale.US;
            }

        } else{
            return getResources().getConfiguration().locale;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pinCodeInvoker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps date formatting in step with the new configuration, for example after the system
        // language changes.
        DateFormatUtils.setLocale(getLocale());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragments pushed on this stack are hosted in android.R.id.content, the activity's root
        // content container.
        navigationStack = NavigationStack.forRootActivity(this, android.R.id.content);

        // The annotation is optional; a subclass without @BindLayout must set its own content view
        // and bind its own views.
        BindLayout bindLayout = this.getClass().getAnnotation(BindLayout.class);
        if (bindLayout != null) {
            setContentView(bindLayout.value());
            // Binding must follow setContentView so that the annotated views exist when they are
            // looked up.
            ButterKnife.bind(this, this);
        }
        pinCodeInvoker = createPinCodeHelper();
        StateSaver.restoreInstanceState(this, savedInstanceState);
        DateFormatUtils.setLocale(getLocale());
        // The trust manager may be null, which is why onPause and onResume check it before
        // touching the listener.
        pinningTrustManager = RestClient.getInstance().getTrustManager();
        // Only created here; it is attached in onResume and detached in onPause, so it fires while
        // the activity is in the foreground.
        pinningListener = event -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            PinningDialogFragment pinningDialogFragment = new PinningDialogFragment();
            pinningDialogFragment.pinningEvent = event;
            // This tag must match the one onPause searches for, or the dialog would survive the
            // pause.
            pinningDialogFragment.show(transaction, "com.yandex.sslpinning.extended.pinning_dialog");
        };

        ru.yandex.direct.Configuration configuration = YandexDirectApp.getInjector()
                .getApplicationComponent().getConfiguration();

        GdprHandler gdpr = new GdprHandler(configuration);
        // doNothing is passed as the dialog's callback, so nothing further happens when the dialog
        // finishes.
        gdpr.showDialog(this, BaseActivity::doNothing);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        compositeDisposable.dispose();
    }

    @Override
    public void onPause() {
        SystemUtils.hideKeyboard(this);
        if (pinningTrustManager != null) {
            pinningTrustManager.removePinningListener(pinningListener);
        }
        // dismissAllowingStateLoss is used because the dismissal can happen after the activity
        // state has already been saved.
        PinningDialogFragment fragment =
                (PinningDialogFragment) getSupportFragmentManager()
                        .findFragmentByTag("com.yandex.sslpinning.extended.pinning_dialog");
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pinningTrustManager != null) {
            pinningTrustManager.addPinningListener(pinningListener);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Fields are written into the bundle before super so they are saved along with the
        // framework's own state.
        StateSaver.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    // Body of the no-op GDPR dialog callback.
    private static void onCreateNoOp() {}
    public static void doNothing() {onCreateNoOp();}

    public void addDisposable(@NonNull Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Hook for subclasses; onCreate calls it once and keeps the result for activity results.
     */
    @NonNull
    public PinCodeInvoker createPinCodeHelper() {
        return new PinCodeInvoker(this);
    }

    /**
     * getting language code
     *
     * @return locale.getLanguage contains "ru" ? "ru" : "en"
     */
    @NonNull
    public String getLanguage() {
        // For example, a locale whose language is "uk" yields "en".
        return getLocale().getLanguage().contains("ru") ? "ru" : "en";
    }

    @Override
    @NonNull
    public NavigationStack getNavigationStack() {
        // Throws NullPointerException when called before onCreate has created the stack.
        return Objects.requireNonNull(navigationStack);
    }
}
