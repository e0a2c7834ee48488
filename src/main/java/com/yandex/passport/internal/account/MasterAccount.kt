/*
 * Declares what a stored account exposes as both a BaseAccount and a Parcelable: identity through
 * Uid and an Android Account, an optional master token, stash and account row, profile fields and
 * status flags. Many getters return nullable types, so callers must handle null results.
 */
package com.yandex.passport.internal.account

import android.accounts.Account
import android.os.Parcelable
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash
import unnamed.BaseAccount
import unnamed.ClientType
import unnamed.SocialProvider

interface MasterAccount : BaseAccount, Parcelable {

    fun getUid(): Uid

    fun getAccount(): Account

    fun getAccountName(): String?

    fun isLoginable(): Boolean

    fun getAccountRow(): AccountRow?

    fun getProvider(): SocialProvider?

    fun getMasterToken(): MasterToken?

    fun getStash(): Stash?

    fun getPartitions(): Partitions

    fun getTrackId(): String?

    val isPhoneConfirmed: Boolean

    fun hasPhone(): Boolean

    fun getNeoUid(): String?

    fun getFirstName(): String?

    fun getDisplayName(): String?

    fun getPhoneNumber(): String?

    fun getLogin(): String?

    fun getEmail(): String?

    fun getIndex(): Int

    /**
     * The conversion may yield null, so callers need a fallback.
     */
    fun toPassportAccount(): PassportAccountImpl?

    val isFromStorage: Boolean

    val isAvatarPresent: Boolean
    val avatarUrl: String

    val isFrozen: Boolean

    val isSocial: Boolean

    val isMailish: Boolean

    fun getLastAuthTimestamp(): Long

    fun getPersonalInfo(): ClientType
}
