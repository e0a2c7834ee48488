/*
 * Debug screen that lists every feature flag under its section title, with its current value and
 * whether an override is stored. onCreate takes the experiment holders and the flag repository
 * from the process-global Passport component, wires the buttons to listeners and attaches
 * FlagsAdapter to the recycler. Each onResume redraws the experiments dump and calls refreshFlags,
 * which rebuilds the adapter's FlagWithValue list; FlagsAdapter turns each flag's type into a view
 * type and view holder. JsonArrayAdapter with ElementUi is a separate list editor, where tapping
 * an element's label swaps in an input whose text flows back to the label and to the adapter's
 * items.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.R
import com.yandex.passport.internal.Environment
import kotlinx.coroutines.launch
import org.json.JSONArray
import unnamed.BindingViewHolder
import unnamed.BooleanFlag
import unnamed.ClearCacheClickListener
import unnamed.Dimens
import unnamed.EnumFlagClickListener
import unnamed.EnumValueConverter
import unnamed.EnvironmentCheckedListener
import unnamed.ExperimentsFetcher
import unnamed.ExperimentsHolder
import unnamed.ExperimentsOverridesStorage
import unnamed.ExperimentsUpdater
import unnamed.FeatureFlags
import unnamed.FlagKey
import unnamed.FlagRepository
import unnamed.FlagTitle
import unnamed.FrameLayoutBuilder
import unnamed.IntFlag
import unnamed.IntFlagClickListener
import unnamed.InvalidValueException
import unnamed.LayoutUi
import unnamed.ListFlag
import unnamed.ListFlagClickListener
import unnamed.MoreButtonClickListener
import unnamed.NetworkUpdateClickListener
import unnamed.PassportComponentProvider
import unnamed.SectionTitleClickListener
import unnamed.SectionsVisibilityClickListener
import unnamed.StringBooleanConverter
import unnamed.StringFlagClickListener
import unnamed.ThemedContexts
import unnamed.UpdateKeyClickListener
import unnamed.ViewAttacher
import unnamed.onClick

class ExperimentsInternalTestActivity : AppCompatActivity() {
    /**
     * Created together with the activity, before onCreate runs. onCreate only attaches it to the
     * recycler, and refreshFlags fills it.
     */
    val adapter = FlagsAdapter()
    lateinit var experimentsDump: TextView
    lateinit var experimentKey: TextView
    lateinit var experimentValue: TextView
    lateinit var recycler: RecyclerView
    /**
     * These five fields are assigned at the start of onCreate, and reading any of them earlier
     * throws UninitializedPropertyAccessException. refreshFlags reads flagRepository and
     * experimentsOverrides, so it may only run after onCreate.
     */
    lateinit var experiments: ExperimentsHolder
    lateinit var experimentsUpdater: ExperimentsUpdater
    lateinit var experimentsFetcher: ExperimentsFetcher
    lateinit var experimentsOverrides: ExperimentsOverridesStorage
    lateinit var flagRepository: FlagRepository
    /**
     * Starts as PRODUCTION, so onCreate sets the environment toggle to checked.
     */
    var environment = Environment.PRODUCTION
    /**
     * Section visibility keyed by group title. A missing key means the section is shown, and
     * refreshFlags reads the map through getOrDefaultForSectionShow.
     */
    val sectionShow = mutableMapOf<String, Boolean>()
    var showSections = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val passportComponent = PassportComponentProvider.getPassportProcessGlobalComponent()
        experiments = passportComponent.experimentsHolder
        experimentsUpdater = passportComponent.experimentsUpdater
        experimentsFetcher = passportComponent.experimentsFetcher
        experimentsOverrides = passportComponent.experimentsOverrides
        flagRepository = passportComponent.flagRepository
        // The layout must be inflated before the findViewById calls below; otherwise they return
        // null and the non-null assignments fail.
        setContentView(R.layout.passport_inernal_test_activity)
        experimentsDump = findViewById(R.id.passport_experiments_dump)
        experimentKey = findViewById(R.id.passport_experiment_key)
        experimentValue = findViewById(R.id.passport_experiment_value)
        findViewById<View>(R.id.passport_experiments_update_key_button).setOnClickListener(
            UpdateKeyClickListener(this, 0)
        )
        val clearCacheButton: View = findViewById(R.id.passport_experiments_clear_cache_button)
        clearCacheButton.setOnClickListener(ClearCacheClickListener(this, 1))
        val toggleEnvironment: ToggleButton =
            findViewById(R.id.passport_experiments_environment_button)
        toggleEnvironment.setOnCheckedChangeListener(EnvironmentCheckedListener(this))
        // The listener is attached before isChecked is set. If the inflated toggle starts
        // unchecked, this assignment already fires EnvironmentCheckedListener.
        toggleEnvironment.isChecked = environment == Environment.PRODUCTION

        findViewById<View>(R.id.passport_experiments_network_update_button).setOnClickListener(
            NetworkUpdateClickListener(this, 0)
        )
        val viewById: Button = findViewById(R.id.button_more)
        val viewById2: ImageButton = findViewById(R.id.btn_experiments_shown_hidden)
        val viewById3: ViewGroup = findViewById(R.id.layout_more)
        viewById.setOnClickListener(MoreButtonClickListener(0, viewById3, viewById))
        viewById2.setOnClickListener(SectionsVisibilityClickListener(this, 0))

        recycler = findViewById(R.id.recycler_flags)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        // Fixed size declares that item changes never resize the recycler itself. With nested
        // scrolling off, the recycler does not dispatch nested scroll events to a scrolling
        // parent.
        recycler.setHasFixedSize(true)
        recycler.isNestedScrollingEnabled = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.passport_menu_experiments_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.experiments_reset_to_default) {
            // Removes every stored override. apply updates the in-memory preferences at once and
            // writes to disk later, so the refreshFlags call right after already sees no
            // overrides.
            experimentsOverrides.preferences.edit().clear().apply()
            refreshFlags()
        }
        // The superclass result is returned for every item, including the reset item handled
        // above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so experiments or overrides changed elsewhere appear
        // without recreating the activity.
        showExperimentsDump()
        refreshFlags()
    }

    /** A section is shown unless it was explicitly hidden. */
    private fun getOrDefaultForSectionShow(map: Map<String, Boolean>, key: String): Boolean =
        if (map.containsKey(key)) map.getValue(key) else true

    /**
     * Each group contributes its FlagTitle, followed by its flags only while the section is shown.
     * For example, with group A holding f1 and f2 and a hidden group B holding f3, the list
     * becomes [Title(A), f1, f2, Title(B)].
     */
    fun refreshFlags() {
        // lifecycleScope runs the block on the main thread and cancels it when the activity is
        // destroyed, so flagRepository.get is called on the main thread.
        lifecycleScope.launch {
            val groups = mutableListOf<FlagKey<*>>()
            FeatureFlags.getFlagGroups().forEach { (groupOfFlags, flags) ->
                groups.add(FlagTitle(groupOfFlags))
                // The title is added even for a hidden section, so a hidden section still shows
                // its title row.
                if (getOrDefaultForSectionShow(sectionShow, groupOfFlags)) {
                    groups.addAll(flags)
                }
            }
            val flags = groups.map { flagKey ->
                @Suppress("UNCHECKED_CAST")
                val flag = flagKey as FlagKey<Any?>
                val value = flagRepository.get(flag)
                // An item counts as overridden as soon as the override preferences contain its
                // key; the stored value itself is not compared.
                val hasOverride = experimentsOverrides.preferences.contains(flag.key)
                ExperimentsInternalTestActivity.FlagWithValue(flag, value, hasOverride)
            }
            // The whole list is replaced and the full data set is reported as changed, so every
            // visible row rebinds.
            adapter.items.clear()
            adapter.items.addAll(flags)
            adapter.notifyDataSetChanged()
        }
    }

    fun showExperimentsDump() {
        // Shows the holder's toString as the dump text.
        experimentsDump.setText(experiments.toString())
    }

    /**
     * An inner class, so its holders, which are also inner, can reach the activity.
     */
    inner class FlagsAdapter : RecyclerView.Adapter<ExperimentsInternalTestActivity.FlagViewHolder>() {
        val items = mutableListOf<FlagWithValue<FlagKey<Any?>, Any?>>()

        /**
         * Checks run in order and the first match wins, so a flag implementing more than one of
         * these types gets the earlier number. Any other flag type throws InvalidValueException
         * while rows are laid out.
         */
        override fun getItemViewType(position: Int): Int {
            val flag = items[position].flag
            return when {
                flag is BooleanFlag -> 1
                flag is IntFlag -> 2
                flag is EnumValueConverter<*> -> 3
                flag is ListFlag -> 4
                flag is StringBooleanConverter -> 5
                flag is FlagTitle -> 6
                else -> throw InvalidValueException()
            }
        }

        override fun onBindViewHolder(holder: ExperimentsInternalTestActivity.FlagViewHolder, position: Int) {
            holder.bindFlag(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperimentsInternalTestActivity.FlagViewHolder {
            // Type 6 (FlagTitle) uses the title layout. Types 1 to 5 share one row layout holding
            // text_key and text_current_value.
            val layoutRes =
                if (viewType == 6) R.layout.passport_item_flags_title else R.layout.passport_item_flag
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return when (viewType) {
                1 -> FlagBooleanViewHolder(view)
                2 -> FlagIntViewHolder(view)
                // Type arguments are erased at runtime, so Nothing only satisfies the compiler
                // here, and bindFlag's cast to the enum type is unchecked.
                3 -> FlagEnumViewHolder<Nothing>(view)
                4 -> FlagListViewHolder(view)
                5 -> FlagStringViewHolder(view)
                6 -> FlagTitleViewHolder(view)
                else -> throw IllegalArgumentException("Unknown flag type")
            }
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * Row for a BooleanFlag. bindFlag keeps the bound item in flagWithValue, which is replaced on
     * each bind.
     */
    inner class FlagBooleanViewHolder(view: View) : ExperimentsInternalTestActivity.FlagViewHolder(view) {
        var flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<BooleanFlag, Boolean>? = null
        val keyView: TextView = view.findViewById(R.id.text_key)
        val valueView : TextView = view.findViewById(R.id.text_current_value)

        init {
            view.setOnClickListener(com.yandex.div.internal.widget.a(this, 1))
        }

        @Suppress("UNCHECKED_CAST")
        override fun <F : FlagKey<T>, T> bindFlag(flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<F, T>) {
            this.flagWithValue =
                flagWithValue as ExperimentsInternalTestActivity.FlagWithValue<BooleanFlag, Boolean>
            keyView.text = flagWithValue.flag.key
            val value: T = flagWithValue.value
            valueView.text =
                if (flagWithValue.overridden) (value as Boolean).toString() else "Don't override (" + value as Boolean + ")"
        }
    }

    inner class FlagIntViewHolder(view: View) : ExperimentsInternalTestActivity.FlagViewHolder(view) {
        var flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<IntFlag, Int>? = null
        val keyView: TextView = view.findViewById(R.id.text_key)
        val valueView: TextView = view.findViewById(R.id.text_current_value)

        init {
            view.setOnClickListener(IntFlagClickListener(this, 0))
        }

        @Suppress("UNCHECKED_CAST")
        override fun <F : FlagKey<T>, T> bindFlag(flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<F, T>) {
            this.flagWithValue = flagWithValue as ExperimentsInternalTestActivity.FlagWithValue<IntFlag, Int>
            keyView.text = flagWithValue.flag.key
            val value: T = flagWithValue.value
            valueView.text =
                if (flagWithValue.overridden) (value as Number).toInt().toString() else "Don't override (" + (value as Number).toInt() + ")"
        }
    }

    inner class FlagStringViewHolder(view: View) : ExperimentsInternalTestActivity.FlagViewHolder(view) {
        var flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<StringBooleanConverter, String>? = null
        val keyView: TextView = view.findViewById(R.id.text_key)
        val valueView: TextView = view.findViewById(R.id.text_current_value)

        init {
            view.setOnClickListener(StringFlagClickListener(this, 0))
        }

        @Suppress("UNCHECKED_CAST")
        override fun <F : FlagKey<T>, T> bindFlag(flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<F, T>) {
            this.flagWithValue = flagWithValue as ExperimentsInternalTestActivity.FlagWithValue<StringBooleanConverter, String>
            keyView.text = flagWithValue.flag.key
            val value: T = flagWithValue.value
            valueView.text =
                if (flagWithValue.overridden) value as String
                else "Don't override (" + value as String + ")"
        }
    }

    inner class FlagEnumViewHolder<E : Enum<E>>(view: View) : ExperimentsInternalTestActivity.FlagViewHolder(view) {
        var flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<EnumValueConverter<E>, E>? = null
        val keyView: TextView = view.findViewById(R.id.text_key)
        val valueView: TextView = view.findViewById(R.id.text_current_value)

        init {
            view.setOnClickListener(EnumFlagClickListener(this, 0))
        }

        @Suppress("UNCHECKED_CAST")
        override fun <F : FlagKey<T>, T> bindFlag(flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<F, T>) {
            this.flagWithValue = flagWithValue as ExperimentsInternalTestActivity.FlagWithValue<EnumValueConverter<E>, E>
            keyView.text = flagWithValue.flag.key
            val value: T = flagWithValue.value
            valueView.text =
                if (flagWithValue.overridden) (value as Enum<*>).toString() else "Don't override ($value)"
        }
    }

    inner class FlagListViewHolder(view: View) : ExperimentsInternalTestActivity.FlagViewHolder(view) {
        var flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<ListFlag, List<String>>? = null
        val keyView: TextView = view.findViewById(R.id.text_key)
        val valueView: TextView = view.findViewById(R.id.text_current_value)

        init {
            view.setOnClickListener(ListFlagClickListener(this, 0))
        }

        @Suppress("UNCHECKED_CAST")
        override fun <F : FlagKey<T>, T> bindFlag(flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<F, T>) {
            this.flagWithValue = flagWithValue as ExperimentsInternalTestActivity.FlagWithValue<ListFlag, List<String>>
            keyView.text = (flagWithValue.flag as ListFlag).key
            val value: T = flagWithValue.value
            valueView.text =
                if (flagWithValue.overridden) (value as List<String>?)?.let { JSONArray(it).toString() }
                else "Don't override ($value)"
        }
    }

    inner class FlagTitleViewHolder(itemView: View) :
        ExperimentsInternalTestActivity.FlagViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tittle_for_flags_of_experiments)
        val layoutViewKey: View = itemView.findViewById(R.id.layout_experiments_test)

        override fun <F : FlagKey<T>, T> bindFlag(flagWithValue: ExperimentsInternalTestActivity.FlagWithValue<F, T>) {
            val flag: FlagTitle = flagWithValue.flag as FlagTitle
            val title: String = flag.title
            titleView.text = title

            // A new listener is set on each bind and replaces the one from the row's previous
            // item, so a click refers to the currently bound title.
            layoutViewKey.setOnClickListener(
                SectionTitleClickListener(0, this@ExperimentsInternalTestActivity, flagWithValue)
            )
        }
    }

    /**
     * Base of all row holders. FlagsAdapter.onBindViewHolder calls bindFlag with the item at the
     * bound position.
     */
    abstract class FlagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun <F : FlagKey<T>, T> bindFlag(flag: ExperimentsInternalTestActivity.FlagWithValue<F, T>)
    }

    /**
     * Holds one row's data: the flag key, the value read from flagRepository, and whether the
     * override preferences hold the key.
     */
    class FlagWithValue<F : FlagKey<T>, T>(
        val flag: F,
        val value: T,
        val overridden: Boolean
    )

    /** Editable list of the elements of a JSON array flag value. */
    class JsonArrayAdapter(initialData: List<String>) : RecyclerView.Adapter<JsonArrayAdapter.ViewHolder>() {
        /**
         * toMutableList copies initialData, so edits made through the element inputs change only
         * this adapter's list.
         */
        val items: MutableList<String> = initialData.toMutableList()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The holder gets only the position and reads the text from items itself. The watcher
            // it installs writes back to the same index.
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            return ViewHolder(context)
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(ctx: Context) : BindingViewHolder<ElementUi, Int>(ElementUi(ctx)) {
            private var labelWatcher: ElementTextWatcher? = null

            /**
             * A recycled holder still carries its previous watcher, which is bound to the old
             * index, so that watcher is removed before the new text is set. Otherwise, a holder
             * moving from position 0 to 3 would copy items[3] into items[0].
             */
            override fun ElementUi.doBind(data: Int) {
                val labelView = ui.label
                labelWatcher?.let { labelView.removeTextChangedListener(it) }
                labelView.text = items[data]
                // The new watcher is added after the text is set, so the initial fill does not
                // schedule a write back to items.
                val watcher = ElementTextWatcher(labelView, this@JsonArrayAdapter, data)
                labelWatcher = watcher
                labelView.addTextChangedListener(watcher)
            }
        }

        /** A label that turns into an input when tapped and back when the input loses focus. */
        class ElementUi(ctx: Context) : LayoutUi<FrameLayout>(ctx) {
            val label: TextView
            val input: EditText

            init {
                // The views below are added to a parent here only when this UI is a ViewAttacher;
                // layout() places them in the frame in any case.
                val attachable = (this as Any) is ViewAttacher

                // TextViewFactory with both style values 0 returns an AppCompatTextView.
                val labelView = TextViewFactory(ThemedContexts.wrap(0, this.ctx), 0, 0)
                if (attachable) {
                    (this as Any as ViewAttacher).addToParent(labelView)
                }
                // Sets 10 dp of padding on every side, converted by Dimens.dp.
                val labelPadding = Dimens.dp(10)
                labelView.setPadding(labelPadding, labelPadding, labelPadding, labelPadding)
                // Tapping the label runs ShowInputJob, which hides the label and shows and focuses
                // the input.
                onClick(labelView) { ShowInputJob(labelView, this@ElementUi, ctx) }
                label = labelView

                // EditTextFactory with both style values 0 returns an AppCompatEditText.
                val inputView = EditTextFactory(ThemedContexts.wrap(0, this.ctx), 0, 0)
                if (attachable) {
                    (this as Any as ViewAttacher).addToParent(inputView)
                }
                val inputPadding = Dimens.dp(10)
                inputView.setPadding(inputPadding, inputPadding, inputPadding, inputPadding)
                // Losing focus hides the input and copies its text into the label. That label
                // change then fires ElementTextWatcher, which stores the text in items.
                inputView.onFocusChangeListener = InputFocusListener(inputView, this)
                // Each keystroke is mirrored into the label through LabelSyncJob, which in turn
                // fires the label's ElementTextWatcher.
                inputView.addTextChangedListener(InputTextWatcher(inputView, this))
                input = inputView
            }

            override fun LayoutUi<*>.layout(): View {
                val frame = FrameLayoutBuilder(ThemedContexts.wrap(0, this.ctx))
                if ((this as Any) is ViewAttacher) {
                    (this as ViewAttacher).addToParent(frame)
                }
                // A FrameLayout draws later children on top, so the label, placed second, sits
                // above the input.
                frame.place(input, ElementInputLayout(frame))
                frame.place(label, ElementLabelLayout(frame))
                val layoutParams = frame.layoutParams
                // Layout params already set by a parent are kept; otherwise the row fills the
                // width and wraps its height.
                frame.layoutParams = layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                return frame
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
