/*
 * Builds the account badge list from a cached JSON config, gated by the badged-carousel flag.
 * Badge names listed for this Android package are resolved against the config's badge
 * specifications.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withContext

internal class PackageBadgesLoader(
    coroutineDispatchers: CoroutineDispatchers,
    private val context: Context,
    private val badgesStorage: BadgesStorage,
    private val flagsRepository: FlagRepository
) : BadgeInfoUseCase(coroutineDispatchers.ioDispatcher) {
    override suspend fun doWork(params: Unit): List<AccountBadge> {
        if (!flagsRepository.get(FeatureFlags.BADGED_CAROUSEL)) return emptyList()
        return loadBadges()
    }

    private suspend fun loadBadges(): List<AccountBadge> {
        val json = withContext(badgesStorage.contextProvider.ioContext) {
            badgesStorage.getCachedBadgesConfigJson()
        }
        if (json == null) return emptyList()
        // A parse failure also reports a corruption event and clears storage, so the bad cache is
        // not read again next time.
        val badgesConfig = try {
            AppPassportHolder.jsonParser.decodeFromString<GetBadgesSpecificationRequest.Result2>(json)
        } catch (e: ParseException) {
            // Cached config can't be parsed: report it and drop the cache
            badgesStorage.reporter.report(BadgesEvent.CacheCorruptedEvent)
            withContext(badgesStorage.contextProvider.ioContext) {
                badgesStorage.clear()
            }
            return emptyList()
        }

        // Only the first entry matching both platform and package counts; no match yields no
        // badges.
        val badgeNamesList = badgesConfig.appsConfiguration.find {
            it.platform == "android" && it.packageName == context.packageName
        }?.badges ?: emptyList()

        // If two specifications share a name, associateBy keeps the last one.
        val badgesMap = badgesConfig.badgesSpecification.associateBy(GetBadgesSpecificationRequest.BadgeSpecificationItem::name)

        // Output keeps the app entry's name order and drops names without a specification, e.g.
        // [a, x] with only a specified gives [a].
        return badgeNamesList.mapNotNull {
            badgesMap[it]?.toAccountBadge()
        }
    }

    private fun GetBadgesSpecificationRequest.BadgeSpecificationItem.toAccountBadge(): AccountBadge {
        return AccountBadge(
            name = name,
            strings = strings,
            lightIcons = icons.mapValues { it.value.light },
            darkIcons = icons.mapValues { it.value.dark }
        )
    }
}
