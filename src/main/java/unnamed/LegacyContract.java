/*
 * A deprecated interface that combines ServiceContract and ContractMarker and adds no members.
 */
package unnamed;

@Deprecated
public interface LegacyContract extends ServiceContract, ContractMarker {
}
