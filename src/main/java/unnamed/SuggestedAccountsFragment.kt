/*
 * Shows the suggested accounts as a list, or a message when there are none, and sends the user on
 * through the reg router. onCreate loads the suggestions and the image client. onViewCreated sets
 * the visibility of the list, buttons, legal text and mailing checkbox. AccountsAdapter binds each
 * suggestion into an AccountViewHolder. Every route, whether from the two buttons or a tapped row,
 * takes its track from getTrackWithMailingChoice, so the checkbox state settled in onViewCreated
 * reaches every exit. Routing failures come back through lambdas that post an EventError.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.yandex.passport.R
import com.yandex.passport.common.resources.DrawableResource
import com.yandex.passport.common.resources.StringResource
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.response.AccountSuggestResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.legacy.UiUtil
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Fragment that lets the user choose one of the suggested accounts
 */
class SuggestedAccountsFragment : BaseDomikFragment() {

    /**
     * Set in onCreate from the arguments; every later method reads it, so it must not be touched
     * before onCreate runs.
     */
    lateinit var suggestedAccounts: AccountSuggestResult
    lateinit var recycler: RecyclerView
    /**
     * Assigned in onCreate, before any AccountViewHolder is built, because each holder passes it
     * to its AvatarController and the adapter uses it to start avatar loads.
     */
    lateinit var imageLoadingClient: BitmapLoaderFactory
    /**
     * Assigned in onViewCreated and read by getTrackWithMailingChoice, so clicks are only handled
     * correctly once the view has been created.
     */
    lateinit var checkBoxUnsubscribeMailing: CheckBox

