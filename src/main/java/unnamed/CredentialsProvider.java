/*
 * Picks the client credentials for a given Environment. A value configured in the account
 * properties takes priority. Otherwise one of five built-in pairs is chosen by comparing the
 * environment with known constants. Any other environment throws IllegalArgumentException, so a
 * new Environment constant needs a branch here unless every properties map supplies it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.Credentials;

public final class CredentialsProvider {
   public final AccountProperties properties;

   public CredentialsProvider(AccountProperties properties) {
      Intrinsics.checkNotNullParameter(properties, "properties");
      this.properties = properties;
   }

   public final ClientCredentials getCredentials(Environment environment) {
      Intrinsics.checkNotNullParameter(environment, "environment");
      AccountProperties properties = this.properties;
      Intrinsics.checkNotNullParameter(properties, "properties");
      // The lookup comes first, so an entry in the properties map replaces the built-in pair; a
      // null from the map falls through to the defaults.
      ClientCredentials credentials = properties.credentialsByEnvironment.get(environment);
      if (credentials == null) {
         // Environment constants are compared by identity; the c and g branches build identical
         // pairs.
         if (environment == Environment.c) {
            int marker = ClientCredentials.MARKER;
            credentials = new Credentials("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K", "iU22HYpAkbcAJLV6lf7Rn88TkDyl3p75/4+lBDT44hOpil36erxpPGmkTrRmttym");
         } else if (environment == Environment.e) {
            int marker = ClientCredentials.MARKER;
            credentials = new Credentials("30ijQ8HRkf8fOch+o6dM+So9Fehlk2+ASN3yODd9zekCziVhTFSM/dTo7s0CpQTV", "3xG+FMWbiixHYFg0z0/I+1BkFIKCfkpwGRwL0uuZ7sxAc2I+CTGo7OY80zvM16j0");
         } else if (environment == Environment.g) {
            int marker = ClientCredentials.MARKER;
            credentials = new Credentials("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K", "iU22HYpAkbcAJLV6lf7Rn88TkDyl3p75/4+lBDT44hOpil36erxpPGmkTrRmttym");
         } else if (environment == Environment.d) {
            int marker = ClientCredentials.MARKER;
            credentials = new Credentials("0Bq4TcSQfi2iF7Q2fwSBcKVWvhJCWwWCPHzavJBIRW+btGnEjNb8eqFhetj3JYs6", "jUy+IriOzS5qErnojdoK+lapyugOeQuGoh3b76HNNo/1abMto/z0mHWAAwZn8JIH");
         } else {
            // Only f is left as a known value; anything else reaches the exception, with the
            // environment's string form in the message.
            if (environment != Environment.f) {
               throw new IllegalArgumentException("Unknown environment " + environment);
            }

            int marker = ClientCredentials.MARKER;
            credentials = new Credentials("jR7vSfejmzeJSgBihajIb+Z3zN7XIrlPRKDQUgnzksgPMGM24JpbJkjbSh/tW2Cb", "iU/eUpTJ3EdWTol6msIFgYOUoQJ3pzSnAL+VCgm7FTgx3Hk/slKXuA+/ELIcSsBj");
         }
      }

      // Each fallback call builds a new Credentials object; the result is not stored back into the
      // properties.
      return credentials;
   }
}
