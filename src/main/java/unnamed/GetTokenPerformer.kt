/*
 * Handles the get-token account method by reading the uid from the method, loading that account's
 * row and running the client-token use case. Every failure ends up as a failed Result rather than
 * being thrown out of `perform`.
 */
package unnamed

import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid

/**
 * Performs request for client token
 */
internal class GetTokenPerformer(
    val accountsRetriever: AccountsRetriever,
    val getClientTokenUseCase: GetClientTokenUseCase,
    val errorMapper: CoroutineUtils
) : RequestHandler<AccountMethod.GetTokenMethod> {

    override fun perform(method: AccountMethod.GetTokenMethod): Result<ClientToken> {
        return try {
            Result.success(getToken(UidParamReader(method).get()))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * A missing account raises `AccountNotFoundException` inside the block. Any failure captured
     * in the result is passed through `errorMapper` and thrown, and `perform` then wraps it in
     * `Result.failure`.
     */
    fun getToken(uid: Uid): ClientToken {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "getToken: uid=$uid", null)
        }

        val result = runBlockingCatchingFlat {
            val account = accountsRetriever.getAccountRowRepository()
                .getAccount(uid) ?: throw AccountNotFoundException(uid)

            getClientTokenUseCase.execute(account)
        }

        result.exceptionOrNull()?.let { throw errorMapper.toPassportException(it) }
        return result.getOrThrow()
    }
}
