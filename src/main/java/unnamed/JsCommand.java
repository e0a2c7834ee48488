/*
 * An immutable message that pairs a command type and a request id with a payload of any type.
 * Equality, hashing and printing are value-style over those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsCommand<D> {
    public final CommandType method;
    public final String requestId;
    public final D data;

    public JsCommand(CommandType method, String requestId, D data) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.method = method;
        this.requestId = requestId;
        this.data = data;
    }

    @Override
    public final int hashCode() {
        // The method's hash is multiplied by 31 and combined with the request id. Then the
        // payload's hash is added, counting 0 for a null payload.
        int b = HashCodes.combine(this.requestId, this.method.hashCode() * 31, 31);
        D d = this.data;
        return b + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JsCommand(method=");
        sb.append(this.method);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", data=");
        return MiscUtils.appendObjectAndChar(sb, this.data, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsCommand)) {
            return false;
        }
        JsCommand other = (JsCommand) obj;
        CommandType otherMethod = other.method;
        CommandType ownMethod = this.method;
        // Command types are compared by reference, while the request id and payload use null-aware
        // equals.
        if (ownMethod != otherMethod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }
}
