/*
 * Click listener whose kind picks one of two actions using the owner and view it was built with.
 * Kind 0 treats owner as an AccountNotFoundFragment and view as a CheckBox, derives a new RegTrack
 * from the checkbox state, and hands it to a StartRegistrationCoroutine. Any other kind treats
 * owner as an OpenWithScreen and view as one of its item holders, and passes that holder's item to
 * onItemSelected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.ui.domik.RegTrack;

public final class ClickHandler2 implements View.OnClickListener {
    public final Object owner;
    public final Object view;

    public ClickHandler2(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    public final int kind;
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AccountNotFoundFragment fragment = (AccountNotFoundFragment) owner;
                CheckBox checkBox = (CheckBox) view;
                int i = AccountNotFoundFragment.REQUEST_TAG;
                // Kotlin's null check on the captured fragment, so a null owner throws here,
                // before the view model is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StartRegistrationViewModel startRegistrationViewModel = (StartRegistrationViewModel) fragment.viewModel;
                RegTrack currentTrack = (RegTrack) fragment.currentTrack;

                // 1: checkbox hidden, 2: checked, 3: unchecked
                RegTrack regTrack = currentTrack.O(checkBox.getVisibility() != 0 ? 1 : checkBox.isChecked() ? 2 : 3);
                // The track string comes from the fragment's current track, not from the updated
                // regTrack.
                String trackString = ((RegTrack) fragment.currentTrack).l();
                // The scope comes from the view model, not the fragment, and the coroutine gets
                // both the new track and the string.
                na1.z(ViewModelKt.getViewModelScope(startRegistrationViewModel), lq1.b, new StartRegistrationCoroutine(startRegistrationViewModel, regTrack, trackString, null), 2);
                break;
            default:
                OpenWithScreen openWithScreen = (OpenWithScreen) owner;
                OpenWithScreen.ItemHolder itemHolder = (OpenWithScreen.ItemHolder) view;
                Intrinsics.checkNotNullParameter(openWithScreen, "this$0");
                Intrinsics.checkNotNullParameter(itemHolder, "this$1");
                // currentItem is read at click time, so a holder that was rebound reports its
                // latest item.
                openWithScreen.onItemSelected.invoke(itemHolder.currentItem);
                break;
        }
    }

}
