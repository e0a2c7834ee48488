/*
 * Hosts the web card flow and returns its outcome to a caller through ResultContract. onCreate
 * builds the component from the intent extras and sets night mode to follow the system before
 * super.onCreate. If this instance is finishing, changing configuration or already recreating,
 * onCreate schedules a delayed recreate and returns without any UI. Otherwise it sets the content
 * and starts the binding coroutine. ResultContract builds the launch intent from SlothParams and
 * maps the returned code and extras to a WebCardResult.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.R
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.sloth.data.SlothParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.Duration2
import unnamed.EventDispatcher
import unnamed.LogLevel
import unnamed.Logger3
import unnamed.PassportComponentProvider
import unnamed.SlothScreen2
import unnamed.WebCardResult
import unnamed.WebCardSlothBindCoroutine
import unnamed.WebCardSlothModule
import unnamed.WebCardSlothViewModel

class WebCardSlothActivity : AppCompatActivity() {
    /** Reconfiguration checkpoint. Set to true right before calling recreate. */
    private var isGoingToRecreate = false
    private val viewModel: WebCardSlothViewModel by viewModels { defaultViewModelProviderFactory }

    private lateinit var component: SlothScreen2

    override fun onCreate(savedInstanceState: Bundle?) {
        val globalComponent = PassportComponentProvider.getPassportProcessGlobalComponent()
        // A null intent or null extras throws at once. The component is built before
        // super.onCreate, but it is only used on the normal path below.
        val properties = intent?.extras?.let { WebCardSlothModule(this, it) }
            ?: throw IllegalStateException("no extras data")
        component = globalComponent.createWebCardSlothComponent(properties)

        // Writes localNightMode only when it differs from MODE_NIGHT_FOLLOW_SYSTEM. It runs before
        // super.onCreate, and any restart it triggers is handled by the check after
        // super.onCreate.
        fun recreateOnNightModeChange() {
            val desiredNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            if (desiredNightMode != delegate.localNightMode) {
                if (Logger3.isEnabled()) {
                    Logger3.log(
                        LogLevel.DEBUG,
                        null,
                        "Setting theme to $theme with nightMode=$desiredNightMode, was ${delegate.localNightMode}",
                        null
                    )
                }
                delegate.localNightMode = desiredNightMode
            }
        }

        recreateOnNightModeChange()

        super.onCreate(savedInstanceState)


        // Check for activity destruction after calling super.onCreate.
        // The `isChangingConfigurations` returns true if activity is going to be recreated.
        if (isFinishing || isChangingConfigurations || isGoingToRecreate) {
            if (Logger3.isEnabled()) {
                Logger3.log(
                    LogLevel.DEBUG,
                    null,
                    "Should recreate activity: isFinishing=$isFinishing isChangingConfigurations=$isChangingConfigurations " +
                        "isGoingToRecreate=$isGoingToRecreate",
                    null
                )
            }
            // Recreate after a short delay, unless the scope is no longer active.
            lifecycleScope.launch {
                delay(Duration2.toMillis(Duration2.of(0, 0, 0, 50)))
                // Skips recreate if lifecycleScope was cancelled meanwhile, for example because
                // this instance was destroyed.
                if (this@launch.isActive) {
                    if (Logger3.isEnabled()) {
                        Logger3.log(LogLevel.DEBUG, null, "Manually recreating activity", null)
                    }
                    // Goes through the override below, which sets the flag on this instance. The
                    // flag is therefore true at the check only if recreate was called on this same
                    // instance before the check ran.
                    recreate()
                }
            }
            // Leaves this instance without content or binding, since it is about to be replaced.
            return
        }

        setContentView(component.ui.root)
        lifecycleScope.launch {
            coroutineScope(WebCardSlothBindCoroutine(this@WebCardSlothActivity))
        }
    }

    override fun recreate() {
        if (Logger3.isEnabled()) {
            Logger3.log(LogLevel.DEBUG, null, "isGoingToRecreate = true", null)
        }
        isGoingToRecreate = true
        super.recreate()
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out. finish() sets no result
     * here, so unless one was set earlier, the caller gets RESULT_CANCELED and parses it as
     * Finished.
     */
    fun showErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.passport_fatal_error_dialog_text)
        builder.setMessage(R.string.passport_error_unknown)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.passport_fatal_error_dialog_button) { dialog, _ ->
            dialog as AlertDialog
            finish()
        }
        builder.create().show()
    }

    class ResultContract : ActivityResultContract<SlothParams, WebCardResult>() {
        override fun createIntent(context: Context, input: SlothParams): Intent {
            // Copies the params bundle into a fresh Bundle and passes it, with this activity
            // class, to EventDispatcher.createIntent.
            return EventDispatcher.createIntent(context, WebCardSlothActivity::class.java, Bundle().also {
                it.putAll(input.toBundle())
            })
        }

        /**
         * The result code picks the case first, and the extras are read second. Each known code
         * other than OK, cancel and 666 needs specific keys in the extras.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): WebCardResult {
            val resultBundle: Bundle? = intent?.extras
            return when (resultCode) {
                // OK and cancel both map to Finished, so callers cannot tell them apart.
                Activity.RESULT_OK, Activity.RESULT_CANCELED -> WebCardResult.Finished
                42 -> {
                    // The checks run in order and report only the first gap; a bundle holding just
                    // the url yields Failed with missing Purpose.
                    val missing = when {
                        resultBundle == null -> "Bundle is empty"
                        !resultBundle.containsKey("passport-result-url") -> "Url"
                        !resultBundle.containsKey("passport-result-purpose") -> "Purpose"
                        else -> null
                    }
                    if (missing != null) {
                        WebCardResult.Failed(IllegalStateException("Internal error: Required response data is missing: $missing"))
                    } else {
                        // resultBundle is non-null here, because a null bundle would have set
                        // missing. The elvis is only needed since the null check inside the when
                        // does not smart-cast past it.
                        val bundle = resultBundle ?: throw IllegalStateException("Internal error")
                        WebCardResult.UrlWithPurpose(
                            bundle.requireString("passport-result-url"),
                            bundle.requireString("passport-result-purpose")
                        )
                    }
                }
                43 -> {
                    // Unlike code 42, a null bundle here throws rather than returning Failed.
                    val bundle = resultBundle ?: throw IllegalStateException("Internal error: Bundle is empty")
                    if (!bundle.containsKey("passport-result-url")) {
                        return WebCardResult.Failed(IllegalStateException("Internal error: Required response data is missing: URL"))
                    }
                    WebCardResult.Url(bundle.requireString("passport-result-url"))
                }
                392 -> {
                    if (resultBundle != null) {
                        val missing =
                            if (!resultBundle.containsKey("passport-result-environment")) {
                                "Environment"
                            } else if (!resultBundle.containsKey("passport-result-uid")) "Uid" else null
                        if (missing != null) return WebCardResult.Failed(IllegalStateException("Internal error: Required response data is missing: $missing"))
                        // Environment is read as an int and the uid as a long; Bundle returns 0
                        // for a key holding another type.
                        WebCardResult.Authorized(
                            Uid(
                                Environment.from(resultBundle.getInt("passport-result-environment")),
                                resultBundle.getLong("passport-result-uid")
                            )
                        )
                    } else WebCardResult.Failed(IllegalStateException("Bundle is empty"))
                }
                666 -> WebCardResult.Aborted
                // Takes the serializable under "exception". If it is absent or not a Throwable, an
                // IllegalArgumentException is used instead.
                13 -> WebCardResult.Failed(
                    resultBundle?.getSerializable("exception") as? Throwable
                        ?: IllegalArgumentException("Throwable is missing in data")
                )
                else -> WebCardResult.Failed(IllegalStateException("Unknown resultCode=$resultCode"))
            }
        }
    }
}

/**
 * An absent key and a null value both throw, and the message names the key.
 */
private fun Bundle.requireString(key: String): String {
    return getString(key)
        ?: throw IllegalStateException("can't get required string $key")
}
