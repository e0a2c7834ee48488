/*
 * Hosts a standalone sloth screen. onCreate builds a SlothComponent from the launching intent's
 * extras, shows that component's root view and runs SlothBindCoroutine in the lifecycle scope.
 * StandaloneSlothResultContract is the matching launcher contract: it packs SlothParams into the
 * extras that onCreate reads, and maps the returned code and intent into a SlothResult.
 */
package com.yandex.passport.internal.ui.sloth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.sloth.data.SlothParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.PassportComponentProvider
import unnamed.PassportHelpers
import unnamed.ResultCode
import unnamed.SlothBindCoroutine
import unnamed.SlothComponent
import unnamed.SlothComponentArgs
import unnamed.SlothResult
import unnamed.StandaloneSlothViewModel

class StandaloneSlothActivity : AppCompatActivity() {
  private lateinit var component: SlothComponent

  private val viewModel: StandaloneSlothViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val baseComponent = PassportComponentProvider.getPassportProcessGlobalComponent()

    // Extras are required, so starting the activity without any fails here before a component or
    // UI exists.
    val inputExtras = intent?.extras ?: throw IllegalStateException("no extras data")
    component = baseComponent.createStandaloneSlothComponent(
      SlothComponentArgs(this, inputExtras)
    )

    setContentView(component.ui.root)

    // Running in lifecycleScope ties the coroutine to the activity, so it is cancelled when the
    // activity is destroyed.
    lifecycleScope.launch {
      coroutineScope(
        SlothBindCoroutine(
          this@StandaloneSlothActivity
        )
      )
    }
  }

  class StandaloneSlothResultContract : ActivityResultContract<SlothParams, SlothResult>() {
    override fun createIntent(context: Context, input: SlothParams): Intent = PassportHelpers.createIntent(
      context, StandaloneSlothActivity::class.java, Bundle().apply { putAll(input.toBundle()) }
    )

    /**
     * Only RESULT_OK and RESULT_CANCELED get named codes; any other value, for example 5, becomes
     * ResultCode.Other(5), and the returned intent is passed through unchanged.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SlothResult = SlothResult(
      when (resultCode) {
        RESULT_OK -> ResultCode.Ok
        RESULT_CANCELED -> ResultCode.Canceled
        else -> ResultCode.Other(resultCode)
      },
      intent
    )
  }
}
