package unnamed

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid

// Orders accounts by the number of their badges, most first
internal class AccountsByCountComparator(
    val accountsByUid: Map<Uid, List<Badge>>,
) : Comparator<MasterAccount> {
    override fun compare(a: MasterAccount, b: MasterAccount): Int {
        // Arguments are swapped so larger counts sort first. Uids missing from the map count as
        // zero badges.
        return compareValues(
            accountsByUid[b.uid]?.size ?: 0,
            accountsByUid[a.uid]?.size ?: 0
        )
    }
}
