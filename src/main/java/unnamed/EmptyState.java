/*
 * Minimal state that holds only an active flag: a() reports it, e() always returns null, and
 * toString gives Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements xt3 {

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean a() {
        return this.active;
    }

    @Override
    public kd5 e() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
