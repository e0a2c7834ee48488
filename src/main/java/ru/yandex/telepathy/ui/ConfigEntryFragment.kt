/*
 * Shows one remote-config entry, located by a JsonPath, and lets the user override its value or
 * reset it. newInstance puts the path and an optional description into the arguments.
 * onViewCreated binds the views, loads the config through the telepathist, and fills in the path,
 * the entry and the description. The switch only shows or hides the edit field. The apply button
 * parses the edited text as JSON, writes an override or a reset into the loaded config, saves it,
 * and pops the back stack.
 */
package ru.yandex.telepathy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.yandex.telepathy.R
import ru.yandex.telepathy.TelepathyBureau
import ru.yandex.telepathy.interactor.TelepathistImpl
import ru.yandex.telepathy.model.JsonPath
import ru.yandex.telepathy.model.RemoteConfig
import ru.yandex.telepathy.model.RemoteConfigEntry

import com.google.gson.Gson

class ConfigEntryFragment : Fragment() {
  /**
   * Lazy, so one Gson instance serves both the JSON shown for values and the parsing of the edited
   * override text.
   */
  private val gson by lazy { Gson() }

  /**
   * Lazy because requireContext needs the fragment to be attached; the first access happens in
   * onViewCreated.
   */
  private val telepathist: TelepathistImpl by lazy {
    TelepathyBureau.hireTelepathistInternal(requireContext())
  }

  /**
   * Set in onViewCreated; the apply listener changes and saves this same instance, so both fields
   * must be set before a click.
   */
  private lateinit var remoteConfig: RemoteConfig
  private lateinit var path: JsonPath

  private lateinit var pathView: TextView

  private lateinit var key: TextView
  private lateinit var type: TextView
  private lateinit var description: TextView
  private lateinit var originalValue: TextView
  private lateinit var isOverrideEnabled: Switch
  private lateinit var overrideValueLabel: TextView
  private lateinit var overrideValue: EditText
  private lateinit var applyButton: Button

  private fun bindViews(view: View) {
    pathView = view.findViewById(R.id.entry_path)
    key = view.findViewById(R.id.entry_key)
    type = view.findViewById(R.id.entry_type)
    description = view.findViewById(R.id.entry_description)
    originalValue = view.findViewById(R.id.entry_original_value)
    isOverrideEnabled = view.findViewById(R.id.entry_use_override)
    // Registered here for the first time; showEntry detaches it and attaches it again around its
    // own state changes.
    isOverrideEnabled.setOnCheckedChangeListener(isOverrideEnabledListener)
    overrideValueLabel = view.findViewById(R.id.entry_override_label)
    overrideValue = view.findViewById(R.id.entry_override)
    applyButton = view.findViewById(R.id.entry_apply_button)
    applyButton.setOnClickListener(applyButtonListener)
  }

  private fun showDescription(description: String?) {
    // Only null hides the view; an empty string still shows it, with no text.
    val showDescription = description != null

    this.description.visibility = if (showDescription) View.VISIBLE else View.GONE
    this.description.text = description
  }

  private fun showEntry(entry: RemoteConfigEntry) {
    // Не получаем дёрганый переключател при загрузке
    isOverrideEnabled.setOnCheckedChangeListener(null)

    key.text = entry.key
    type.setText(entry.type.displayName)
    // Shown as JSON, so a text value like abc appears with its quotes.
    originalValue.text = gson.toJson(entry.original)

    if (entry.isOverridden) {
      isOverrideEnabled.isChecked = true
      overrideValueLabel.visibility = View.VISIBLE
      overrideValue.visibility = View.VISIBLE
      overrideValue.setText(gson.toJson(entry.override))
    } else {
      isOverrideEnabled.isChecked = false
      overrideValueLabel.visibility = View.GONE
      overrideValue.visibility = View.GONE
      // Filled with the original even while hidden, so turning the switch on starts editing from
      // the current value.
      overrideValue.setText(gson.toJson(entry.original))
    }

    isOverrideEnabled.setOnCheckedChangeListener(isOverrideEnabledListener)
  }

  private fun showPath(path: JsonPath) {
    // dropLast removes the entry's own key, so only the parent path is shown; if that string is
    // empty the view is hidden.
    val pathStr = path.dropLast().toString()

    if (pathStr.isEmpty()) {
      pathView.visibility = View.GONE
    } else {
      pathView.visibility = View.VISIBLE
      pathView.text = pathStr
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_config_entry, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews(view)

    // Arguments come from newInstance; a fragment made without them throws here.
    val args = arguments!!

    // The config is loaded again each time the view is created, so the screen reflects the last
    // save.
    remoteConfig = telepathist.loadConfig()
    path = args.getParcelable("ru.yandex.telepathy.ui.Constants.ARGS_PATH")!!

    showPath(path)
    showEntry(remoteConfig.getElement(path))
    showDescription(args.getString("ru.yandex.telepathy.ui.Constants.ARGS_DESCRIPTIONS"))
  }

  /**
   * Changes only visibility; applyButtonListener reads the checked state when the button is
   * clicked.
   */
  private val isOverrideEnabledListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
    if (isChecked) {
      overrideValue.visibility = View.VISIBLE
      overrideValueLabel.visibility = View.VISIBLE
    } else {
      overrideValue.visibility = View.GONE
      overrideValueLabel.visibility = View.GONE
    }
  }

  private val applyButtonListener = View.OnClickListener {
    if (isOverrideEnabled.isChecked) {
      // Parsed into a generic Any, so "true" becomes a Boolean and "42" becomes the Double 42.0;
      // any parse failure stores an empty string instead.
      val value = try {
        gson.fromJson(
          overrideValue.text?.toString(),
          Any::class.java
        )
      } catch (_: Throwable) {
        ""
      }

      remoteConfig.override(path, value)
    } else {
      val entry = remoteConfig.getElement(path)

      // Reset happens only if an override exists; otherwise the config is saved unchanged.
      if (entry.isOverridden) {
        remoteConfig.reset(path)
      }
    }

    // Saved on both branches before the screen closes.
    telepathist.saveConfig(remoteConfig)
    fragmentManager?.popBackStack()
  }

  companion object {
    /**
     * The keys must match those read in onViewCreated; a null description leaves the description
     * view hidden.
     */
    fun newInstance(path: JsonPath, description: String?): ConfigEntryFragment =
      ConfigEntryFragment().apply {
        arguments = Bundle().apply {
          putParcelable("ru.yandex.telepathy.ui.Constants.ARGS_PATH", path)
          putString("ru.yandex.telepathy.ui.Constants.ARGS_DESCRIPTIONS", description)
        }
      }
  }
}
