/*
 * Three permission checks deciding whether an AccessTarget may be viewed, edited or removed.
 */
package unnamed;

public interface AccessPolicy {
    boolean canView(AccessTarget target);

    boolean canEdit(AccessTarget target);

    boolean canRemove(AccessTarget target);
}
