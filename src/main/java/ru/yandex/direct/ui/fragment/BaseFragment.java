/*
 * Base screen fragment that manages the common lifecycle steps. onCreateView inflates and binds
 * the layout named by the class's BindLayout annotation, isViewBound tracks whether a view exists,
 * and onDestroyView clears the bindings. lastVisitStamp and lastLoginTime are kept across
 * recreation through StateSaver, and any pending delayed task is cancelled on pause. isInitialized
 * compares lastLoginTime with the configuration's current value to tell whether the screen was set
 * up for the current login. While attached, the activity is used as the logout listener if it
 * implements that interface.
 */
package ru.yandex.direct.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.newui.navigation.NavigationChildFragment;
import ru.yandex.direct.ui.callback.OnLogOutListener;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.AnnotationUtils;
import ru.yandex.direct.util.singletones.SystemUtils;

public class BaseFragment extends NavigationChildFragment {
    /**
     * 1 × 60 × 60 × 1000 = 3,600,000 ms.
     */
    protected static final long ONE_HOUR_MILLIS = 1 * 60 * 60 * 1000;

    /**
     * Bound to the main looper, so delayed tasks run on the UI thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to the current wall-clock time on each pause and saved across recreation.
     */
    @State
    protected long lastVisitStamp;
    protected boolean isViewBound;
    @Nullable
    private Unbinder unbinder;
    private Runnable delayedTask;
    /**
     * Login time recorded by the last setInitialized call; package-private so the state saver can
     * read and write it.
     */
    @State
    long lastLoginTime;
    protected OnLogOutListener onLogOutListener;

    public View inflateAndInject(int resId, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(resId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Activities that don't implement the listener leave it null, so callers must check it
        // before use.
        if (activity instanceof OnLogOutListener) {
            onLogOutListener = (OnLogOutListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without the annotation, view creation falls back to the superclass.
        BindLayout bindLayout = AnnotationUtils.getBindLayoutAnnotation(this.getClass());
        return bindLayout != null
                ? inflateAndInject(bindLayout.value(), inflater, container)
                : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cleared before unbinding, so code that checks the flag stops touching views whose fields
        // are about to become null.
        isViewBound = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        onLogOutListener = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Cancelling here means a task set with setDelayedTask does not fire while the fragment is
        // paused.
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        lastVisitStamp = System.currentTimeMillis();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        StateSaver.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Requires the fragment to still have a view here; otherwise requireNonNull throws.
        SystemUtils.hideKeyboard(Objects.requireNonNull(getView()));
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        isViewBound = true;
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Replaces any pending task. When the fragment is not resumed, the old task is still
     * cancelled, but the new one is dropped rather than queued.
     */
    public void setDelayedTask(Runnable task, long delayMillis) {
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        if (isResumed()) {
            delayedTask = task;
            handler.postDelayed(delayedTask, delayMillis);
        }
    }

    public boolean isInitialized() {
        // Returns false after a new login changes the configured login time, and stays false until
        // setInitialized stores the new value; lastLoginTime also survives recreation through the
        // saved state.
        return lastLoginTime == Configuration.get().getLastLoginTime();
    }

    public void setInitialized() {
        lastLoginTime = Configuration.get().getLastLoginTime();
    }
}
