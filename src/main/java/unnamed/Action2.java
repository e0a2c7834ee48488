package unnamed;

/**
 * A functional interface (action) that models a no-argument and no-return action.
 */
public interface Action2 {
    /**
     * Called when the Action2 should be performed.
     */
    void perform();

    /**
     * A no-op action.
     */
    final class NoOp implements Action2 {

        /**
         * One shared instance serves every caller, since NoOp has no state.
         */
        public static final NoOp INSTANCE = new NoOp();

        @Override
        public void perform() {
            // deliberately no-op
        }

    }
}
