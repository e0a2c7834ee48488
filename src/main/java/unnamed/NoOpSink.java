/*
 * A single shared SlothAction instance that declares no members of its own.
 */
package unnamed;

public final class NoOpSink implements SlothAction{
   public static final NoOpSink INSTANCE = new NoOpSink();
}
