/*
 * Describes a callable reference by its arity, bound value, owner class, name, signature and
 * flags. Equality and hashing are value-based over all of these fields, and toString delegates to
 * the reflection factory.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class CallableReference implements FunctionBase, Serializable {
    public final int arity;
    public final Object value;
    public final int flags;
    public final String name;
    public final Class owner;
    public final boolean isAdapted;
    public final String signature;

    public CallableReference(int arity, Object value, Class owner, String name, String signature, int flags) {
        this.value = value;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // the lowest bit of flags is the adapted marker, the rest are the remaining flags
        this.isAdapted = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallableReference)) {
            return false;
        }
        CallableReference other = (CallableReference) obj;
        // name and signature are dereferenced directly, so both must be non-null. value and owner
        // may be null.
        return this.isAdapted == other.isAdapted
                && this.arity == other.arity
                && this.flags == other.flags
                && Intrinsics.areEqual(this.value, other.value)
                && Intrinsics.areEqual(this.owner, other.owner)
                && this.name.equals(other.name)
                && this.signature.equals(other.signature);
    }

    @Override
    public final int hashCode() {
        // value and owner are folded with 31, and the result is passed through
        // HashCodes.hashCombine with name and then signature. The boolean's 1231/1237 (the values
        // Boolean.hashCode uses), arity and flags are then mixed in, each step multiplied by 31.
        // This covers the same fields equals compares.
        int hash = HashCodes.hashCombine(this.signature, HashCodes.hashCombine(this.name, (((this.value != null ? this.value.hashCode() : 0) * 31) + (this.owner != null ? this.owner.hashCode() : 0)) * 31, 31), 31);
        int i = (hash + (this.isAdapted ? 1231 : 1237)) * 31;
        return (i + this.arity) * 31 + this.flags;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        return ReflectionFactories.factory.renderLambdaToString(this);
    }
}
