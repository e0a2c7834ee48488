/*
 * Holds a File given at construction, after calling z56.j on it. get returns that same object, c
 * reports its runtime class, a always returns 1, and recycle does nothing.
 */
package unnamed;

import java.io.File;

public final class r33 implements zp6 {
    public final Object a;

    public r33(File a) {
        z56.j(a);
        this.a = a;
    }

    @Override
    public final int a() {
        return 1;
    }

    @Override
    public final Class<File> c() {
        return (Class<File>) a.getClass();
    }

    @Override
    public final Object get() {
        return a;
    }

    @Override
    public final void recycle() {}
}
