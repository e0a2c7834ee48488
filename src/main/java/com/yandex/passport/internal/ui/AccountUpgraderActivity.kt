/*
 * Runs an account-upgrade flow for the account described by the UpgraderExtras parcelable in the
 * launch intent. onCreate runs the upgrade launch use case in a coroutine tied to the activity
 * lifecycle. On success, it opens the standalone sloth web screen with the returned auth URL, and
 * ProcessResultCallback receives that screen's result. On failure, it shows a toast, logs the
 * error and passes a Failure to handleUpgradeResult, which records the outcome and finishes the
 * activity.
 */
package com.yandex.passport.internal.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
import com.yandex.passport.sloth.data.SlothParams
import kotlinx.coroutines.launch
import unnamed.AccountUpgradeLaunchUseCase
import unnamed.ActivityUpgraderBinding
import unnamed.LogLevel
import unnamed.Logger
import unnamed.PassportComponentProvider
import unnamed.ProcessResultCallback
import unnamed.SessionRequests
import unnamed.UpgradeResult
import unnamed.asTheme
import unnamed.asUiProperties
import unnamed.badArgument
import unnamed.finishWithResult
import unnamed.getModuleClassLoader
import java.net.URL

internal class AccountUpgraderActivity : AppCompatActivity() {

    private lateinit var upgraderExtras: UpgraderExtras
    /**
     * Registered as a field initializer so that registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val slothLauncher = registerForActivityResult(
        StandaloneSlothActivity.StandaloneSlothContract(),
        ProcessResultCallback(this)
    )

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityUpgraderBinding(this).root)

        val extras = intent.extras ?: throw IllegalStateException("no extras in $intent")
        // The module class loader must be set before getParcelable, or the Bundle cannot unmarshal
        // the UpgraderExtras class.
        extras.classLoader = getModuleClassLoader()
        upgraderExtras = extras.getParcelable<UpgraderExtras>("key-upgrader-extras")
            ?: throw IllegalStateException("Bundle has no UpgraderExtras")

        lifecycleScope.launch {
            PassportComponentProvider.get().accountUpgradeLaunchUseCase.execute(AccountUpgradeLaunchUseCase.Params(
                patcher = this@AccountUpgraderActivity,
                upgraderExtras = upgraderExtras
            )).onSuccess {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "result url ${URL(it.url)}", null as Throwable?)
                }
                val authUrl = it.url
                val account = it.account
                // A result without an account or uid is turned into an IllegalStateException,
                // because the sloth request needs the uid.
                val uid = account?.uid ?: throw IllegalStateException("no uid in the result")
                val theme = upgraderExtras.theme.asTheme()
                val sessionRequestData = SessionRequests.AuthUrl(authUrl, uid, theme)
                val uiProperties = uid.environment.asUiProperties()

                slothLauncher.launch(
                    SlothParams(
                        sessionRequestData,
                        uiProperties,
                        null,
                        CommonWebProperties(true)
                    )
                )
            }.onFailure {
                Toast.makeText(this@AccountUpgraderActivity, "Error $it", Toast.LENGTH_SHORT).show()
                if (Logger.isEnabled()) {
                    Logger.log(
                        LogLevel.ERROR,
                        null,
                        "Failed to create webcard intent",
                        it
                    )
                }
                // Only this branch finishes the activity from here; on success the activity stays
                // open while the sloth screen runs.
                handleUpgradeResult(UpgradeResult.Failure(it))
            }
        }

    }

    /**
     * A Success runs the success use case, and any other result runs the refuse use case with the
     * uid from the extras. It depends on upgraderExtras having been set in onCreate.
     */
    private suspend fun handleUpgradeResult(result: UpgradeResult) {
        if (result is UpgradeResult.Success) {
            PassportComponentProvider
                .get()
                .accountUpgradeSuccessUseCase
                .execute(result)
        } else {
            PassportComponentProvider
                .get()
                .accountUpgradeRefuseUseCase
                .execute(upgraderExtras.uid)
        }
        val resultIntent = result.badArgument()
        finishWithResult(resultIntent)
    }
}