    override fun createViewModel(component: PassportProcessGlobalComponent): LoadingViewModel {
        return passport().newAccountSuggestionsViewModel()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // arguments can't be null
        suggestedAccounts = requireArguments().getParcelable<Parcelable>("suggested_accounts")!! as AccountSuggestResult
        imageLoadingClient = PassportComponentProvider.get().imageLoadingClient
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val designProvider = passport().domikDesignProvider
        // The layout id comes from the design provider's s, not from a fixed resource.
        val layoutId: Int = designProvider.s
        return inflater.inflate(layoutId, group, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        recycler = view.findViewById(R.id.recycler)
        val textMessage = view.findViewById<TextView>(R.id.text_message)
        val spaceTop = view.findViewById<Space?>(R.id.space_top)
        val buttonOtherAccount = view.findViewById<View>(R.id.button_other_account_multiple_mode)
        val addAccountTextView = view.findViewById<TextView>(R.id.text_add_account)
        addAccountTextView.setText(R.string.passport_account_suggest_create_account)
        // The cast relies on createViewModel having produced an AccountSuggestionsViewModel; any
        // other view model would throw ClassCastException here.
        val regRouter = (commonViewModel as AccountSuggestionsViewModel).regRouter
        val currentTrack = currentTrack as RegTrack

        val suggestedAccounts = suggestedAccounts
        val containsPortal = suggestedAccounts.b.contains(AccountSuggestResult.c.PORTAL)
        val containsNeoPhonish = suggestedAccounts.b.contains(AccountSuggestResult.c.NEO_PHONISH)

        val canReauthandRegister = regRouter.flagRepository.get(PassportFlags.NEO_PHONISH_REGISTRATION)
        val registrationIsDisabled = !currentTrack.f.d.b(AuthByCookieDisablingStrategy.LITE)
        // Turbo tracks never get the register option. Example: a non-turbo track whose b holds
        // only NEO_PHONISH, with the flag on but currentTrack.f.d.b(LITE) false, gives
        // registrationIsDisabled true and so no option. Adding PORTAL to b would turn the option
        // on.
        val showRegisterOption = !(currentTrack.o == RegTrack.b.TURBO_AUTH_AUTH || currentTrack.o == RegTrack.b.TURBO_AUTH_REG) &&
                (containsNeoPhonish && canReauthandRegister && !registrationIsDisabled || containsPortal)
        // With no suggestions only buttonNext can offer the next step; with suggestions the list
        // is shown and buttonOtherAccount offers it instead. Both depend on showRegisterOption,
        // and both lead to showAuthChoice.
        if (suggestedAccounts.a.isEmpty()) {
            textMessage.setText(R.string.passport_account_suggest_empty_text)
            recycler.visibility = View.GONE
            buttonNext.visibility = if (showRegisterOption) View.VISIBLE else View.GONE
            spaceTop?.visibility = View.VISIBLE
            buttonOtherAccount.visibility = View.GONE
        } else {
            textMessage.setText(R.string.passport_account_suggest_multiple_text)
            buttonNext.visibility = View.GONE
            textMessage.visibility = View.VISIBLE
            recycler.visibility = View.VISIBLE
            spaceTop?.visibility = View.GONE
            // The layout manager and adapter are only set when there are items to show, so an
            // empty result never creates an adapter.
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = AccountsAdapter(suggestedAccounts.a)
            buttonOtherAccount.visibility = if (showRegisterOption) View.VISIBLE else View.GONE
        }

        // to read text message automatically
        textMessage?.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
        textMessage?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        // The reporter gets the track's o here, before any click handler below can report.
        statefulReporter.d = currentTrack.o
        UiUtil.e(view)
        // Both buttons share showAuthChoice, so at most one of them is visible at a time, as set
        // above.
        buttonOtherAccount.setOnClickListener { showAuthChoice() }
        buttonNext.setOnClickListener { showAuthChoice() }

        val viewLegal = view.findViewById<TextView>(R.id.text_legal)
        checkBoxUnsubscribeMailing = view.findViewById(R.id.checkbox_unsubscribe_mailing)
        // The legal text is hidden whenever the track's t is true.
        viewLegal.visibility = if ((currentTrack as RegTrack).t) View.GONE else View.VISIBLE

        val subscriptionShowStyle = (currentTrack as RegTrack).u
        val needShowNsl = flagRepository.get(PassportFlags.UNSUBSCRIBE_MAILING_CHECKBOX)
        // The checkbox shows only when the flag is on and the track's u equals 1; any other u,
        // such as 0 or 2, hides it.
        checkBoxUnsubscribeMailing.visibility =
            if (needShowNsl && subscriptionShowStyle == 1) View.VISIBLE else View.GONE
        // Runs after the flag check and overrides it: whenever accounts are suggested, the
        // checkbox stays hidden and the track's status is kept.
        if (suggestedAccounts.a.isNotEmpty()) {
            checkBoxUnsubscribeMailing.visibility = View.GONE
        }
    }

    /**
     * Returns false for every error code.
     */
    override fun isErrorHandled(errorCode: String) = false

    /**
     * Reports stage 12 with the suggestion count as a string; for example, three suggestions send
     * "count" to "3".
     */
    override fun reportShown() = statefulReporter.g(12, mapOf("count" to suggestedAccounts.a.size.toString()))

    /**
     * Unsubscribe mailing status: the track's own when the checkbox is hidden, 2 when it is
     * checked, 3 otherwise.
     */
    fun getTrackWithMailingChoice(): RegTrack {
        // The chosen status is passed to the track's O, and whatever O returns is the track used
        // for routing.
        return (currentTrack as RegTrack).O(
            when {
                // Visibility is checked first, so a hidden checkbox keeps the track's status even
                // if it is still checked.
                checkBoxUnsubscribeMailing.visibility != View.VISIBLE -> {
                    (currentTrack as RegTrack).u // checkbox was hidden
                }
                checkBoxUnsubscribeMailing.isChecked -> {
                    2
                }
                else -> {
                    3
                }
            }
        )
    }

    /**
     * Records the not-my-account choice before routing, so the events are sent even if routing
     * fails.
     */
    fun showAuthChoice() {
        statefulReporter.d(12, 6)
        statefulReporter.h(SuggestionEvent.notMyAccount)
        val regRouter = passport().regRouter
        val trackWithMailingChoice = getTrackWithMailingChoice()
        regRouter.routeToAuthMethods(
            trackWithMailingChoice,
            suggestedAccounts,
            (commonViewModel as AccountSuggestionsViewModel).navigationEvent
        ) {
            // This lambda is handed to routeToAuthMethods; when it runs is up to that router, and
            // it only surfaces an EventError.
            postError(EventError("no auth methods"))
        }
    }

    /**
     * A holder is reused for different positions; onBindViewHolder resets its suggestedAccount,
     * images and pending avatar load each time.
     */
    inner class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: CircleImageView
        val primaryNameView: TextView
        val secondaryNameView: TextView
        val socialIconView: ImageView
        val avatarController: AvatarController
        /**
         * Kept so that a pending avatar load can be disposed when the holder is bound to another
         * item.
         */
        var avatarLoadingDisposable: Disposable? = null
        /**
         * Null until the first onBindViewHolder; the click listener reads it at click time, so it
         * always acts on the item currently bound.
         */
        var suggestedAccount: AccountSuggestResult.SuggestedAccount? = null

        init {
            avatarView = view.findViewById(R.id.image_avatar)
            primaryNameView = view.findViewById(R.id.text_primary_display_name)
            secondaryNameView = view.findViewById(R.id.text_secondary_display_name)
            socialIconView = view.findViewById(R.id.image_social)

            avatarController = AvatarController(
                view.findViewById(R.id.image_avatar),
                view.findViewById(R.id.image_avatar_background),
                imageLoadingClient
            )
            view.setOnClickListener {
                // A click on a holder that was never bound throws instead of routing with no
                // account.
                val result = suggestedAccount ?: throw RuntimeException("Unset suggestedAccount")
                statefulReporter.b(6)
                statefulReporter.h(SuggestionEvent.choosedAccount)
                val regRouter = passport().regRouter
                // The false argument and the error lambda are passed unchanged to
                // openSuggestedAccount; the lambda posts the failure it receives as an EventError.
                regRouter.openSuggestedAccount(
                    getTrackWithMailingChoice(),
                    result,
                    false,
                    (commonViewModel as AccountSuggestionsViewModel).navigationEvent
                ) {
                    postError(
                        EventError("can't open auth method", it)
                    )
                }
            }
        }
    }

