/*
 * Wraps Class.getComponentType as a Kotlin one-argument function reference, so it can be passed
 * wherever a Function1 is expected. INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentTypeFunction extends FunctionReferenceImpl implements Function1 {

    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction();

    public ComponentTypeFunction() {
        super(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        Intrinsics.checkNotNullParameter(cls, "p0");
        // Gives null when the class is not an array type.
        return cls.getComponentType();
    }
}
