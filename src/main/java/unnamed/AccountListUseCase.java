/*
 * Arranges the accounts in Params into one list in which each parent account is followed by its
 * children. A child that also appears among the input accounts is shown as its badged
 * AccountBadges entry, not as a bare ChildAccount. execute picks one of two layouts from the
 * BADGED_CAROUSEL flag. Both layouts first pass each AccountBadges input through sortAccounts or
 * partitionAccount. These fill parent lists and a map keyed by (parent name, child uid), and each
 * parent is then expanded with its children from the name-keyed children map. The superclass
 * receives the IO dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.account.MasterAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountListUseCase extends BadgeInfoUseCase {

    /**
     * Read once per execute call to choose between the two layouts.
     */
    public final FlagRepository flagsRepository;

    public AccountListUseCase(CoroutineDispatchers coroutineDispatchers, FlagRepository flagsRepository) {
        // Java requires the super call first, so coroutineDispatchers is dereferenced before the
        // null check below; a null argument fails here with NullPointerException.
        super(coroutineDispatchers.getIoDispatcher());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(flagsRepository, "flagsRepository");
        this.flagsRepository = flagsRepository;
    }

    /**
     * Input to execute. accounts is the flat list to arrange. children maps a parent's
     * getAccountName() to that parent's child accounts, so a key that matches no parent name
     * attaches its children nowhere.
     */
    public static final class Params {
        public final List<ChildAccounts> accounts;
        public final Map<String, List<ChildAccounts.ChildAccount>> children;

        public Params(List<? extends ChildAccounts> accounts, Map<String, ? extends List<ChildAccounts.ChildAccount>> children) {
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            Intrinsics.checkNotNullParameter(children, "children");
            // Unchecked casts narrow the wildcard types; the given list and map references are
            // stored as they are.
            this.accounts = (List<ChildAccounts>) accounts;
            this.children = (Map<String, List<ChildAccounts.ChildAccount>>) (Map) children;
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.appendWithSuffix(new StringBuilder("Params(accounts=").append(this.accounts).append(", children="), this.children, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            List<ChildAccounts> otherAccounts = params.accounts;
            if (!Intrinsics.areEqual(this.accounts, otherAccounts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.children, params.children)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes 31 * accounts.hashCode() + children.hashCode() over the same two fields
            // that equals compares, so equal Params hash alike.
            return this.children.hashCode() + (this.accounts.hashCode() * 31);
        }
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        FlagKey flagKey = FeatureFlags.BADGED_CAROUSEL;
        ArrayList result;
        if (this.flagsRepository.get(flagKey).booleanValue()) {
            List<ChildAccounts> accounts = params.accounts;
            // Holds every top-level account, primary or secondary alike, because this one list is
            // passed as both targets below.
            ArrayList parents = new ArrayList<>();
            // Maps (parent name, child uid) to the badged entry of an input account found among
            // that parent's children.
            HashMap childBadges = new HashMap<>();
            Map<String, List<ChildAccounts.ChildAccount>> children = params.children;
            // Result of MapUtilsKt.toLinkedMap(children), used below to look up each parent's
            // children by account name; sortAccounts still receives the original map.
            LinkedHashMap childrenByName = MapUtilsKt.toLinkedMap(children);
            for (ChildAccounts account : accounts) {
                // Inputs of any other ChildAccounts type are skipped and appear in the output only
                // if a parent lists them as children.
                if (account instanceof ChildAccounts.AccountBadges) {
                    ChildAccounts.AccountBadges badges = (ChildAccounts.AccountBadges) account;
                    // An account with X() true is first matched against every parent's children;
                    // any other account goes straight into parents.
                    if (badges.account.X()) {
                        sortAccounts(children, badges, childBadges, parents, parents);
                    } else {
                        partitionAccount(badges, parents, parents);
                    }
                }
            }
            // Parents are ordered by AccountOrderComparator before children are attached, so each
            // parent's children follow it directly.
            ArrayList sortedParents = CollectionConversionsKt.toArrayList((Collection) CollectionConversionsKt.sortedWith(parents, new AccountOrderComparator<>()));
            result = new ArrayList<>();
            for (ChildAccounts.AccountBadges parent : (ArrayList<ChildAccounts.AccountBadges>) sortedParents) {
                result.add(parent);
                MasterAccount masterAccount = parent.account;
                ArrayList childItems = new ArrayList<>();
                // A parent with no entry under its name contributes only itself.
                List childList = (List) childrenByName.get(masterAccount.getAccountName());
                if (childList != null) {
                    for (ChildAccounts.ChildAccount child : (List<ChildAccounts.ChildAccount>) childList) {
                        // Example: parent "a" lists children with uids 5 and 7, and only uid 5 was
                        // among the inputs. Then the badged entry for 5 and the bare ChildAccount
                        // for 7 are collected and sorted with CollectionSizeComparator.
                        ChildAccounts.AccountBadges childBadge = (ChildAccounts.AccountBadges) childBadges.get(new TypedPair<>(masterAccount.getAccountName(), child.uid.b));
                        if (childBadge != null) {
                            childItems.add(childBadge);
                        } else {
                            childItems.add(child);
                        }
                    }
                }
                // Children are sorted within each parent only, never across parents.
                result.addAll((Collection) CollectionConversionsKt.sortedWith(childItems, new CollectionSizeComparator<>()));
            }
        } else {
            List<ChildAccounts> accounts = params.accounts;
            // Four parent lists: g0() of the account picks main or other, and l0() inside
            // partitionAccount picks primary or secondary.
            ArrayList mainPrimary = new ArrayList<>();
            ArrayList mainSecondary = new ArrayList<>();
            ArrayList otherPrimary = new ArrayList<>();
            ArrayList otherSecondary = new ArrayList<>();
            // Badged children are split by the g0() value of the child account itself, not of its
            // parent.
            HashMap mainChildBadges = new HashMap<>();
            HashMap otherChildBadges = new HashMap<>();
            Map<String, List<ChildAccounts.ChildAccount>> children = params.children;
            LinkedHashMap childrenByName = MapUtilsKt.toLinkedMap(children);
            for (ChildAccounts account : accounts) {
                if (account instanceof ChildAccounts.AccountBadges) {
                    ChildAccounts.AccountBadges badges = (ChildAccounts.AccountBadges) account;
                    MasterAccount masterAccount = badges.account;
                    if (masterAccount.g0()) {
                        if (masterAccount.X()) {
                            sortAccounts(children, badges, mainChildBadges, mainPrimary, mainSecondary);
                        } else {
                            partitionAccount(badges, mainPrimary, mainSecondary);
                        }
                    } else if (masterAccount.X()) {
                        sortAccounts(children, badges, otherChildBadges, otherPrimary, otherSecondary);
                    } else {
                        partitionAccount(badges, otherPrimary, otherSecondary);
                    }
                }
            }
            // Each call receives both maps, so a badged child is found under its parent whichever
            // group the parent belongs to.
            ArrayList mainPrimaryFlat = flattenAccounts(mainPrimary, mainChildBadges, otherChildBadges, childrenByName);
            ArrayList mainSecondaryFlat = flattenAccounts(mainSecondary, mainChildBadges, otherChildBadges, childrenByName);
            ArrayList otherPrimaryFlat = flattenAccounts(otherPrimary, mainChildBadges, otherChildBadges, childrenByName);
            // Combines the four flattened groups through nested merge calls; merge decides how the
            // groups are joined.
            result = CollectionConversionsKt.merge(flattenAccounts(otherSecondary, mainChildBadges, otherChildBadges, childrenByName), CollectionConversionsKt.merge(otherPrimaryFlat, CollectionConversionsKt.merge(mainSecondaryFlat, mainPrimaryFlat)));
        }
        // Returns the list directly without suspending; the continuation is not used.
        return result;
    }

    // Records the account under every parent that lists it as a child; otherwise files it as a top-level account.
    public static void sortAccounts(Map children, ChildAccounts.AccountBadges badges, HashMap result, ArrayList primaryAccounts, ArrayList secondaryAccounts) {
        // An account listed under two parents gets one map entry per parent, and it becomes
        // top-level only if no parent lists it.
        boolean foundAsChild = false;
        for (TypedPair pair : (List<TypedPair>) MapConversions.toPairList(children)) {
            String name = (String) pair.first;
            for (ChildAccounts.ChildAccount child : (Iterable<ChildAccounts.ChildAccount>) pair.second) {
                // Matching uses the uid alone: each listed child's uid.b is compared with the
                // account's Q().b.
                if (child.uid.b == badges.account.Q().b) {
                    MasterAccount primaryAccount = badges.account;
                    Long uid = primaryAccount.Q().b;
                    // A new AccountBadges with the same account and badge list is stored, and the
                    // parent name in the key keeps the entries for different parents apart.
                    result.put(new TypedPair<>(name, uid), new ChildAccounts.AccountBadges(primaryAccount, badges.badges));
                    foundAsChild = true;
                }
            }
        }
        if (!foundAsChild) {
            partitionAccount(badges, primaryAccounts, secondaryAccounts);
        }
    }

    /**
     * l0() picks the target: true adds to result, false to secondaryResults. Either way a new
     * AccountBadges wrapping the same account and badges is added.
     */
    public static void partitionAccount(ChildAccounts.AccountBadges badges, ArrayList result, ArrayList secondaryResults) {
        boolean primary = badges.account.l0();
        List<Badge> badgeList = badges.badges;
        MasterAccount account = badges.account;
        if (primary) {
            result.add(new ChildAccounts.AccountBadges(account, badgeList));
        } else {
            secondaryResults.add(new ChildAccounts.AccountBadges(account, badgeList));
        }
    }

    /**
     * For each parent in the given order, the parent is emitted first, then its children in the
     * listed order. A child found in result, or else in secondaryResults, is emitted at once as
     * its badged entry, while unbadged children are held back and appended afterwards, prioritized
     * ones first. Example: children [c1 plain, c2 badged, c3 prioritized] produce parent, c2, c3,
     * c1.
     */
    public static ArrayList flattenAccounts(ArrayList accounts, HashMap result, HashMap secondaryResults, LinkedHashMap children) {
        ArrayList flattened = new ArrayList<>();
        for (ChildAccounts.AccountBadges parent : (ArrayList<ChildAccounts.AccountBadges>) accounts) {
            flattened.add(parent);
            MasterAccount masterAccount = parent.account;
            ArrayList prioritizedChildren = new ArrayList<>();
            ArrayList otherChildren = new ArrayList<>();
            List childList = (List) children.get(masterAccount.getAccountName());
            if (childList != null) {
                for (ChildAccounts.ChildAccount child : (List<ChildAccounts.ChildAccount>) childList) {
                    // result is looked up before secondaryResults, so if both maps hold the key,
                    // the entry from result is used.
                    ChildAccounts.AccountBadges badges = (ChildAccounts.AccountBadges) result.get(new TypedPair<>(masterAccount.getAccountName(), child.uid.b));
                    if (badges != null) {
                        flattened.add(badges);
                        continue;
                    }
                    ChildAccounts.AccountBadges secondaryBadges = (ChildAccounts.AccountBadges) secondaryResults.get(new TypedPair<>(masterAccount.getAccountName(), child.uid.b));
                    if (secondaryBadges != null) {
                        flattened.add(secondaryBadges);
                        continue;
                    }
                    if (child.prioritized) {
                        prioritizedChildren.add(child);
                        continue;
                    }
                    otherChildren.add(child);
                }
            }
            flattened.addAll(prioritizedChildren);
            flattened.addAll(otherChildren);
        }
        return flattened;
    }
}
