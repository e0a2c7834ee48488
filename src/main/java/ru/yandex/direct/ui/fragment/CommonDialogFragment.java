package ru.yandex.direct.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.callback.OnLogOutListener;
import ru.yandex.direct.util.singletones.SystemUtils;

/**
 * Фрагмент позволяющий показывать общий диалог, в виде окна с одним или двумя кнопки
 * служащий для информирования пользователь о результате функции. Возможные ошибки,
 * информационные сообщение.
 */

public class CommonDialogFragment extends DialogFragment {
    private static final String ARG_ACTION_ON_CLOSE = "ARG_ACTION_ON_CLOSE";
    private static final String ARG_OK_BUTTON_TEXT = "ARG_OK_BUTTON_TEXT";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_TEXT = "ARG_TEXT";
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String TAG = "CommonDialogFragment";
    /**
     * ID passed to OnDialogConfirmListener when none was given, for example by info dialogs.
     */
    private static final int DIALOG_ID_DEFAULT = -1;
    /**
     * All error dialogs share this tag unless one is given, so isShown() with it finds any of
     * them.
     */
    private static final String ERROR_DIALOG_TAG_DEFAULT = "ErrorCommonDialogFragment";

    /**
     * ARG_TYPE is read with getInt's default of 0, so a missing type yields an error dialog.
     */
    private static final int ERROR_TYPE = 0;
    private static final int INFO_TYPE = 1;
    private static final int CONFIRM_TYPE = 2;

    public enum ActionOnClose {
        LOG_OUT, DISMISS, POP_UP_FRAGMENT, FINISH_ACTIVITY
    }

    /**
     * Реализуйте этот интерфейс, чтобы получать уведомление,
     * когда пользователь подтвержадет действие в диалоге.
     */
    public interface OnDialogConfirmListener {
        /**
         * Метод вызывается при подтверждении пользователем в диалоге.
         *
         * @param id идентификатор диалога переданный при создании диаляога.
         */
        void onDialogConfirm(int id);
    }

    @NonNull
    private Dialog createDialog(@Nullable String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        // The message is parsed as HTML, so tags in it are rendered and not shown as text.
        builder.setMessage(Html.fromHtml(getArguments().getString(ARG_TEXT)));

        builder.setNegativeButton(R.string.default_ok, getOnClickListener());

        return builder.create();
    }

