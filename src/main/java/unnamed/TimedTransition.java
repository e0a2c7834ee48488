/*
 * Transition from a source to a target over a fixed positive duration. The Factory builds one only
 * when the target is a gr7 whose c is not 1; otherwise it returns a qd5 for the pair. a() packs
 * the source's d(), the target's a() and b().C, the duration and the reversed flag into a b71. It
 * then hands the b71 to the source's a for gr7 targets or c for zq2 targets.
 */
package unnamed;

public final class TimedTransition implements a08 {
    public final e08 source;
    public final os3 target;
    public final int durationMillis;
    public final boolean reversed;

    public TimedTransition(e08 source, os3 target, int durationMillis, boolean reversed) {
        this.source = source;
        this.target = target;
        this.durationMillis = durationMillis;
        this.reversed = reversed;
        // Although the fields are set first, the exception stops construction, so no instance with
        // a zero or negative duration is ever returned.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void a() {
        e08 source = this.source;
        os3 target = this.target;
        boolean isLayerTarget;
        // The fifth argument is true unless the target is a gr7 with g set. For example, a zq2
        // target always passes true.
        b71 state = new b71(source.d(), target.a(), target.b().C, durationMillis,
                !(isLayerTarget = target instanceof gr7) || !((gr7) target).g, reversed);
        if (isLayerTarget) {
            source.a(state);
        } else if (target instanceof zq2) {
            source.c(state);
        }
    }

    public static final class Factory implements a08.a {
        public final int durationMillis;
        public final boolean reversed;

        // Bit 0 of defaultsMask selects the default duration of 100 ms.
        public Factory(int durationMillis, int defaultsMask) {
            if ((defaultsMask & 1) != 0) {
                durationMillis = 100;
            }
            this.durationMillis = durationMillis;
            // Every transition built by this factory is non-reversed.
            reversed = false;
            if (!(durationMillis > 0)) {
                throw new IllegalArgumentException("durationMillis must be > 0.");
            }
        }

        public Factory() {
            // Mask 3 has bit 0 set, so the 0 passed in is replaced by 100 ms and the duration
            // check passes.
            this(0, 3);
        }

        @Override
        public final a08 a(e08 source, os3 target) {
            // Non-gr7 targets, and gr7 targets with c equal to 1, both fall back to qd5 instead of
            // a timed transition.
            if (!(target instanceof gr7)) {
                return new qd5(source, target);
            }
            if (((gr7) target).c == 1) {
                return new qd5(source, target);
            }
            return new TimedTransition(source, target, durationMillis, reversed);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Factory) {
                Factory factory = (Factory) other;
                return durationMillis == factory.durationMillis && reversed == factory.reversed;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the same two fields as equals, with the Boolean hash constants for the flag.
            // For example, 100 ms not reversed gives 100 * 31 + 1237 = 4337.
            return durationMillis * 31 + (reversed ? 1231 : 1237);
        }
    }
}
