/*
 * Finds the class descriptor for a Java class by one of two routes. A nested class is looked up by
 * name in the member scope of its outer class, which is resolved recursively. A top-level class is
 * looked up in the package fragment named by the parent of its fully qualified name. Either route
 * yields null when any step finds nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassResolver2 {
    public final lg4 resolver;

    public ClassResolver2(lg4 resolver) {
        this.resolver = resolver;
    }

    public final xs0 resolveClass(i24 javaClass) {
        n93 fqName = javaClass.e();
        if (fqName != null) {
            javaClass.I();
        }
        jk6 classInfo = javaClass.m();
        xs0 result = null;
        if (classInfo != null) {
            // a nested class is looked up in the scope of its resolved outer class
            xs0 outerClass = resolveClass(classInfo);
            up6 outerScope;
            if (outerClass != null) {
                outerScope = outerClass.R();
            } else {
                outerScope = null;
            }
            st0 classifier;
            if (outerScope != null) {
                classifier = outerScope.e(javaClass.getName(), cd5.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // A classifier found in the outer scope that is not an xs0 is dropped, and null is
            // returned.
            return classifier instanceof xs0 ? (xs0) classifier : result;
        }
        if (fqName == null) {
            return null;
        }
        n93 parentName = fqName.e();
        Intrinsics.checkNotNullExpressionValue(parentName, "fqName.parent()");
        kg4 packageFragment = kw0.R(this.resolver.b(parentName));
        if (packageFragment != null) {
            mg4 packageScope = packageFragment.j.d;
            result = packageScope.v(javaClass.getName(), javaClass);
        }
        return result;
    }
}
