/*
 * Base dialog fragment that inflates a layout and binds its views in one step. It restores
 * annotated state in onCreate, saves it in onSaveInstanceState, and releases the view bindings
 * when the dialog's view is destroyed.
 */
package ru.yandex.direct.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evernote.android.state.StateSaver;

public class BaseDialogFragment extends DialogFragment {
    @Nullable
    private Unbinder mUnbinder;

    /**
     * Subclasses call this from onCreateView; the returned Unbinder is kept so onDestroyView can
     * clear the bound fields.
     */
    public View inflateAndInject(int resId, LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(resId, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when inflateAndInject was never called, so unbinding is skipped.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }
}