    inner class AccountsAdapter(val items: List<AccountSuggestResult.SuggestedAccount>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AccountViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.passport_item_account,
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only AccountViewHolder is ever created by onCreateViewHolder, so this cast holds for
            // every holder the adapter binds.
            val accountHolder = holder as AccountViewHolder
            val suggestedAccount = items[position]

            accountHolder.suggestedAccount = suggestedAccount
            accountHolder.primaryNameView.text = suggestedAccount.d

            val socialProvider = suggestedAccount.h

            // An icon id of zero or less clears the social icon. If resolving the drawable throws,
            // the exception is swallowed and the icon is cleared as well.
            val bindSocialIcon: ((icon: Int) -> Unit) = { icon ->
                val socialIcon: DrawableResource? = if (icon > 0) {
                    try {
                        DrawableResource(icon).also {
                            DrawableResource.a(icon, ContextUtils.applicationContext())
                        }
                    } catch (exception: Throwable) {
                        null
                    }
                } else null
                accountHolder.socialIconView.setImageDrawable(
                    if (socialIcon == null) {
                        null
                    } else {
                        val context = ContextUtils.applicationContext()
                        DrawableResource.a(socialIcon.a, context)
                    }
                )
            }

            // a social account without a secondary name shows its provider
            val subtitle = suggestedAccount.e ?: if (suggestedAccount.g == 6) {
                socialProvider?.let { provider ->
                    StringResource.a(
                        when (provider.ordinal) {
                            0 -> R.string.passport_am_social_vk
                            1 -> R.string.passport_am_social_fb
                            2 -> R.string.passport_am_social_twitter
                            3 -> R.string.passport_am_social_ok
                            4 -> R.string.passport_am_social_mailru
                            5 -> R.string.passport_am_social_google
                            6 -> R.string.passport_am_social_esia
                            else -> -1
                        }
                    )
                }
            } else {
                suggestedAccount.b
            }

            accountHolder.secondaryNameView.text = subtitle
            // The previous load is disposed before a new one starts on this reused holder.
            accountHolder.avatarLoadingDisposable?.dispose()
            // The placeholder is set first, so a recycled holder does not show the previous
            // account's avatar while the new bitmap loads.
            accountHolder.avatarView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.passport_next_avatar_placeholder,
                    requireContext().theme
                )
            )
            val plusView = accountHolder.avatarController.view
            // The background is set on every bind, either the plus drawable when i is true or null
            // otherwise, so a recycled holder does not keep a stale badge.
            ViewCompat.setBackground(
                plusView, when {
                    suggestedAccount.i -> VectorDrawableCompat.create(
                        plusView.resources,
                        R.drawable.passport_ic_plus,
                        plusView.context.theme
                    )
                    else -> null
                }
            )
            // The first callback puts the loaded bitmap into the avatar view; the second does
            // nothing, so the placeholder stays unless a bitmap arrives.
            accountHolder.avatarLoadingDisposable =
                CallbackTask(imageLoadingClient.newLoader(suggestedAccount.c))
                    .subscribe({ accountHolder.avatarView.setImageBitmap(it) }, { })
            // Without a provider, or with an ordinal above 6, the id is -1, and bindSocialIcon
            // then clears the icon.
            bindSocialIcon(
                when (socialProvider?.ordinal) {
                    0 -> R.drawable.passport_social_roundabout_vk
                    1 -> R.drawable.passport_social_roundabout_fb
                    2 -> R.drawable.passport_social_roundabout_twitter
                    3 -> R.drawable.passport_social_roundabout_ok
                    4 -> R.drawable.passport_social_roundabout_mail
                    5 -> R.drawable.passport_social_roundabout_google
                    6 -> R.drawable.passport_social_roundabout_esia
                    else -> -1
                }
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }

    /**
     * The same 12 is passed to the reporter in reportShown and showAuthChoice.
     */
    override fun getStageId() = 12

    companion object {
        /**
         * canonicalName is non-null for this named top-level class, so the !! always passes.
         */
        val TAG: String = SuggestedAccountsFragment::class.java.canonicalName!!
    }
}
