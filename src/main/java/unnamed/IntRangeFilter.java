/*
 * Returns variant when the version in a VersionInfo state is below major.minor, and null
 * otherwise. Each part is compared as the Integer that yz2.f returns, or 0 when it returns null,
 * and minor is only looked at when the majors are equal. For major 5 and minor 2, states 4.9 and
 * 5.1 give variant, while 5.2 and 6.0 give null. A state that is not a VersionInfo throws
 * ClassCastException.
 */
package unnamed;

import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

public final class IntRangeFilter extends Checker {
    public final int major;
    public final int minor;
    public final VariableExpression variant;

    public IntRangeFilter(int major, int minor, VariableExpression variant) {
        this.major = major;
        this.minor = minor;
        this.variant = variant;
    }

    @Override
    public final VariableExpression match(DivResolverBase state) {
        VersionInfo cs = (VersionInfo) state;
        String s = cs.major;
        Integer i = yz2.f(s);
        int v1 = i != null ? i : 0;
        int q = major;
        if(v1 > q) {
            return null;
        }
        if(v1 == q) {
            String s1 = cs.minor;
            Integer i1 = yz2.f(s1);
            int AbstractObservableWithUpstream = i1 != null ? i1 : 0;
            int r = minor;
            if(AbstractObservableWithUpstream < r) {
            }
            else {
                return null;
            }
        }
        return variant;
    }

}
