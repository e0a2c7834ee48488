/*
 * Full-screen, non-cancellable progress dialog that is shown and hidden through static calls. The
 * calls look for an existing instance under FRAGMENT_TAG: show(…, true) adds a new one only if
 * none is found, and show(…, false) dismisses the one found. The opaque flag travels in the
 * arguments so that onCreateView can choose between keeping the themed, dimmed background and
 * making the window transparent. The indicator starts spinning when the view is built and stops on
 * dismiss.
 */
package ru.yandex.direct.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;

public class ProgressDialogFragment extends BaseDialogFragment {
    @NonNull
    public static final String FRAGMENT_TAG = "ProgressDialogFragmentFragmentTag";
    /**
     * Argument key for whether the window keeps its background and dimming.
     */
    @NonNull
    private static final String ARG_OPAQUE_FLAG =
            "ProgressDialogFragment.ARG_OPAQUE_FLAG";

    @BindView(R.id.progress_indicator)
    CircleProgressIndicatorView progressIndicator;

    /**
     * Non-opaque variant: transparent window with no dimming.
     */
    public static void show(@Nullable FragmentManager fragmentManager, boolean show) {
        show(fragmentManager, show, false);
    }

    public static void show(@Nullable FragmentManager fragmentManager,
                            boolean show,
                            boolean opaque) {
        // A null manager makes the call a no-op.
        if (fragmentManager == null) {
            return;
        }

        DialogFragment dialogFragment =
                (ProgressDialogFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        // Repeated show(true) calls add nothing while an instance is found under the tag, and
        // show(false) does nothing when none is found.
        if (show && dialogFragment == null) {
            try {
                ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean(ARG_OPAQUE_FLAG, opaque);
                progressDialogFragment.setArguments(arguments);
                progressDialogFragment.show(fragmentManager, FRAGMENT_TAG);
            } catch (IllegalArgumentException e) {
                // ignored
            }
        }

        // Allowing state loss lets the dialog be hidden even after the host has saved its state.
        if (!show && dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    public static void showOpaque(@Nullable FragmentManager fragmentManager,
                                  boolean show) {
        show(fragmentManager, show, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the app's light theme styles the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Direct_App_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflateAndInject(R.layout.dialog_progress,
                inflater, container);

        // When shown as a dialog, DialogFragment has already created the Dialog before
        // onCreateView runs.
        Window window = getDialog().getWindow();
        if (window != null) {
            if (!isOpaque()) {
                // Colour 0 is fully transparent, so only the indicator shows; dimming behind the
                // dialog is also removed.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // Clears translucent status and sets the flag that makes the window draw the system
            // bar backgrounds itself.
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // Back presses and outside touches cannot close it, so it stays until it is dismissed in
        // code, normally via show(…, false).
        setCancelable(false);
        progressIndicator.showProgress();

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Checked because onDismiss can run when no bound indicator is present.
        if (progressIndicator != null) {
            progressIndicator.stopProgress();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Stretched to fill the screen in both directions instead of using the default dialog
            // size.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    private boolean isOpaque() {
        // Defaults to non-opaque when the flag is absent.
        return getArguments().getBoolean(ARG_OPAQUE_FLAG, false);
    }
}
