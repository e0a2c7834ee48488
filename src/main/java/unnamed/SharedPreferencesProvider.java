/*
 * Function that maps a non-null name to the SharedPreferences file of that name, opened through
 * provider.context.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class SharedPreferencesProvider extends Lambda implements Function1 {
   public final RetrofitBuilder provider;

   @Override
   public final Object invoke(Object arg) {
      String name = (String)arg;
      Intrinsics.checkNotNullParameter(name, "name");
      // Mode 0 is Context.MODE_PRIVATE, and Android returns the same SharedPreferences object for
      // the same name within the process.
      SharedPreferences preferences = this.provider.context.getSharedPreferences(name, 0);
      Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
      return preferences;
   }

   public SharedPreferencesProvider(RetrofitBuilder provider) {
      super(1);
      this.provider = provider;
   }
}
