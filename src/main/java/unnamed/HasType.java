/*
 * SyncListener that also reports an ObjectType through getType.
 */
package unnamed;

public interface HasType extends SyncListener {
    ObjectType getType();
}
