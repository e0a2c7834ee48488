/*
 * Base fragment for navigation children that creates its presenter in onCreate and inflates and
 * binds the layout named by @BindLayout. The presenter is attached to the view in onViewCreated
 * with any state saved under "Constants.STATE_PRESENTER", and detached in onDestroyView before the
 * views are unbound. Because the presenter is created per fragment instance but attached per view,
 * a fragment whose view is destroyed and rebuilt reattaches the same presenter.
 */
package ru.yandex.direct.newui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.yandex.direct.newui.navigation.NavigationChildFragment;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.AnnotationUtils;

public abstract class BaseFragment<TPresenter extends Presenter> extends
        NavigationChildFragment implements BaseView {
    @Nullable
    private TPresenter presenter;
    @Nullable
    private Unbinder unbinder;

    /**
     * Called once per onCreate. The result backs getPresenter until the fragment is recreated.
     */
    @NonNull
    public abstract TPresenter createPresenter();

    @NonNull
    @Override
    public TPresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException(
                    "Presenter was accessed, but it is not initialized. "
                            + "Presenter is available only when fragment state is at least Lifecycle.State.CREATED (after onCreate() and before onDestroy())");
        }
        return presenter;
    }

    /**
     * Lets callers test for the presenter instead of catching getPresenter's exception.
     */
    public boolean hasPresenter() {
        return presenter != null;
    }

    @Override
    public void navigateToAccountManager() {
        final Activity activity = getActivity();
        // A detached fragment has no activity, so the call is ignored.
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view;
        BindLayout bindLayout = AnnotationUtils.getBindLayoutAnnotation(this.getClass());
        if (bindLayout != null) {
            view = inflater.inflate(bindLayout.value(), parent, false);
        } else {
            // Without @BindLayout, the superclass decides the view, which may be null.
            view = super.onCreateView(inflater, parent, savedInstanceState);
        }

        if (view != null) {
            // unbinder is set only when a view exists, which is why onDestroyView checks it for
            // null.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Detaching first means the presenter still sees bound views. Unbinding then nulls
            // them.
            presenter.detachView(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The key must match the one written in onSaveInstanceState. On first creation this is
        // null.
        final Bundle state = savedInstanceState == null
                ? null
                : savedInstanceState.getBundle("Constants.STATE_PRESENTER");

        if (presenter != null) {
            presenter.attachView(this, state);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            // Presenter state is stored only when a presenter exists.
            outState.putBundle("Constants.STATE_PRESENTER", presenter.saveInstanceState());
        }
    }
}
