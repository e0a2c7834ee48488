/*
 * Defines singleton screens for master-token events, each created with a parent and a name. The
 * root passes null as its parent and "master_token" as its name. Each nested class passes the root
 * instance as its parent along with its own snake_case name. Reading a nested INSTANCE first
 * initializes MasterTokenState, so the parent reference is already set.
 */
package unnamed;

public final class MasterTokenState extends Screen {

    public static final MasterTokenState INSTANCE = new MasterTokenState();

    public MasterTokenState() {
        super(null, "master_token");
    }

    public static final class TokenDropped extends Screen {

        public static final TokenDropped INSTANCE = new TokenDropped();

        public TokenDropped() {
            super(MasterTokenState.INSTANCE, "token_dropped");
        }
    }

    public static final class TokenReceivedError extends Screen {
        public static final TokenReceivedError INSTANCE = new TokenReceivedError();

        public TokenReceivedError() {
            super(MasterTokenState.INSTANCE, "token_received_error");
        }
    }

    public static final class TokenReceivedStarted extends Screen {
        public static final TokenReceivedStarted INSTANCE = new TokenReceivedStarted();

        public TokenReceivedStarted() {
            super(MasterTokenState.INSTANCE, "token_received_started");
        }
    }

    public static final class TokenReceivedSuccess extends Screen {
        public static final TokenReceivedSuccess INSTANCE = new TokenReceivedSuccess();

        public TokenReceivedSuccess() {
            super(MasterTokenState.INSTANCE, "token_received_success");
        }
    }

    public static final class TokenRevoked extends Screen {
        public static final TokenRevoked INSTANCE = new TokenRevoked();

        public TokenRevoked() {
            super(MasterTokenState.INSTANCE, "token_revoked");
        }
    }
}
