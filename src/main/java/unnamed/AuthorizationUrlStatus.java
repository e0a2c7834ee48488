/*
 * Defines a small fixed tree of screen identifiers: a root named "get_authorization_url" with no
 * parent, and three singleton children, "error", "started" and "success", each pointing at the
 * root as its parent.
 */
package unnamed;

public final class AuthorizationUrlStatus extends Screen {
   public static final AuthorizationUrlStatus INSTANCE = new AuthorizationUrlStatus();

   public AuthorizationUrlStatus() {
      super(null, "get_authorization_url");
   }

   public static final class ErrorStatus extends Screen {
      public static final ErrorStatus INSTANCE = new ErrorStatus();

      public ErrorStatus() {
         // Reading AuthorizationUrlStatus.INSTANCE here initializes the outer class first, so the
         // parent already exists when the child is built.
         super(AuthorizationUrlStatus.INSTANCE, "error");
      }
   }

   public static final class StartedStatus extends Screen {
      public static final StartedStatus INSTANCE = new StartedStatus();

      public StartedStatus() {
         super(AuthorizationUrlStatus.INSTANCE, "started");
      }
   }

   public static final class SuccessStatus extends Screen {
      public static final SuccessStatus INSTANCE = new SuccessStatus();

      public SuccessStatus() {
         super(AuthorizationUrlStatus.INSTANCE, "success");
      }
   }
}
