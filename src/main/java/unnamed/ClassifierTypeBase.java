package unnamed;

/**
 * Gives class descriptors equality and hashing by classifier. Two are equal when hashes and
 * parameter counts match and matchesClassifier accepts the other's companion object, while error
 * types and type parameters are equal only to the same instance. The hash is computed once and
 * cached in hashCachedValue.
 */
public abstract class ClassifierTypeBase implements ClassDescriptor {

    /**
     * Cached hash code; a value of 0 means that the hash code has not been initialized.
     */
    public int hashCachedValue;

    @Override
    public abstract TypeVariableBase getCompanionObject();

    public abstract boolean matchesClassifier(TypeVariableBase companionObject);

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }

        if (!(otherObj instanceof ClassDescriptor)) return false;

        // Cheap hash check first; because hashCode is cached, most unequal pairs are rejected
        // before any descriptor work.
        if (otherObj.hashCode() != hashCode()) return false;

        ClassDescriptor otherType = (ClassDescriptor) otherObj;
        if (otherType.getParameters().size() != this.getParameters().size()) return false;

        TypeVariableBase thisDescriptor = this.getCompanionObject();
        TypeVariableBase otherDescriptor = otherType.getCompanionObject();

        if (otherDescriptor == null) return false;

        // error types and type parameters are never compared by classifier
        return (!TypeUtils.isError(thisDescriptor) && !DescriptorUtils.isTypeParameter(thisDescriptor))
                && (!TypeUtils.isError(otherDescriptor) && !DescriptorUtils.isTypeParameter(otherDescriptor))
                ? this.matchesClassifier(otherDescriptor)
                : false;
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCachedValue;
        if (hash != 0) {
            return hash;
        }

        // Error types and type parameters hash by identity, in line with equals treating them as
        // equal only to themselves; all others hash by fully qualified name.
        TypeVariableBase descriptor = this.getCompanionObject();
        int newHash;

        if (TypeUtils.isError(descriptor)) {
            newHash = System.identityHashCode(this);
        } else if (DescriptorUtils.isTypeParameter(descriptor)) {
            newHash = System.identityHashCode(this);
        } else {
            newHash = DescriptorUtils.getFqName(descriptor).hashCode();
        }

        // A computed hash of 0 is stored as 0, so it is recomputed on every call, still with the
        // same result.
        hashCachedValue = newHash;
        return hashCachedValue;
    }
}
