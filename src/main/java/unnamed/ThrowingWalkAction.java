/*
 * Wraps a file-walk error handler. It passes each failed file and its IOException to the wrapped
 * action. When the action answers TERMINATE, it ends the walk by throwing WalkTerminatedException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class ThrowingWalkAction extends Lambda implements Function2 {
    public final Function2<File, IOException, LoopSignal> action;

    public ThrowingWalkAction(Function2<? super File, ? super IOException, ? extends LoopSignal> tVar) {
        super(2);
        this.action = (Function2<File, IOException, LoopSignal>) tVar;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            File file = (File) obj;
            IOException iOException = (IOException) obj2;
            Intrinsics.checkNotNullParameter(file, "f");
            Intrinsics.checkNotNullParameter(iOException, "e");
            // Any other signal lets the walk go on, and Unit is returned.
            if (this.action.invoke(file, iOException) == LoopSignal.TERMINATE) {
                throw new WalkTerminatedException(file);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, is rethrown unchanged; the call never returns,
            // and its return type only lets it follow throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves without wrapping.
        throw (T) thrown;
    }
}
