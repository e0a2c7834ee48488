/*
 * A singleton provider for the "||" token that returns a fresh OrNode on each create call.
 */
package unnamed;

public final class OrOperator extends ProviderBase {
   public static final OrOperator INSTANCE = new OrOperator();

   public OrOperator() {
      super("||");
   }

   @Override
   public final Node create() {
      return new OrNode();
   }
}
