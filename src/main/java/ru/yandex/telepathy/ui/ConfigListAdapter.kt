/*
 * RecyclerView adapter that lists the children of one JsonPath in a RemoteConfig. setData stores
 * the path and config, takes their children as rows, and refreshes. getItemViewType picks the
 * holder from each entry's JSON type: Boolean rows get a switch, Object rows open the nested
 * object, and the rest use the base row. The holders are inner classes that read the adapter's
 * path, config, descriptions and listener. Switch changes write straight into the shared config,
 * then ask the listener to save it.
 */
package ru.yandex.telepathy.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import ru.yandex.telepathy.R
import ru.yandex.telepathy.model.JsonPath
import ru.yandex.telepathy.model.JsonType
import ru.yandex.telepathy.model.RemoteConfig
import ru.yandex.telepathy.model.RemoteConfigEntry

class ConfigListAdapter : RecyclerView.Adapter<ConfigListAdapter.BaseViewHolder>() {
  /**
   * Every callback that takes a path receives the full child path, that is, the listed path plus
   * the entry key.
   */
  interface OnClickListener {
    fun onClickConfigEntry(path: JsonPath)
    fun onClickNestedObject(path: JsonPath)
    fun onSaveRemoteConfig(config: RemoteConfig)
  }

  private var path = JsonPath()
  private var config = RemoteConfig()
  private var entries = listOf<RemoteConfigEntry>()
  /**
   * Keyed by full child path, not by the bare entry key.
   */
  private var descriptions = mapOf<JsonPath, String>()
  /**
   * Held weakly, so the caller must keep its own reference; until it is set, or once it has been
   * collected, taps and saves are dropped.
   */
  private var onClickListener: WeakReference<OnClickListener?> = WeakReference(null)

  /**
   * Full refresh, because any row may gain or lose its description.
   */
  fun provideDescriptions(descriptions: Map<JsonPath, String>) {
    this.descriptions = descriptions
    notifyDataSetChanged()
  }

  fun setData(path: JsonPath, remoteConfig: RemoteConfig) {
    this.path = path
    config = remoteConfig
    entries = remoteConfig.getChildren(path)

    notifyDataSetChanged()
  }

  fun setOnClickListener(onClickListener: OnClickListener) {
    this.onClickListener = WeakReference(onClickListener)
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
    holder.bind(entries[position])

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
    LayoutInflater.from(parent.context).let {
      when (viewType) {
        viewTypeBooleanEntry ->
          BooleanEntryViewHolder(it.inflate(R.layout.item_switch_entry, parent, false))

        viewTypeObjectEntry ->
          ObjectEntryViewHolder(it.inflate(R.layout.item_base_entry, parent, false))

        else ->
          BaseViewHolder(it.inflate(R.layout.item_base_entry, parent, false))
      }
    }

  override fun getItemCount(): Int =
    entries.size

  /**
   * Text, Number, Array and any other type share the base row.
   */
  override fun getItemViewType(position: Int): Int = when (entries[position].type) {
    JsonType.Boolean -> viewTypeBooleanEntry
    JsonType.Object -> viewTypeObjectEntry
    else -> viewTypeValueEntry
  }

  inner class BooleanEntryViewHolder(itemView: View) : BaseViewHolder(itemView),
    CompoundButton.OnCheckedChangeListener {
    private val value: Switch = itemView.findViewById(R.id.boolean_entry_value)
    private lateinit var entry: RemoteConfigEntry

    override fun bind(entry: RemoteConfigEntry) {
      super.bind(entry)

      // Detached before checked is set, so binding a recycled row does not fire onCheckedChanged
      // and write an override.
      value.setOnCheckedChangeListener(null)
      this.entry = entry

      if (entry.isOverridden) {
        // The cast relies on this holder being created only for rows of type Boolean.
        value.isChecked = entry.override as Boolean
      } else {
        value.isChecked = entry.original as Boolean
      }

      value.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
      // Compared with the original, not the last state. For an original of true, switching off
      // stores an override of false in bold; switching on again resets it to normal.
      if (entry.original != (isChecked)) {
        config.override(path + entry.key, isChecked)
        key.setTypeface(null, Typeface.BOLD)
      } else {
        config.reset(path + entry.key)
        key.setTypeface(null, Typeface.NORMAL)
      }

      onClickListener.get()?.onSaveRemoteConfig(config)
      // The rows are re-read so later binds see the change; nothing is notified, because the
      // typeface was already updated above.
      entries = config.getChildren(path)
    }
  }

  inner class ObjectEntryViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bind(entry: RemoteConfigEntry) {
      super.bind(entry)
      // This replaces the listener set in super.bind, so object rows open the nested list instead
      // of the entry editor.
      itemView.setOnClickListener {
        onClickListener.get()?.onClickNestedObject(path + entry.key)
      }
    }
  }

  open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val key: TextView = itemView.findViewById(R.id.base_entry_key)
    private val description: TextView = itemView.findViewById(R.id.base_entry_description)
    private val icon: ImageView = itemView.findViewById(R.id.base_entry_icon)

    open fun bind(entry: RemoteConfigEntry) {
      key.text = entry.key
      if (entry.isOverridden) key.setTypeface(null, Typeface.BOLD)
      else key.setTypeface(null, Typeface.NORMAL)

      val keyPath = path + entry.key
      // A missing key gives null text, and the next line hides the view.
      description.text = descriptions[keyPath]
      description.visibility =
        if (descriptions.containsKey(keyPath)) View.VISIBLE else View.GONE

      // Any type not listed here, such as null, gets the null icon.
      val iconResId = when (entry.type) {
        JsonType.Array -> R.drawable.ic_type_list
        JsonType.Text -> R.drawable.ic_type_text
        JsonType.Number -> R.drawable.ic_type_number
        JsonType.Boolean -> R.drawable.ic_type_boolean
        JsonType.Object -> R.drawable.ic_type_object
        else -> R.drawable.ic_type_null
      }

      icon.setImageResource(iconResId)
      // Object rows replace this in their own bind; every other row opens the entry editor for its
      // full path.
      itemView.setOnClickListener {
        onClickListener.get()?.onClickConfigEntry(path + entry.key)
      }
    }
  }

  /**
   * View type ids; viewTypeValueEntry reaches the else branch of onCreateViewHolder and gets a
   * base row.
   */
  private companion object {
    const val viewTypeBooleanEntry = 0

    const val viewTypeValueEntry = 1

    const val viewTypeObjectEntry = 2
  }
}
