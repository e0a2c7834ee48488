package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.security.cert.X509Certificate;

import ru.yandex.direct.R;

/**
 * The warning shown when a server's certificate chain fails the pinning check: the connection was
 * refused, with the reason and the certificate the server presented.
 */
public class PinningDialogFragment extends DialogFragment {
    /**
     * Set by the activity before the dialog is shown; null after the dialog is recreated.
     */
    @Nullable
    public PinningEvent pinningEvent;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        StringBuilder message = new StringBuilder(getString(R.string.pinning_dialog_text));
        if (pinningEvent != null) {
            if (pinningEvent.error != null && pinningEvent.error.getMessage() != null) {
                message.append("\n\n").append(pinningEvent.error.getMessage());
            }
            X509Certificate[] chain = pinningEvent.chain;
            if (chain != null && chain.length > 0 && chain[0] != null) {
                message.append("\n\n").append(getString(R.string.pinning_dialog_certificate,
                        chain[0].getSubjectX500Principal().getName()));
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.pinning_dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.pinning_dialog_close, (dialog, which) -> dismiss())
                .create();
    }
}
