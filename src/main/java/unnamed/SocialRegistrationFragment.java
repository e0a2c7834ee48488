/*
 * Adapts the shared login and password registration form to the current SocialRegistrationTrack. A
 * skip action, shown both in the options menu and as a button, appears only when the track's w()
 * is true. Choosing skip records reporter events and passes the track to the Domik router's e.
 * Choosing a suggested login registers through the view model's social registration controller.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.legacy.UiUtil;

public class SocialRegistrationFragment extends BaseLoginFragment2 {

    public static final int INITIAL_VALUE = 0;

    @NonNull
    public final int getViewId() {
        return 19;
    }

    public final LoadingViewModel createViewModel(@NonNull PassportProcessGlobalComponent passportProcessGlobalComponent) {
        // The options menu, and with it the skip menu item, is enabled only when the frozen
        // experiments' b flag is false.
        setHasOptionsMenu(!getDomikComponent().getFrozenExperiments().b);
        return getDomikComponent().newSocialRegPasswordCreationViewModel();
    }

    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(com.yandex.passport.R.menu.passport_social_reg, menu);
        // The skip item's visibility follows the same w() rule as the skip button.
        menu.findItem(com.yandex.passport.R.id.action_skip).setVisible(((SocialRegistrationTrack) this.currentTrack).w());
    }

    public final boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == com.yandex.passport.R.id.action_skip) {
            DomikStatefulReporter domikStatefulReporter = this.reporter;
            // The reporter is updated through d with its own f and 23, then the skip event is
            // recorded, and only after that is routing done.
            domikStatefulReporter.d(domikStatefulReporter.f, 23);
            this.reporter.h(RegistrationEvent.skip);
            getDomikComponent().getDomikRouter().e((SocialRegistrationTrack) this.currentTrack);
            return true;
        }
        // Any other menu item is left to the base fragment.
        return super.onOptionsItemSelected(menuItem);
    }

    public final void onSuggestionSelected(@NonNull String str, @NonNull String str2) {
        ((SocialRegistrationViewModel2) this.viewModel).socialRegistrationController.register((SocialRegistrationTrack) this.currentTrack, str, str2);
    }

    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // For the complete_social case, the login field and the extra login view are hidden and
        // the message changes to the login-credentials text.
        if (KotlinChecks.areEqual("complete_social", ((SocialRegistrationTrack) this.currentTrack).p)) {
            view.findViewById(com.yandex.passport.R.id.layout_login).setVisibility(8);
            this.loginExtraView.setVisibility(8);
            this.messageView.setText(com.yandex.passport.R.string.passport_social_registration_with_login_credentials_text);
        }
        // When j is set, both password views are hidden. If both conditions hold, the create-login
        // text wins because this block runs second.
        if (((SocialRegistrationTrack) this.currentTrack).j != null) {
            view.findViewById(com.yandex.passport.R.id.layout_password).setVisibility(8);
            view.findViewById(com.yandex.passport.R.id.edit_password).setVisibility(8);
            this.messageView.setText(com.yandex.passport.R.string.passport_registration_create_login);
            UiUtil.m(this.contentView, this.messageView);
        }
        Button button = (Button) view.findViewById(com.yandex.passport.R.id.button_skip);
        // The layout may lack a skip button, hence the null check. The visibility values 0 and 8
        // are VISIBLE and GONE.
        if (button != null) {
            button.setOnClickListener(new FragmentClickListener(this, 2));
            button.setVisibility(((SocialRegistrationTrack) this.currentTrack).w() ? 0 : 8);
        }
    }
}
