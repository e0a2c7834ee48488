/*
 * Turns confirm-dialog clicks into a Maybe: showConfirmDialog shows the dialog and returns a Maybe
 * that emits the dialog id once onDialogConfirm reports a click with that id.
 */
package ru.yandex.direct.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.yandex.direct.ui.fragment.CommonDialogFragment;

import io.reactivex.Maybe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Помогает показывать диалоги, результат которых дожидается подписчик
 */
public class RxDialogHelper<TFragment extends Fragment & CommonDialogFragment.OnDialogConfirmListener>
        implements CommonDialogFragment.OnDialogConfirmListener {

    @Nullable
    private Subject<Integer> dialogsClicks = null;
    @NonNull
    private final TFragment fragment;

    public RxDialogHelper(@NonNull TFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogConfirm(int dialogId) {
        // Clicks that arrive before any dialog was shown are dropped.
        if (dialogsClicks != null) {
            dialogsClicks.onNext(dialogId);
        }
    }

    @NonNull
    public Maybe<Integer> showConfirmDialog(int dialogId, @Nullable String title,
                                                         @Nullable String message, @Nullable String btnText) {
        // Чтобы зависшие клики от пред. диалога не прошли в следующий
        if (dialogsClicks != null) {
            // Completing the old subject ends any pending Maybe from it without a value.
            dialogsClicks.onComplete();
        }
        CommonDialogFragment.showConfirmDialog(fragment, dialogId, title, message, btnText);
        dialogsClicks = PublishSubject.<Integer>create();
        // Only clicks made after subscription reach a PublishSubject; the first one matching
        // dialogId completes the Maybe.
        return dialogsClicks.filter(integer -> integer == dialogId).firstElement();
    }

}
