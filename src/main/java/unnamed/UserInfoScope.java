/*
 * Two screen scopes, each with a single shared INSTANCE: user_info with no parent, and
 * limit_exceeded nested under it.
 */
package unnamed;

public final class UserInfoScope extends Screen {
   public static final UserInfoScope INSTANCE = new UserInfoScope();

   public UserInfoScope() {
      super(null, "user_info");
   }

   public static final class LimitExceededScope extends Screen {
      public static final UserInfoScope.LimitExceededScope INSTANCE = new UserInfoScope.LimitExceededScope();

      public LimitExceededScope() {
         super(UserInfoScope.INSTANCE, "limit_exceeded");
      }
   }
}
