package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.Environment;

public final class MetricaInitializer {
   public static final Environment primaryEnvironment;
   public static final Environment secondaryEnvironment;
   public static final Environment defaultEnvironment;
   public static final Environment DEFAULT_ENVIRONMENT;
   public static final Environment betaEnvironment;

   static {
      primaryEnvironment = Environment.c;
      secondaryEnvironment = Environment.e;
      // The callers name the primary environment the default one and the secondary the beta one.
      defaultEnvironment = primaryEnvironment;
      DEFAULT_ENVIRONMENT = primaryEnvironment;
      betaEnvironment = secondaryEnvironment;
   }

   /**
    * The sign-in service's client for this app. Each call makes a new one over the same stored
    * accounts.
    */
   @NonNull
   public static PassportClient init(@NonNull Context context) {
      return new DefaultAccountDataSource(context);
   }
}
