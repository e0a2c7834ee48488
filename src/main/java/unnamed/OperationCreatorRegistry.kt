/*
 * Holds operation creators grouped by version number in insertion order, with currentVersion set
 * to the highest key once the object initialises.
 */
package unnamed

object OperationCreatorRegistry {
    val operationsByVersion: LinkedHashMap<Int, ArrayList<OperationCreator>> = LinkedHashMap()

    var currentVersion: Int = -1

    init {
        operationsByVersion[0] = arrayListOf(OrOperator)
        operationsByVersion[1] = arrayListOf(AndOperator)
        // Version 2 has no entry, so looking it up yields null, and iteration visits 0, 1, 3, 4.
        operationsByVersion[3] = arrayListOf(*arrayOf(
            GreaterOrEqualOperator,
            ChevronSeparator,
            VersionThreeOperator,
            LessThanOperator,
            NotEqualsOperator,
            VersionThreeSecondaryOperator,
            HasFilter,
            IncomingDirection,
            NotInOperator
        ))
        operationsByVersion[4] = arrayListOf(ItemsByMode)

        currentVersion = 4
    }
}
