/*
 * Wraps one string as a three-argument promise body: given the promise scope plus resolve and
 * reject functions, it encodes the stored text as UTF-8, passes those bytes with the stored
 * encoder to RsaPublicKeyEncryptor.encryptPayload and resolves with what that returns. A throwable
 * raised anywhere on the way becomes a rejection instead of escaping, and the call always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class EncodeBytesPromise extends Lambda implements Function3{
    public final String text;
    public final RsaPublicKeyEncryptor encoder;


    @Override
    public Object invoke(Object o, Object o2, Object o3) {

        PromiseScope promiseScope=(PromiseScope) o;
        Function1 function1=(Function1) o2;
        Function1 function2=(Function1) o3;
        Intrinsics.checkNotNullParameter(promiseScope, "$this$promise");
        Intrinsics.checkNotNullParameter(function1, "resolve");
        Intrinsics.checkNotNullParameter(function2, "reject");

        try{
            Charset cs=Charsets.UTF_8;
            byte[] bytes =text.getBytes(cs);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            function1.invoke(RsaPublicKeyEncryptor.encryptPayload(encoder, bytes));
        } catch(Throwable th)   {
            // A throwable without a message falls back to its class name, so the text handed to
            // MessageRuntimeException is never null.
            String localizedMessage=th.getMessage();
            if(localizedMessage==null){
                localizedMessage=th.getClass().getName();
            }
            function2.invoke(new MessageRuntimeException(localizedMessage,th));
        }

        return Unit.INSTANCE;
    }

    public EncodeBytesPromise(String str, RsaPublicKeyEncryptor encoder) {
        super(3);
        this.text = str;
        this.encoder = encoder;
    }
}
