/*
 * Function used to filter a reflected class's methods. Its Boolean result, returned as an Object,
 * depends only on the method passed in and the captured descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class EnumMethodFilter extends Lambda implements Function1 {
    public final ReflectedClass $descriptor;

    public EnumMethodFilter(ReflectedClass descriptor) {
        super(1);
        this.$descriptor = descriptor;
    }

    // Accepts non-synthetic methods, leaving out values() and valueOf(String) of enums
    @Override
    public final Object invoke(Object obj) {
        Method method = (Method) obj;
        boolean accepted = false;
        if (!method.isSynthetic()) {
            if (this.$descriptor.isEnum()) {
                String name = method.getName();
                boolean enumMember;
                if (Intrinsics.areEqual(name, "values")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "method.parameterTypes");
                    // Only the zero-argument overload counts as the enum's values member, so a
                    // values(int) method is still accepted.
                    enumMember = parameterTypes.length == 0;
                } else if (Intrinsics.areEqual(name, "valueOf")) {
                    // Arrays.equals compares the exact parameter list, so valueOf(String, int) or
                    // valueOf(Object) is still accepted.
                    enumMember = Arrays.equals(method.getParameterTypes(), new Class[]{String.class});
                } else {
                    enumMember = false;
                }
                if (!enumMember) {
                    accepted = true;
                }
            } else {
                // For a non-enum descriptor every non-synthetic method passes, including ones
                // named values or valueOf.
                accepted = true;
            }
        }
        return accepted;
    }
}
