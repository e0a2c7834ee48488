/*
 * Hosts the config editor. start puts the descriptions into the launch intent. onCreate reads them
 * back and, on first creation only, adds a root list fragment at an empty JsonPath.
 */
package ru.yandex.telepathy.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import ru.yandex.telepathy.model.ConfigKeysDescriptions
import ru.yandex.telepathy.model.JsonPath
import java.io.Serializable

/**
 * UI interface for editing config.
 */
class TelepathyActivity : AppCompatActivity() {

    companion object {

        /**
         * Launch activity with no predefined values descriptions
         */
        @Suppress("MemberVisibilityCanBePrivate")
        @JvmStatic
        fun start(context: Context) {
            // Empty descriptions keep the extra present, so onCreate can always read it.
            start(context, ConfigKeysDescriptions())
        }

        /**
         * Launch activity with some predefined values descriptions
         */
        @JvmStatic
        fun start(context: Context, descriptions: ConfigKeysDescriptions) {
            val intent = Intent(context, TelepathyActivity::class.java)
                .putExtra(Constants.argsDescriptions, descriptions as Serializable)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val descriptions = ConfigKeysDescriptions(
            @Suppress("UNCHECKED_CAST")
            (intent!!.getSerializableExtra(
                Constants.argsDescriptions
            ) as Map<JsonPath, String>)
        )
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().let {
                it.add(
                    android.R.id.content,
                    ConfigListFragment.newInstance(JsonPath(), descriptions)
                )
                it.commit()
            }
        }
    }
}
