/*
 * Represents a constant enum value as its enum class id and entry name. getType looks the class up
 * in a module and returns its default type. When the lookup fails, it falls back to an error type
 * naming the class id and the entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumValue extends ConstantValueBase<TypedPair<? extends ClassIdentifier, ? extends PropertyName>> {
    public final ClassIdentifier enumClassId;
    public final PropertyName enumEntryName;

    @Override
    public final ParamScope getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor2 kClass = ModuleClassFinder.findClass(module, this.enumClassId);
        TypeBase type = null;
        if (kClass != null) {
            // A found class is kept only if DescriptorUtils.isKindOf accepts it with kind 3;
            // otherwise it is treated as not found.
            if (!DescriptorUtils.isKindOf(kClass, 3)) {
                kClass = null;
            }
            if (kClass != null) {
                type = kClass.getDefaultType();
            }
        }
        TypeBase errorType = type;
        if (errorType == null) {
            ErrorKind errorEnumType = ErrorKind.ERROR_ENUM_TYPE;
            String[] strArr = new String[2];
            String classIdText = this.enumClassId.toString();
            Intrinsics.checkNotNullExpressionValue(classIdText, "enumClassId.toString()");
            strArr[0] = classIdText;
            String propertyNameValue = this.enumEntryName.value;
            Intrinsics.checkNotNullExpressionValue(propertyNameValue, "enumEntryName.toString()");
            strArr[1] = propertyNameValue;
            // The error type carries the class id text and the entry name, so the failing
            // reference stays readable.
            errorType = ErrorTypeFactory.createErrorType(errorEnumType, strArr);
        }
        return errorType;
    }

    @Override
    public final String toString() {
        // For an entry RED in a class whose fq name is a.b.Color, this yields "a.b.Color.RED".
        return this.enumClassId.asSingleFqName() + '.' + this.enumEntryName;
    }

    public EnumValue(ClassIdentifier enumClassId, PropertyName enumEntryName) {
        super(new TypedPair<>(enumClassId, enumEntryName));
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }
}
