package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Обертка для привязки
 * {@link IBinder} для
 * {@link IInterface}
 */
public class BinderWrapper implements IInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the binder passed in, unchanged; a null binder stays null.
        return binder;
    }
}
