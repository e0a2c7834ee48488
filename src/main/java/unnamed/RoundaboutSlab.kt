/*
 * Presenter that, on each bind, reports the listed accounts and their badges, places the inner
 * slab in either a bottom-sheet or a fullscreen container, processes the state on the default
 * dispatcher, and then binds the inner slab. The view factory builds a themed frame around the
 * view of this presenter's slot. performBind fills that slot with whichever container it chose, so
 * the frame shows the chosen container. Both containers' slots and this slot are re-filled on
 * every bind.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.avstaim.darkside.slab.SlotView
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.properties.AccountListProperties
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal class RoundaboutSlab(
    private val activity: BouncerActivity,
    private val innerSlab: InnerSlab,
    private val fullscreenUi: FullscreenUi,
    internal val bottomsheetUi: BottomSheetContainer,
    private val accountProcessing: CoroutineDependencies,
    internal val wishSource: WishSource,
    private val reporter: ValueSupplier3,
    private val badgesReporter: BadgeReporter
) : BindablePresenter<FrameLayout, BindingRoot<FrameLayout>, RoundaboutState>() {
    /**
     * One SlotView is created per presenter, and the view factory embeds it in the frame, so every
     * later insert into this slot changes what the frame shows.
     */
    internal val slot = SlabSlot(SlotView(activity))

    private val viewFactory = RoundaboutViewFactory(activity, this)

    override fun onAttach() {
        super.onAttach()
        reporter.reportEvent(RoundaboutEvent.Shown)
    }

    override fun getUi(): BindingRoot<FrameLayout> = viewFactory

    override suspend fun performBind(state: RoundaboutState) {
        val properties: AccountListProperties = state.parameters.loginProperties.accountListProperties
        val accounts = state.accounts
        // Both account kinds reduce to their uid as a string, and AccountBadges is unwrapped to
        // its inner account first, so uids follows the order of state.accounts.
        val uids = accounts.map { account ->
            when (account) {
                is ChildAccounts.ChildAccount -> account.uid.value.toString()
                is ChildAccounts.AccountBadges -> account.account.uid.value.toString()
            }
        }
        // Master accounts that are not already in the list, e.g. master uids [1,2,3] with listed
        // [2] give otherUids [1,3].
        val otherUids = reporter.accountsRetriever.retrieve().getMasterAccounts()
            .map { account: MasterAccount -> account.uid.value.toString() }
            .filterNot { it in uids }
        reporter.report(
            RoundaboutEvent.Accounts,
            StringFlag(uids),
            Filtered(uids.size),
            ExperimentOverride(otherUids),
            CountLimit(otherUids.size),
            BooleanFlag(properties.isInitial),
            StringFlag(properties.name),
            RequestParameter(properties.title),
            QueryParameter(1, properties.extra)
        )
        val badgeMap = accounts.filterIsInstance<ChildAccounts.AccountBadges>()
            .associate { it.account.uid.value.toString() to it.badges.map { badge -> badge.badgeType } }
        // Map plus lets the right-hand side win, so a uid present both with badges and as a plain
        // ChildAccount ends up with an empty badge list.
        val allAccounts =
            badgeMap + accounts.filterIsInstance<ChildAccounts.ChildAccount>().associate {
                it.uid.value.toString() to emptyList<BadgeType>()
            }
        val accountsEvents = allAccounts.entries.map { (uid, badges) ->
            BadgeInfoUseCase(
                uid,
                badges
            )
        }
        // The badge analytics event is built unconditionally but sent only when the badge reporter
        // is enabled.
        if (badgesReporter.isEnabled()) {
            sendAnalyticsEvent(badgesReporter.timestamp, BadgesEvent.Accounts, accountsEvents)
        }
        // The show mode picks which container hosts the inner slab
        when (properties.isInitial.ordinal) {
            // Bottom-sheet mode: the fullscreen container gets an empty UI, and tapping the sheet
            // root or swiping it away pushes a wish into wishSource.
            0 -> {
                fullscreenUi.slot.insert(UiSlab(EmptyUi(activity)))
                bottomsheetUi.slot.insert(innerSlab)
                slot.insert(UiSlab(bottomsheetUi))
                bottomsheetUi.root.onClick { wishSource.accept(Unit) }
                // The new scope reuses the caller's context, so the swipe watcher becomes a child
                // of the bind coroutine and is cancelled with it, while performBind continues
                // without waiting.
                CoroutineScope(coroutineContext).launch {
                    bottomsheetUi.dismissOnSwipe(wishSource)
                }
            }
            // Fullscreen mode mirrors the bottom-sheet case with the containers swapped; any other
            // ordinal leaves all slots as they were.
            1 -> {
                bottomsheetUi.slot.insert(UiSlab(EmptyUi(activity)))
                fullscreenUi.slot.insert(innerSlab)
                slot.insert(UiSlab(fullscreenUi))
            }
        }
        // Processing runs on the default dispatcher and finishes before the inner slab is bound,
        // so the inner slab binds only after processing.
        withContext(accountProcessing.coroutineDispatchers.getDefault()) {
            accountProcessing.process(state)
        }
        innerSlab.bind(state)
    }
}

internal class RoundaboutViewFactory(
    context: Context,
    private val root: RoundaboutSlab
) : LazyViewHolder2<FrameLayout>(context) {
    override fun LazyViewHolder2<*>.layout(): View {
        val frame = ViewGroupFrame(wrapWithTheme(0, this.ctx))

        // When the holder is also a ViewStub, it is handed the frame before any children are
        // added.
        if (this is ViewStub) {
            this.onRootCreated(frame)
        }

        // ViewCreator ignores the context and both ints, so this adds the slot's own SlotView
        // instance to the frame.
        val bindingFrameNode =
            ViewCreator(root.slot.view)(wrapWithTheme(0, frame.ctx), 0, 0)
        frame.addChild(bindingFrameNode)
        // Existing layout params are kept, and only a view without any gets match-parent in both
        // directions.
        bindingFrameNode.layoutParams = bindingFrameNode.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return frame
    }
}

internal class ViewCreator(
    private val view: View
) : (Context, Int, Int) -> View {
    /**
     * Returns the same stored view on every call, whatever the arguments.
     */
    override fun invoke(ctx: Context, first: Int, second: Int): View = view
}
