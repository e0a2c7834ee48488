/*
 * Asks the user to confirm a start, stop or delete on a phrase before the caller acts on it. show
 * packs the phrase and the action into the fragment arguments and sets the calling fragment as
 * target. onCreateDialog reads them back, so the dialog can be rebuilt from its arguments after
 * recreation. Confirming reports the pair to the target through OnConfirmPhraseActionListener.
 */
package ru.yandex.direct.ui.fragment.phrase;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.util.AnalyticsEvents;

public class PhraseActionConfirmDialog extends DialogFragment {
    @NonNull
    private static final String ARG_ACTION = "ARG_ACTION";
    @NonNull
    private static final String ARG_PHRASE = "ARG_PHRASE";

    /**
     * The bound on T makes the target implement the listener at compile time, yet the click
     * handler still checks the type at run time, since the target is fetched again after
     * recreation.
     */
    public static <T extends Fragment & OnConfirmPhraseActionListener> void
    show(@NonNull T target,
         @NonNull ShortBannerPhraseInfo phrase,
         @NonNull PhraseAction action) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PHRASE, phrase);
        bundle.putSerializable(ARG_ACTION, action);

        PhraseActionConfirmDialog f = new PhraseActionConfirmDialog();
        f.setArguments(bundle);
        f.setTargetFragment(target, 0);

        f.show(target.requireFragmentManager(), PhraseActionConfirmDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Sent each time the dialog is built, including when it is rebuilt.
        AnalyticsEvents.sendAnalyticsEvent("d:phraseAction");

        Bundle args = getArguments();
        Objects.requireNonNull(args);

        Serializable action = args.getSerializable(ARG_ACTION);
        Objects.requireNonNull(action);
        // The cast holds because show stores only a PhraseAction under this key.
        PhraseAction phraseAction = (PhraseAction) action;

        ShortBannerPhraseInfo phrase = args.getParcelable(ARG_PHRASE);
        Objects.requireNonNull(phrase);

        String btnTitle = phraseAction.getTitle(getResources());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The message uses the lowercased action title and the phrase text, while the positive
        // button keeps the title as written.
        builder.setMessage(getString(R.string.phrase_action_confirm_title,
                btnTitle.toLowerCase(),
                phrase.phrase));
        builder.setPositiveButton(btnTitle,
                (dialog, which) -> {
                    Fragment targetFragment = getTargetFragment();
                    // If there is no target or it does not implement the listener, the click only
                    // closes the dialog.
                    if (targetFragment instanceof OnConfirmPhraseActionListener) {
                        ((OnConfirmPhraseActionListener) targetFragment)
                                .onConfirmPhraseAction(
                                        phraseAction,
                                        phrase);
                    }
                    dismiss();
                });
        // A null listener lets cancel close the dialog without notifying anyone.
        builder.setNegativeButton(R.string.default_cancel, null);
        return builder.create();
    }

    public interface OnConfirmPhraseActionListener {
        void onConfirmPhraseAction(@NonNull PhraseAction action,
                                   @NonNull ShortBannerPhraseInfo phrase);
    }
}
