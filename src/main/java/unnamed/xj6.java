/*
 * Pairs a k85 name, which is passed to wj6, with a Java Annotation; getAnnotation wraps that
 * annotation in a new vj6 on each call.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class xj6 extends wj6 implements z14 {
    public final Annotation b;

    public xj6(k85 name, Annotation b) {
        super(name);
        this.b = b;
    }

    @Override // unnamed.z14
    public final vj6 getAnnotation() {
        return new vj6(this.b);
    }
}
