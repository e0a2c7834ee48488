/*
 * Shows the user menu screen and reports how it ended as an activity result. onCreate reads
 * UserMenuProperties from the intent extras and builds a per-activity component from them. The
 * content view, header and strings all come from that component's uiController, so the component
 * must exist before setContentView. The back button finishes with an empty result, finishWithError
 * finishes with a failure, and the rest of the binding runs as a coroutine.
 */
package com.yandex.passport.internal.ui.sloth.menu

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.properties.UserMenuProperties
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ActivityResults
import unnamed.FlowResult
import unnamed.LogLevel
import unnamed.Logger3
import unnamed.PassportComponentProvider
import unnamed.SlothComponent2
import unnamed.StringKey
import unnamed.UserMenuActivityModule
import unnamed.UserMenuBindSuspend
import unnamed.UserMenuViewModel
import unnamed.setSafeClickListener
import unnamed.toActivityResult

class UserMenuActivity : AppCompatActivity() {
    private val viewModel: UserMenuViewModel by viewModels { defaultViewModelProviderFactory }

    private lateinit var globalComponent: PassportProcessGlobalComponent
    private lateinit var component: SlothComponent2

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Logger3.isEnabled()) {
            Logger3.log(LogLevel.DEBUG, null, "onCreate(savedInstanceState=$savedInstanceState)", null)
        }

        globalComponent = PassportComponentProvider.getPassportProcessGlobalComponent()
        super.onCreate(savedInstanceState)
        // Missing extras and a missing parcelable under the key both throw, so the activity never
        // runs without properties.
        val extras = intent.extras ?: throw IllegalStateException("no userMenuProperties provided")
        val userMenuProperties = extras.getParcelable<UserMenuProperties>("passport-show-user-menu-properties")
            ?: throw IllegalStateException("no userMenuProperties provided")

        component = globalComponent.createUserMenuActivityComponent(UserMenuActivityModule(this, userMenuProperties))
        setContentView(component.uiController.binding.root)
        with(component.uiController) {
            // Leaving through the back button yields FlowResult.Empty, not a failure.
            val finishedCallback = {
                ActivityResults.finishWithResult(this@UserMenuActivity, FlowResult.Empty.toActivityResult())
            }

            val header = binding.header
            header.root.isVisible = true
            header.backButton.let {
                it.isVisible = true
                it.text = stringRepository.getString(StringKey.BACK_BUTTON)
                it.setSafeClickListener { finishedCallback() }
            }

            // Runs in lifecycleScope, so the binding is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                coroutineScope(UserMenuBindSuspend(this@UserMenuActivity))
            }
        }
    }

    /**
     * Wraps the message in a plain Throwable, so the caller gets FlowResult.Failure rather than
     * the empty result of the back button.
     */
    fun finishWithError(message: String) {
        ActivityResults.finishWithResult(this, FlowResult.Failure(Throwable(message)).toActivityResult())
    }
}
