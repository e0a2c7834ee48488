/*
 * Answers type lookups from five maps keyed by fb4 and can replay all of their entries into a
 * visitor. F0 builds a value from the f51 stored for a class, given type-argument values. H0
 * resolves by base class and string name, first from a nested map and then from a per-class
 * fallback function. I0 resolves by base class and the value's own runtime class, first from a
 * nested map and then from a fallback function. v0 walks all the maps and passes each entry to the
 * matching method of mp.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class r27 extends sm {
    public final Map<fb4<?>, f51> b;
    public final Map<fb4<?>, Map<fb4<?>, ad4<?>>> c;
    public final Map<fb4<?>, Function1<?, x27<?>>> d;
    public final Map<fb4<?>, Map<String, ad4<?>>> e;
    public final Map<fb4<?>, Function1<String, hk1<?>>> f;

    public r27() {
        super();
        // All five fields are assigned the same do2.a object through unchecked casts, so every
        // lookup and iteration below reads that one map.
        do2 a1 = do2.a;
        b = a1;
        c = (Map<fb4<?>, Map<fb4<?>, ad4<?>>>) (Map) b;
        d = (Map<fb4<?>, Function1<?, x27<?>>>) (Map) c;
        e = (Map<fb4<?>, Map<String, ad4<?>>>) (Map) d;
        f = (Map<fb4<?>, Function1<String, hk1<?>>>) (Map) e;
    }

    @Override
    public final <T> ad4<T> F0(fb4<T> fb, List<? extends ad4<?>> typeArgumentsSerializers) {
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        f51 f = b.get(fb);
        ad4 ad = null;
        ad4 ad1;
        if (f == null) {
            ad1 = null;
        } else {
            // Null when no f51 is stored for the class. The result is returned only if it is an
            // ad4.
            ad1 = f.a(typeArgumentsSerializers);
        }
        return ad1 instanceof ad4 ? ad1 : ad;
    }

    @Override
    public final hk1 H0(String s, fb4 baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Map map = e.get(baseClass);
        hk1 hk = null;
        ad4 ad;
        if (map == null) {
            ad = null;
        } else {
            // Step one: the nested map for baseClass is indexed by the name s. A missing map, a
            // missing name or a non-ad4 value falls through to the fallback function.
            ad = (ad4) map.get(s);
        }
        if (!(ad instanceof ad4)) {
            ad = null;
        }
        if (ad != null) {
            return ad;
        }
        Object o = f.get(baseClass);
        Function1 function;
        // The stored object is used as a function only if j38.e(1, o) accepts it. Otherwise the
        // method returns null.
        if (j38.e(1, o)) {
            function = (Function1) o;
        } else {
            function = null;
        }
        return function != null ? (hk1) function.invoke(s) : hk;
    }

    @Override
    public final x27 I0(Object value, fb4 baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Intrinsics.checkNotNullParameter(value, "value");
        // The value must be an instance of the class that na1.u derives from baseClass. Otherwise
        // the method returns null without consulting any map.
        boolean instance = na1.u(baseClass).isInstance(value);
        x27 x = null;
        if (!instance) {
            return null;
        }
        Map map = c.get(baseClass);
        ad4 ad;
        if (map == null) {
            ad = null;
        } else {
            // The inner key is computed by hl6.a from the value's runtime class, not from
            // baseClass. A hit is kept only if it is an x27.
            ad = (ad4) map.get(hl6.a(value.getClass()));
        }
        if (!(ad instanceof x27)) {
            ad = null;
        }
        if (ad != null) {
            return ad;
        }
        Object o = d.get(baseClass);
        Function1 function;
        if (j38.e(1, o)) {
            function = (Function1) o;
        } else {
            function = null;
        }
        return function != null ? (x27) function.invoke(value) : x;
    }

    @Override
    public final void v0(mp5 mp) {
        for (Map.Entry entry : b.entrySet()) {
            fb4 key = (fb4) entry.getKey();
            f51 value = (f51) entry.getValue();
            // f51.a entries go to mp.a, and f51.b entries go to mp.c with a null second argument.
            // Other f51 kinds are skipped.
            if (value instanceof f51.a) {
                mp.a(key);
                continue;
            }
            if (value instanceof f51.b) {
                mp.c(key, null);
            }
        }
        for (Map.Entry entry : this.c.entrySet()) {
            fb4 key = (fb4) entry.getKey();
            for (Map.Entry entry1 : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                mp.f(key, (fb4) entry1.getKey(), (ad4) entry1.getValue());
            }
        }
        for (Map.Entry entry : d.entrySet()) {
            fb4 key = (fb4) entry.getKey();
            Function1 value = (Function1) entry.getValue();
            // Each fallback function passes through j38.d(1, value) before reaching mp. The d map
            // goes to mp.h and the f map goes to mp.g.
            j38.d(1, value);
            mp.h(key, value);
        }
        for (Map.Entry entry : f.entrySet()) {
            fb4 key = (fb4) entry.getKey();
            Function1 value = (Function1) entry.getValue();
            j38.d(1, value);
            mp.g(key, value);
        }
    }
}
