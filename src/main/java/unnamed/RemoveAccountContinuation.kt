/*
 * Handles removal only by passing the account name to the helper's tombstone manager.
 */
package unnamed

class RemoveAccountContinuation(
    private val helper: AndroidAccountManagerHelper,
    private val accountName: String
) {

    suspend fun remove() {
        helper.masterTokenTombstoneManager.onAccountRemoved(accountName)
    }
}
