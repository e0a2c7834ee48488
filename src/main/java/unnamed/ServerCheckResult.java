/*
 * Models a server check outcome as either Valid, which carries a list of servers, or Invalid,
 * which carries nothing. Valid compares and hashes by its list alone and prints as
 * Valid(servers=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Результат проверки серверов: список серверов либо ничего.
 */
public abstract class ServerCheckResult {

    /** Результат со списком серверов. */
    public static final class Valid extends ServerCheckResult {

        public final List<Server> servers;

        public Valid(ArrayList servers) {
            // The list is stored as passed, without a copy, so later changes by the caller show
            // through and change equals and hashCode.
            this.servers = servers;
        }

        @Override
        public final String toString() {
            return CollectionFormatter.appendAndClose(new StringBuilder("Valid(servers="), servers, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Valid)) {
                return false;
            }
            Valid valid = (Valid) o;
            if (!Intrinsics.areEqual(servers, valid.servers)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return servers.hashCode();
        }
    }

    /**
     * Invalid has no fields and keeps Object's identity-based equals.
     */
    public static class Invalid extends ServerCheckResult {
    }
}
