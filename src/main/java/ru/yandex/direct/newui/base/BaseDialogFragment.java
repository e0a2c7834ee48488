/*
 * Base dialog fragment shown as a BottomSheetDialog. onCreate creates its presenter and a
 * NavigationStack rooted at R.id.navigation_root_fragment_container. Its view is inflated from
 * @BindLayout and bound with ButterKnife. The presenter is attached in onViewCreated with any
 * state saved under "Constants.STATE_PRESENTER" and detached in onDestroyView. The presenter
 * object therefore outlives each view, and is reattached each time the view is recreated while the
 * fragment instance persists.
 */
package ru.yandex.direct.newui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.navigation.NavigationStackProvider;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.AnnotationUtils;

public abstract class BaseDialogFragment<TPresenter extends Presenter> extends AppCompatDialogFragment implements BaseView, NavigationStackProvider {
    /**
     * Null until onCreate. getNavigationStack throws NullPointerException if called earlier.
     */
    private NavigationStack navigationStack;
    @Nullable
    private TPresenter presenter;
    @Nullable
    private Unbinder unbinder;

    @NonNull
    public abstract TPresenter createPresenter();

    @NonNull
    @Override
    public NavigationStack getNavigationStack() {
        return Objects.requireNonNull(navigationStack);
    }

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
     * Lets callers check for the presenter without catching getPresenter's IllegalStateException.
     */
    public boolean hasPresenter() {
        return presenter != null;
    }

    @Override
    public void navigateToAccountManager() {
        final Activity activity = getActivity();
        // When the fragment is not attached there is no activity, and the call does nothing.
        if (activity == null) {
            return;
        }
        // The result is set before finish so the calling activity receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is made on every onCreate, including after recreation. Its saved state
        // is applied later, in onViewCreated.
        presenter = createPresenter();
        navigationStack = NavigationStack.forRootFragment(this, R.id.navigation_root_fragment_container);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passing getTheme() makes the bottom sheet use this fragment's dialog style.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view;
        BindLayout bindLayout = AnnotationUtils.getBindLayoutAnnotation(getClass());
        if (bindLayout != null) {
            view = inflater.inflate(bindLayout.value(), parent, false);
        } else {
            // The superclass may return null, in which case nothing is bound and unbinder stays
            // null.
            view = super.onCreateView(inflater, parent, savedInstanceState);
        }

        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // The views are still bound when detachView runs, because unbind comes after it.
            presenter.detachView(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            // The same key is read back in onViewCreated.
            outState.putBundle("Constants.STATE_PRESENTER", presenter.saveInstanceState());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // On first creation there is no saved state, so attachView gets null.
        final Bundle state = savedInstanceState == null
                ? null
                : savedInstanceState.getBundle("Constants.STATE_PRESENTER");

        if (presenter != null) {
            presenter.attachView(this, state);
        }
    }
}
