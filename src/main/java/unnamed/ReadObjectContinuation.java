/*
 * Coroutine frame for the suspending JsonTreeReader.readObject. Its fields hold the state that
 * must survive a suspension, and invokeSuspend resumes by calling readObject again with this
 * frame.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.internal.JsonTreeReader;

@DebugMetadata(c = "kotlinx.serialization.json.internal.JsonTreeReader", f = "JsonTreeReader.kt", l = 23, m = "readObject")
public final class ReadObjectContinuation extends ContinuationImpl {
    public ReadObjectContinuation(JsonTreeReader reader, Continuation<? super ReadObjectContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = reader;
    }

    public LinkedHashMap mapField;
    public String keyField;
    public JsonTreeReader readerField;
    public Object valueField;
    public yd1 receiverField;
    public int labelBits;
    public final JsonTreeReader owner;

    @Override
    public final Object invokeSuspend(Object v) {
        Object obj;
        this.valueField = v;
        // Setting the sign bit of the label marks the call as a resumption, which the Kotlin
        // coroutine state machine tests before clearing the bit.
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        obj = JsonTreeReader.readObject(this.owner, null, this);
        return obj;
    }
}
