/*
 * Social registration fragment that can offer a skip: a toolbar menu item and an optional
 * in-layout button are both shown only when the track's w() returns true. Choosing the menu item
 * reports the skip and routes onward with the current track.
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

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public class SocialRegSkipFragment extends DomikBaseFragment {
   public static final int DEFAULT_VALUE = 0;

   @Override
   public final ViewModel2 createViewModel(@NonNull PassportProcessGlobalComponent component) {
      // The options menu, and with it the skip item, is enabled only while
      // getFrozenExperiments().b is false.
      this.setHasOptionsMenu(!this.getComponent().getFrozenExperiments().b);
      return this.getComponent().newSocialRegSmsViewModel();
   }

   @Override
   public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.passport_social_reg, menu);
      menu.findItem(R.id.action_skip)
         .setVisible(((SocialRegistrationTrack)this.track).w());
   }

   @Override
   public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
      if (item.getItemId() == R.id.action_skip) {
         DomikStatefulReporter reporter = this.statefulReporter;
         // Reports to the stateful reporter first, then passes SkipAction.skip, then routes;
         // returning true consumes the selection so the base class does not handle it.
         reporter.d(reporter.f, 23);
         this.statefulReporter.h(SkipAction.skip);
         this.getComponent()
            .getDomikRouter()
            .e((SocialRegistrationTrack)this.track);
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Button buttonSkip = view.findViewById(R.id.button_skip);
      // The skip button is optional in the layout; visibility 0 is VISIBLE and 8 is GONE, so a
      // hidden button takes no space.
      if (buttonSkip != null) {
         buttonSkip.setOnClickListener(new ClickDispatcher(this, 2));
         buttonSkip.setVisibility(((SocialRegistrationTrack)this.track).w() ? 0 : 8);
      }
   }

   @NonNull
   @Override
   public final int getLayoutId() {
      return 18;
   }
}
