/*
 * Registration screen for entering a first and last name. The entered names go into a RegTrack,
 * which is handed to the view model's interaction; the interaction shows progress and runs the
 * work as a cancellable. The options menu offers skip only in one case, and view setup chooses a
 * message by track mode and prefills the names when the track carries them.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.legacy.UiUtil;

public class UsernameInputFragment extends BaseFragment4 {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onNamesEntered(@NonNull String str, @NonNull String str2) {
        UsernameViewModel usernameViewModel = (UsernameViewModel) this.viewModel;
        // The RegTrack returned here, not this.track, is the one the background runnable receives.
        RegTrack regTrack = ((RegTrack) this.track).H(str, str2);
        usernameViewModel.getClass();
        RegistrationInteraction interaction = usernameViewModel.interaction;
        // Progress is posted before the task is registered, so it shows as soon as the work is
        // queued.
        interaction.showProgress.postValue(Boolean.TRUE);
        interaction.addCancellable(Cancellable.fromRunnable(new TrackRunnable(0, interaction, regTrack)));
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The reporter is read from the global component after the superclass onCreate has run.
        this.statefulReporter = PassportComponentProvider.getInstance().getStatefulReporter();
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.passport_username, menu);
        boolean b = ((RegTrack) this.track).f.d.b(ClientType.PHONISH);
        // Skip stays visible only when the track passes the ClientType.PHONISH check and its mode
        // is plain REGISTRATION; every other case hides it.
        if (!(b && ((RegTrack) this.track).o == RegTrack.b.REGISTRATION)) {
            menu.findItem(R.id.action_skip).setVisible(false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_skip) {
            ((UsernameViewModel) this.viewModel).skipRouter.skip((RegTrack) this.track);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final LoadingViewModel createViewModel(@NonNull PassportProcessGlobalComponent passportProcessGlobalComponent) {
        // The view model comes from getComponent, not from the component passed in as the
        // argument.
        return getComponent().newUsernameInputViewModel();
    }

    @Override
    @NonNull
    public final int getLayoutId() {
        return 10;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.text_message);
        RegTrack.b mode = ((RegTrack) this.track).o;
        mode.getClass();
        // Both registration modes set the message through UiUtil.k with passport_fio_text as the
        // resource; any other mode uses passport_fio_auth_text.
        if (mode == RegTrack.b.REGISTRATION || mode == RegTrack.b.REGISTRATION_ACCOUNT_NOT_FOUND) {
            UiUtil.k(textView, ((RegTrack) this.track).f.p.f, R.string.passport_fio_text);
        } else {
            textView.setText(R.string.passport_fio_auth_text);
        }
        // When the track carries names, both fields are filled, fillNames runs, and the method
        // returns before the accessibility step.
        if (((RegTrack) this.track).f.t != null) {
            this.firstNameView.setText(((RegTrack) this.track).f.t.c);
            this.lastNameView.setText(((RegTrack) this.track).f.t.d);
            fillNames();
            return;
        }
        // Move accessibility focus to the message when there are no names to prefill
        if (textView != null) {
            textView.performAccessibilityAction(64, null);
        }
        if (textView != null) {
            textView.sendAccessibilityEvent(32768);
        }
    }
}
