/*
 * Concrete BaseEntity subclass that adds no members, so it behaves exactly like BaseEntity.
 */
package unnamed;

public class DefaultEntity extends BaseEntity {
}