    @Nullable
    private DialogInterface.OnClickListener getOnClickListener() {
        ActionOnClose action = (ActionOnClose) getArguments().getSerializable(ARG_ACTION_ON_CLOSE);
        if (action == null) {
            return null;
        }
        // Checked when the dialog is built, so a LOG_OUT dialog over a non-listener activity fails
        // at once, not when the button is pressed.
        if (action == ActionOnClose.LOG_OUT &&
                !OnLogOutListener.class.isInstance(getActivity())) {
            throw new IllegalStateException("activity should be instance of OnLogOutListener");
        }

        return (dialog, which) -> {
            FragmentActivity activity = getActivity();
            // The activity is told of the press for every action, before that action runs.
            if (activity instanceof OnDialogConfirmListener) {
                int id = getArguments().getInt(ARG_ID, DIALOG_ID_DEFAULT);
                ((OnDialogConfirmListener) activity).onDialogConfirm(id);
            }

            // DISMISS has no case here; it only reaches the dismiss below.
            switch (action) {
                case POP_UP_FRAGMENT:
                    FragmentManager fragmentManager = getFragmentManager();
                    // popBackStack after state was saved would throw, so the pop is skipped then
                    // and only the dialog closes.
                    if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                        getFragmentManager().popBackStack();
                    }
                    break;
                case FINISH_ACTIVITY:
                    getActivity().finish();
                    break;
                case LOG_OUT:
                    ((OnLogOutListener) getActivity()).onLogOut();
                    break;
            }
            // Allows state loss so that closing still works after the activity has saved state.
            dismissAllowingStateLoss();
        };
    }

    @NonNull
    private Dialog createConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String title = getArguments().getString(ARG_TITLE);
        builder.setTitle(title);
        builder.setMessage(getArguments().getString(ARG_TEXT));
        builder.setNegativeButton(R.string.default_cancel,
                (dialog, which) -> dismissAllowingStateLoss());

        String okButtonText = getArguments().getString(ARG_OK_BUTTON_TEXT);
        if (okButtonText == null) {
            okButtonText = getResources().getString(R.string.default_ok);
        }
        builder.setPositiveButton(okButtonText, (dialog, which) -> {
            // The target fragment is set only by showConfirmDialog, whose type bound makes it an
            // OnDialogConfirmListener.
            OnDialogConfirmListener listener = (OnDialogConfirmListener) getTargetFragment();
            listener.onDialogConfirm(getArguments().getInt(ARG_ID));
        });
        return builder.create();
    }

    /**
     * Диалог не закрывается. Пока пользователь не сделает следующее действие, закрывающее диалог
     */
    private static void showErrorDialog(@NonNull FragmentManager fragmentManager,
                                        @NonNull ActionOnClose action,
                                        @Nullable String textMessage,
                                        @NonNull String tag,
                                        int id) {
        // A destroyed manager cannot show fragments, so the dialog is dropped.
        if (fragmentManager.isDestroyed()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEXT, textMessage);
        bundle.putSerializable(ARG_ACTION_ON_CLOSE, action);
        bundle.putInt(ARG_ID, id);
        bundle.putInt(ARG_TYPE, ERROR_TYPE);

        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, tag);
    }

    /**
     * Показывает диалог с сообщением об ошибки. Диалог не закрывается. Пока пользователь не сделает следующее действие, закрывающее диалог
     *
     * @param fragmentManager fragmentManager
     * @param textMessage     сообщение об ошибке
     */
    public static void showErrorDialog(@NonNull FragmentManager fragmentManager, @Nullable String textMessage) {
        showErrorDialog(fragmentManager, ActionOnClose.DISMISS, textMessage);
    }

    /**
     * Показывает диалог с сообщением об ошибки с указанным тегом.
     * Диалог не закрывается. Пока пользователь не сделает следующее действие, закрывающее диалог
     *
     * @param fragmentManager fragmentManager
     * @param textMessage     сообщением дилога
     * @param tag             тегом дилога
     */
    public static void showErrorDialog(@NonNull FragmentManager fragmentManager, @Nullable String textMessage,
                                       @NonNull String tag) {
        showErrorDialog(fragmentManager, ActionOnClose.DISMISS, textMessage, tag, DIALOG_ID_DEFAULT);
    }


    public static void showErrorDialog(@NonNull FragmentManager fragmentManager,
                                       @NonNull ActionOnClose action,
                                       @Nullable String textMessage) {
        showErrorDialog(fragmentManager, action, textMessage, ERROR_DIALOG_TAG_DEFAULT, DIALOG_ID_DEFAULT);
    }

    /**
     * Показывает диалог с сообщением об ошибки, диалог закрывается при следующем действии в соответствии с actionOnClose
     *
     * @param fragmentManager fragmentManager
     * @param actionOnClose   действие, выполняемое при закрытии доилога
     * @param textMessage     текст сообщения
     * @param id              id диалога
     */
    public static void showErrorDialog(@NonNull FragmentManager fragmentManager,
                                       @NonNull ActionOnClose actionOnClose,
                                       @Nullable String textMessage,
                                       int id) {
        showErrorDialog(fragmentManager, actionOnClose, textMessage, ERROR_DIALOG_TAG_DEFAULT, id);
    }

    /**
     * Показывает информационный диалог с сообщением
     *
     * @param fragmentManager fragmentManager
     * @param textMessage     текст сообщения дилога
     */
    public static void showInfoDialog(@NonNull FragmentManager fragmentManager, @Nullable String textMessage) {
        showInfoDialog(fragmentManager, ActionOnClose.DISMISS, textMessage);
    }

    /**
     * Показывает диалог с сообщением
     *
     * @param fragmentManager fragmentManager
     * @param actionOnClose   действие, выполняемое при закрытии доилога
     * @param textMessage     текст сообщения
     */
    public static void showInfoDialog(@NonNull FragmentManager fragmentManager,
                                      @NonNull ActionOnClose actionOnClose,
                                      @Nullable String textMessage) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEXT, textMessage);
        bundle.putSerializable(ARG_ACTION_ON_CLOSE, actionOnClose);
        bundle.putInt(ARG_TYPE, INFO_TYPE);

        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "InfoCommonDialogFragment");
    }

    /**
     * Показывает диалог с сообщением и двумя кнопками "Ок" и "Отмена"
     *
     * @param targetFragment  фрагмент, который будет получать обратные вызовы от этого диалога.
     * @param id              уникальный идентификатор диалога. (Может быть использован, чтобы пн различить диалоги
     * @param title           заголовок диалога
     * @param textMessage     текст сообщения
     * @param okButtonText    текст на кнопке ок
     */
    public static <T extends Fragment & OnDialogConfirmListener> void showConfirmDialog(
            @NonNull T targetFragment,
            int id,
            @Nullable String title,
            @Nullable String textMessage,
            @Nullable String okButtonText) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        // Request code 1 is fixed; callers tell dialogs apart by id.
        fragment.setTargetFragment(targetFragment, 1);
        Bundle bundle = new Bundle();

        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_TEXT, textMessage);
        bundle.putString(ARG_OK_BUTTON_TEXT, okButtonText);
        bundle.putInt(ARG_TYPE, CONFIRM_TYPE);
        bundle.putInt(ARG_ID, id);

        fragment.setArguments(bundle);
        // All confirm dialogs share one tag.
        fragment.show(targetFragment.requireFragmentManager(), "ConfirmCommonDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The type chooses the builder; the show* methods always set it.
        int type = getArguments().getInt(ARG_TYPE);
        switch (type) {
            case INFO_TYPE:
                return createDialog(getString(R.string.info_title));
            case ERROR_TYPE:
                // Both the fragment and the dialog are made non-cancelable, so back and outside
                // taps do not close an error; only the button does.
                setCancelable(false);
                Dialog dialog = createDialog(getString(R.string.error_title));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                dialog.setOnShowListener(dialogInterface -> {
                    // Runs on show because the message view exists only once the dialog is shown.
                    SystemUtils.enableLinkProcessingInDialog(dialog);
                });

                return dialog;
            case CONFIRM_TYPE:
                return createConfirmDialog();
            default:
                throw new IllegalStateException("Illegal dialog type: " + type);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @NonNull String tag) {
        // Showing after state was saved throws IllegalStateException; it is logged and no dialog
        // appears.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * True for any fragment under the tag, not only a CommonDialogFragment.
     */
    public static boolean isShown(@NonNull FragmentManager fragmentManager, @NonNull String tag) {
        return fragmentManager.findFragmentByTag(tag) != null;
    }
}
