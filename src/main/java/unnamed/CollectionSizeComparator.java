/*
 * Orders child accounts by how many badges they carry. An element that is not AccountBadges, or
 * whose badge list is null, counts as zero, and the two counts are compared with the second
 * element's count passed first.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class CollectionSizeComparator<T> implements Comparator {
	@Override
	public final int compare(Object first, Object second){
		ChildAccounts secondAccounts = (ChildAccounts) second;
		ChildAccounts.AccountBadges firstBadges = null;
		ChildAccounts.AccountBadges secondBadges;
		if (secondAccounts instanceof ChildAccounts.AccountBadges) {
			secondBadges = (ChildAccounts.AccountBadges) secondAccounts;
		} else {
			secondBadges = null;
		}

		int firstSize = 0;
		List<Badge> secondList;
		int secondSize;
		if (secondBadges != null && (secondList = secondBadges.badges) != null) {
			secondSize = secondList.size();
		} else {
			secondSize = 0;
		}

		Integer secondCount = secondSize;
		ChildAccounts firstAccounts = (ChildAccounts) first;
		if (firstAccounts instanceof ChildAccounts.AccountBadges) {
			firstBadges = (ChildAccounts.AccountBadges) firstAccounts;
		}

		if (firstBadges != null) {
			List<Badge> firstList = firstBadges.badges;
			if (firstList != null) {
				firstSize = firstList.size();
			}
		}

		// Second before first reverses the argument order: sizes 2 (first) and 5 (second) are
		// compared as compareNullable(5, 2).
		return CommonUtils.compareNullable(secondCount, firstSize);
	}
}
