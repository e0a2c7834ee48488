/*
 * Combines CallableMember and MemberOwner and declares no members of its own.
 */
package unnamed;

public interface CoroutineOwner extends CallableMember, MemberOwner {
}
