/*
 * Removes the account named by a DeletedAccountAuth action and turns the outcome into
 * LoginAction.OnResult. createFlow wraps the actions in a filter that drives this.
 */
package unnamed

internal class DeleteAccountPipeline(
    private val accountsRetriever: AccountsRetriever,
    private val deleteAccountUseCase: RemoveAccountUseCase
) : ActionProducer<LoginAction> {

    /**
     * getOrThrow rethrows inside runCatching, so any failure, including no account for the uid,
     * becomes AuthResult.Exception. Success becomes AuthResult.Idle.
     */
    suspend fun LoginAction.DeletedAccountAuth.deleteAccount() = runCatching {
        deleteAccountUseCase.run(
            accountsRetriever.retrieve().findAccount(uid) ?: throw MasterTokenMissingException()
        ).getOrThrow()
    }.exceptionOrNull()?.let { exception ->
        LoginAction.OnResult(
            state = AuthResult.Exception(e = exception)
        )
    } ?: LoginAction.OnResult(AuthResult.Idle)

    override fun createFlow(actions: ActionsFlow): Flow2 {
        val filter = ActionsFilter(actions)
        return DeleteAccountFlow(filter, this)
    }
}
