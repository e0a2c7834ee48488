/*
 * Gets a code for a child account through its parent: the parent uid's environment selects the
 * client credentials, the parent's stored account supplies the master token, and both go with the
 * child uid into one request whose Result is returned unchanged.
 */
package unnamed

import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.Uid

class ChildCodeByParentUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val childCodeRequest: GetChildCodeByUidParentRequest,
    private val properties: AccountProperties,
    private val accountsRetriever: AccountsRetriever,
) : BaseCoroutineUseCase<ChildCodeByParentUseCase.Params, Code>(coroutineDispatchers.io) {

    data class Params(val childUid: Uid, val parentUid: Uid)

    override suspend fun execute(params: Params): Result<Code> {
        val env = params.parentUid.environment
        /**
         * Missing credentials or a missing parent account are thrown from execute rather than
         * returned as a failed Result; the child account is never looked up locally.
         */
        val credentials = properties.credentialsFor(env)
            ?: throw MissingCredentialsException(env)
        val account = accountsRetriever.accountRowRepository.findAccount(params.parentUid)
            ?: throw AccountNotFoundException(params.parentUid)
        val requestParams = GetChildCodeByUidParentRequest.Params(
            masterToken = account.masterToken,
            environment = env,
            credentials = credentials,
            childUid = params.childUid
        )

        return childCodeRequest.execute(requestParams)
    }
}
