/*
 * Stateless Kotlin lambda that maps an AuthUrl to its name field; because it holds no state, the
 * one INSTANCE built in the static block can be shared.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ExtractNameFunction extends Lambda implements Function1<AuthUrl, CharSequence> {
    public static final ExtractNameFunction INSTANCE;

    @Override
    public final CharSequence invoke(AuthUrl url){
        return url.name;
    }

    static {
        INSTANCE = new ExtractNameFunction();
    }

    public ExtractNameFunction(){
        super(1);
    }
}
