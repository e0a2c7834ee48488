/*
 * Supplies the argument map for a Java deprecation annotation: a single entry mapping the message
 * parameter name to the string "Deprecated in Java".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class JavaDeprecatedAnnotation$DefaultArguments
extends Lambda
implements Function0 {
    /**
     * Stateless, so one shared instance serves every lazy value.
     */
    public static final JavaDeprecatedAnnotation$DefaultArguments INSTANCE = new JavaDeprecatedAnnotation$DefaultArguments();

    public JavaDeprecatedAnnotation$DefaultArguments() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PropertyName message = JvmNames.MESSAGE;
        StringValue stringValue = new StringValue("Deprecated in Java");
        return ApplicationModule.singletonMap(new TypedPair<>(message, stringValue));
    }
}
