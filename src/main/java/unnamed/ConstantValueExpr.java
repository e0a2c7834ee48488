/*
 * Base for constants that hold no real value: the base class is given Unit, and getValue throws
 * for every subclass. The string subclass turns its text into an error type when a scope is
 * resolved, and it prints as that text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConstantValueExpr extends ConstantValue {
    public ConstantValueExpr() {
        super(Unit.INSTANCE);
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    public static final class StringConstant extends ConstantValueExpr {
        public final String value;

        public StringConstant(String value) {
            this.value = value;
        }

        @Override
        public final ParamScope resolveScope(ModuleDescriptor module) {
            Intrinsics.checkNotNullParameter(module, "module");
            // The stored text becomes the detail of the error type.
            return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, this.value);
        }

        @Override
        public final String toString() {
            return this.value;
        }
    }
}
