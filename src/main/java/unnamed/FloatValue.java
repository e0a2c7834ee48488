/*
 * Constant holding a float, printed as Kotlin source and typed as the built-in primitive float of
 * a module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatValue extends ValueBase<Float> {
    @Override
    public final String toString() {
        // For example, 1.5f prints as "1.5.toFloat()".
        return ((Number) this.value).floatValue() + ".toFloat()";
    }

    public FloatValue(float f) {
        super(Float.valueOf(f));
    }

    @Override
    public final ParamScope getType(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        ClassIdHolder builtIns = moduleDescriptor.getBuiltIns();
        TypeBase t = builtIns.getPrimitiveType(PrimitiveType.FLOAT);
        if (t != null) {
            return t;
        }
        // A null primitive type is reported with code 60, then throw null raises
        // NullPointerException.
        ClassIdHolder.reportNullResult(60);
        throw null;
    }
}
