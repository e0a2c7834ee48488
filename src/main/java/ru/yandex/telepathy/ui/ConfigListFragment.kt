/*
 * Shows one level of the remote config as a list, starting at the JsonPath stored in the fragment
 * arguments. onCreate builds the adapter and reads the descriptions. onViewCreated then loads the
 * config into the adapter before attaching it to the RecyclerView. Clicking a leaf opens
 * ConfigEntryFragment, and clicking a nested object opens another instance of this fragment; both
 * replace the content view and go on the back stack. Saves are passed to the telepathist.
 * Arguments must come from newInstance, or the non-null assertions throw.
 */
package ru.yandex.telepathy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.yandex.telepathy.R
import ru.yandex.telepathy.TelepathyBureau
import ru.yandex.telepathy.model.ConfigKeysDescriptions
import ru.yandex.telepathy.model.JsonPath
import ru.yandex.telepathy.model.RemoteConfig

class ConfigListFragment : Fragment() {

    private lateinit var adapter: ConfigListAdapter
    /**
     * Null when no descriptions were passed; then entries open without a description and the
     * adapter is given none.
     */
    private var descriptions: ConfigKeysDescriptions? = null

    /**
     * Lazy because requireContext throws until the fragment is attached, so this cannot run at
     * construction.
     */
    private val telepathist by lazy {
        TelepathyBureau.hireTelepathistInternal(requireContext())
    }

    private val onClickListener: ConfigListAdapter.OnClickListener =
        object : ConfigListAdapter.OnClickListener {

            // Only this path's description is passed, and it may be null.
            override fun onClickConfigEntry(path: JsonPath) {
                requireFragmentManager().beginTransaction().apply {
                    replace(
                        android.R.id.content,
                        ConfigEntryFragment.newInstance(
                            path,
                            descriptions?.get(path)
                        )
                    )
                    // The back stack entry is named by the path, so Back pops back to this list.
                    addToBackStack(path.toString())
                    commit()
                }
            }

            // The whole descriptions object is passed down so deeper levels can look up their own
            // keys.
            override fun onClickNestedObject(path: JsonPath) {
                requireFragmentManager().beginTransaction().apply {
                    replace(
                        android.R.id.content, newInstance(
                            path,
                            descriptions
                        )
                    )
                    addToBackStack(path.toString())
                    commit()
                }
            }

            override fun onSaveRemoteConfig(remoteConfig: RemoteConfig) {
                telepathist.saveConfig(remoteConfig)
            }
        }

    private fun setupRecyclerView(view: RecyclerView) {
        view.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(
                DividerItemDecoration(
                    requireContext(), DividerItemDecoration.VERTICAL
                ).apply {
                    // The non-null assertion throws if the divider drawable cannot be resolved.
                    setDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_divider,
                            null
                        )!!
                    )
                }
            )
        }
    }

    private fun updateDataInAdapter() {
        // Throws if the fragment was built without newInstance, because both the arguments and the
        // path are asserted non-null.
        val path = arguments!!.getParcelable<JsonPath>(Constants.argsPath)!!
        adapter.apply {
            // The config is reloaded each time the view is created, so coming back from a deeper
            // screen shows values saved there.
            setData(path, telepathist.loadConfig())
            setOnClickListener(onClickListener)
            descriptions?.let { provideDescriptions(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so it outlives view recreation; it must
        // exist before onViewCreated uses it.
        adapter = ConfigListAdapter()
        descriptions = arguments!!
            .getParcelable(Constants.argsDescriptions)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_config, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is filled before it is attached to the RecyclerView.
        updateDataInAdapter()
        setupRecyclerView(view.findViewById(R.id.config_recycler_view))
    }

    companion object {

        @JvmStatic
        fun newInstance(
            path: JsonPath,
            description: ConfigKeysDescriptions?
        ): ConfigListFragment {

            // The path and descriptions are stored in the arguments bundle so the fragment can
            // rebuild its state when it is recreated.
            return ConfigListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Constants.argsPath, path)
                    putSerializable(
                        Constants.argsDescriptions,
                        description
                    )
                }
            }
        }
    }
}
