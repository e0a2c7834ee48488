package unnamed;

import android.content.DialogInterface;

import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;

public final class DeleteForeverCancelListener implements DialogInterface.OnCancelListener
{
	public final DeleteForeverActivity activity;

	public DeleteForeverCancelListener(DeleteForeverActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface)
	{
		DeleteForeverActivity activity = this.activity;

		// Cancelling the dialog sends Wish.Cancel to the view model returned by A().
		activity.A().i(DeleteForeverViewModel.Wish.Cancel.INSTANCE);
	}
}
