/*
 * Abstract base that turns a gr1 value into a result by dispatching on its concrete subtype.
 * resolve tests the subtypes in a fixed order and sends each to a per-type hook. Most hooks just
 * null-check their arguments and fall back to the generic resolveDiv, while gr1.f goes to the
 * abstract resolveF. Subclasses supply resolveDiv, resolveF and the other abstract members, and
 * any per-type hook can be overridden to handle that kind on its own. checkSubscriberCount checks
 * that a subscriber array matches getParallelism.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import java.util.Collection;

public abstract class DivResolverBase implements qd {
    public DivResolverBase() {
    }

    /**
     * The ht argument is ignored; neither constructor stores anything.
     */
    public DivResolverBase(ht ht) {
    }

    public abstract Object resolveDiv(gr1 gr1Var, ty2 ty2Var);

    public abstract void replaceMember(wi0 first, wi0 second);

    @WorkerThread
    public abstract boolean isAvailableInBackground();

    @MainThread
    public abstract boolean isSafeToShow(t97 t97Var);

    public abstract String getLogId();

    public abstract int getParallelism();

    public abstract y78 createStore(ne4 ne4Var);

    public abstract Object resolveF(gr1.f fVar, ty2 ty2Var);

    public abstract void release(wi0 member);

    public abstract void subscribeAll(vq7[] vq7VarArr);

    /**
     * Fails on a null member and then hands the collection to member.B0 as it is; the collection
     * itself is not null-checked.
     */
    public void bindMember(wi0 member, Collection collection) {
        Intrinsics.checkNotNullParameter(member, "member");
        member.B0(collection);
    }

    /**
     * Returns true only when the array length equals getParallelism(). Otherwise every subscriber
     * first receives mo2.INSTANCE through b and then one shared IllegalArgumentException through
     * onError, so none is left waiting. For example, parallelism 4 with 3 subscribers gives a
     * message built from 4 and 3, and the result is false.
     */
    public boolean checkSubscriberCount(vq7[] subscribers) {
        int parallelism = getParallelism();
        if (subscribers.length == parallelism) {
            return true;
        }
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(CryptoAndSocialHelpers.buildMessage("parallelism = ", parallelism, ", subscribers = ").append(subscribers.length).toString());
        for (vq7 vq7Var : subscribers) {
            vq7Var.b(mo2.INSTANCE);
            vq7Var.onError(illegalArgumentException);
        }
        return false;
    }

    /**
     * Default hook pattern shared by the other resolveX methods: null checks, then resolveDiv.
     * Overriding one of them changes how only that subtype is resolved.
     */
    public Object resolveB(gr1.b data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveC(gr1.c data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveD(gr1.d data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveE(gr1.e data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveG(gr1.g data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveJ(gr1.j data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveL(gr1.l data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveN(gr1.n data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveO(gr1.o data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    public Object resolveP(gr1.p data, ty2 resolver) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return resolveDiv(data, resolver);
    }

    /**
     * Only one hook runs per call. gr1.h, m, i, k and q have no hook and go straight to
     * resolveDiv, and gr1.f is the only subtype routed to an abstract method besides resolveDiv. A
     * gr1 of any other subtype throws e01.
     */
    public Object resolve(gr1 div, ty2 resolver) {
        Object resolveO;
        Intrinsics.checkNotNullParameter(div, "div");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        if (div instanceof gr1.p) {
            resolveO = resolveP((gr1.p) div, resolver);
        } else if (div instanceof gr1.g) {
            resolveO = resolveG((gr1.g) div, resolver);
        } else if (div instanceof gr1.e) {
            resolveO = resolveE((gr1.e) div, resolver);
        } else if (div instanceof gr1.l) {
            resolveO = resolveL((gr1.l) div, resolver);
        } else if (div instanceof gr1.b) {
            resolveO = resolveB((gr1.b) div, resolver);
        } else if (div instanceof gr1.f) {
            resolveO = resolveF((gr1.f) div, resolver);
        } else if (div instanceof gr1.d) {
            resolveO = resolveD((gr1.d) div, resolver);
        } else if (div instanceof gr1.j) {
            resolveO = resolveJ((gr1.j) div, resolver);
        } else if (div instanceof gr1.o) {
            resolveO = resolveO((gr1.o) div, resolver);
        } else if (div instanceof gr1.n) {
            resolveO = resolveN((gr1.n) div, resolver);
        } else if (div instanceof gr1.c) {
            resolveO = resolveC((gr1.c) div, resolver);
        } else if (div instanceof gr1.h) {
            resolveO = resolveDiv((gr1.h) div, resolver);
        } else if (div instanceof gr1.m) {
            resolveO = resolveDiv((gr1.m) div, resolver);
        } else if (div instanceof gr1.i) {
            resolveO = resolveDiv((gr1.i) div, resolver);
        } else if (div instanceof gr1.k) {
            resolveO = resolveDiv((gr1.k) div, resolver);
        } else {
            if (!(div instanceof gr1.q)) {
                throw new e01();
            }
            resolveO = resolveDiv((gr1.q) div, resolver);
        }
        return resolveO;
    }
}
