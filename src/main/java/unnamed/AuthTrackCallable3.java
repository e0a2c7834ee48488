/*
 * Defers creation of a track fragment: each call checks that the stored AuthTrack is non-null,
 * then builds a new TrackFragment through DomikFragmentBase.newInstance with a
 * TrackFragmentCreator(1).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.AuthTrack;

import java.util.concurrent.Callable;

public final class AuthTrackCallable3 implements Callable {

   public final AuthTrack authTrack;


   public AuthTrackCallable3(AuthTrack authTrack) {
      this.authTrack = authTrack;
   }

   @Override
   public final Object call() {
      AuthTrack track = this.authTrack;
      Intrinsics.checkNotNullParameter(track, "$authTrack");
      String fragmentTag = TrackFragment.FRAGMENT_TAG;
      return (TrackFragment)DomikFragmentBase.newInstance(track, new TrackFragmentCreator(1));
   }
}
