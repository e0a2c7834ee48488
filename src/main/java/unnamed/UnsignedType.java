/*
 * Lists the four Kotlin unsigned types by ClassId and, for each, derives its short name and the
 * ClassId of its array type. The array id takes the value of classId.h() with the short name plus
 * Array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public enum UnsignedType {
    UBYTE(ClassId.fromString("kotlin/UByte", false)),
    USHORT(ClassId.fromString("kotlin/UShort", false)),
    UINT(ClassId.fromString("kotlin/UInt", false)),
    ULONG(ClassId.fromString("kotlin/ULong", false));

    public final ClassId classId;
    public final PropertyName shortName;
    public final ClassId arrayClassId;

    UnsignedType(ClassId classId) {
        this.classId = classId;
        PropertyName shortClassName = this.classId.getShortClassName();
        // A null short name throws here with the message classId.shortClassName.
        Intrinsics.checkNotNullExpressionValue(shortClassName, "classId.shortClassName");
        this.shortName = shortClassName;
        // For UINT, kotlin/UInt gives the short name UInt and the array name UIntArray.
        this.arrayClassId = new ClassId(this.classId.h(), PropertyName.identifier(this.shortName.asString() + "Array"));
    }
}
