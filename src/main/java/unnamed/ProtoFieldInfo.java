/*
 * Immutable value holding a field number, tag, tag size and JSON name, exposed through the
 * SizedTextSpec getters as width, height, color and text. Equality and hashing use those four
 * values.
 */
package unnamed;

public final class ProtoFieldInfo extends SizedTextSpec {
    public final int fieldNumber;
    public final String jsonName;
    public final int tag;
    public final int tagSize;

    public ProtoFieldInfo(int fieldNumber, int tag, int tagSize, String jsonName) {
        this.fieldNumber = fieldNumber;
        this.tag = tag;
        this.tagSize = tagSize;
        this.jsonName = jsonName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SizedTextSpec with the same four getter values counts as equal, not just another
        // ProtoFieldInfo.
        if (!(obj instanceof SizedTextSpec)) {
            return false;
        }
        SizedTextSpec sizedTextSpec = (SizedTextSpec) obj;
        return this.fieldNumber == sizedTextSpec.getWidth() && this.tag == sizedTextSpec.getHeight() && this.tagSize == sizedTextSpec.getColor() && this.jsonName.equals(sizedTextSpec.getText());
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with xor and multiplication by 1000003, and int overflow
        // simply wraps. A null jsonName throws NullPointerException here, as it does in equals.
        return ((((((this.fieldNumber ^ 1000003) * 1000003) ^ this.tag) * 1000003) ^ this.tagSize) * 1000003) ^ this.jsonName.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndToString(new StringBuilder("ProtoFieldInfo{fieldNumber=").append(this.fieldNumber).append(", tag=").append(this.tag)
                .append(", tagSize=").append(this.tagSize).append(", jsonName="), this.jsonName, "}");
    }

    @Override
    public final int getWidth() {
        return this.fieldNumber;
    }

    @Override
    public final String getText() {
        return this.jsonName;
    }

    @Override
    public final int getHeight() {
        return this.tag;
    }

    @Override
    public final int getColor() {
        return this.tagSize;
    }
}
