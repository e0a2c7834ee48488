/*
 * Base activity that inflates the layout named by @BindLayout, binds its views, and creates its
 * presenter only once the GDPR dialog callback runs. The presenter's state is written under
 * "Constants.STATE_PRESENTER" in onSaveInstanceState and handed back to attachView on recreation.
 * In onDestroy the presenter is detached and the views are unbound. Until the GDPR callback fires,
 * presenter is null and getPresenter throws.
 */
package ru.yandex.direct.newui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.GdprHandler;
import ru.yandex.direct.util.singletones.AnnotationUtils;

public abstract class BaseActivity<TPresenter extends Presenter> extends AppCompatActivity implements BaseView {
    @Nullable
    private TPresenter presenter;
    @Nullable
    private Unbinder unbinder;

    private void initPresenter(@Nullable Bundle savedInstanceState) {
        // The key must match the one used in onSaveInstanceState. On a first launch the state
        // passed to the presenter is null.
        Bundle presenterState = savedInstanceState == null ? null : savedInstanceState.getBundle("Constants.STATE_PRESENTER");
        presenter = createPresenter();
        presenter.attachView(this, presenterState);
    }

    @NonNull
    public abstract TPresenter createPresenter();

    @NonNull
    @Override
    public TPresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("Presenter was accessed, but it is not initialized. Presenter is available only when activity state is at least Lifecycle.State.CREATED (after onCreate() and before onDestroy())");
        }
        return presenter;
    }

    @NonNull
    @Override
    public Context getContext() {
        return this;
    }

    public boolean isViewAttached() {
        return unbinder != null;
    }

    @Override
    public void navigateToAccountManager() {
        // In this base class, leaving for the account manager only closes the activity.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BindLayout bindLayout = AnnotationUtils.getBindLayoutAnnotation(getClass());
        // Without the annotation, no content view is set here and unbinder stays null.
        if (bindLayout != null) {
            setContentView(bindLayout.value());
            unbinder = ButterKnife.bind(this);
        }

        // The presenter is created only after the GDPR dialog has been handled
        Configuration configuration = YandexDirectApp.getInjector().getApplicationComponent().getConfiguration();
        new GdprHandler(configuration).showDialog(this, () -> onGdprAccepted(savedInstanceState));
    }

    private void onGdprAccepted(@Nullable Bundle savedInstanceState) {
        initPresenter(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may still be null if the activity is destroyed before the GDPR callback
        // created it.
        if (presenter != null) {
            presenter.detachView(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder makes isViewAttached report false from here on.
            unbinder = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // If the presenter does not exist yet, nothing is saved, and the next initPresenter
        // receives null state.
        if (presenter != null) {
            outState.putBundle("Constants.STATE_PRESENTER", presenter.saveInstanceState());
        }
    }
}
