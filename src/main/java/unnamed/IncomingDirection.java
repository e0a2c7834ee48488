/*
 * Singleton provider named "in" whose create() returns a new AccountListSerializer on every call.
 */
package unnamed;

public final class IncomingDirection extends ProviderBase {
   public static final IncomingDirection INSTANCE = new IncomingDirection();

   public IncomingDirection() {
      super("in");
   }

   @Override
   public final BaseSerializer create() {
      return new AccountListSerializer();
   }
}
