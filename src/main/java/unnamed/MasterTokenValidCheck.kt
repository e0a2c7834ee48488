package unnamed

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.entities.Uid

// Looks up the account for [uid] and asks for its master token to be checked.
internal suspend fun IsMasterTokenValidPerformer.masterTokenValidCheck(uid: Uid): Result<Boolean> {
    // A missing account or master token throws instead of returning a failed Result.
    val account: ModernAccount = accountsRetriever.retrieve().getAccount(uid) ?: throw AccountNotFoundException(uid)
    val masterToken = account.masterToken.value ?: throw MasterTokenMissingException(uid)
    return masterTokenValidator.validate(masterToken).toResult()
}
