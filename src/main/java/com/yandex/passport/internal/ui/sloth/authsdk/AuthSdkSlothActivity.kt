/*
 * Hosts the auth SDK sloth screen and the contract that launches it and turns its result into an
 * AuthStep2. onCreate builds a SlothScreen from the intent extras and forces night mode to follow
 * the system before super.onCreate. It then either shows the screen and runs
 * AuthSdkResumeCoroutine, or skips the UI and schedules a delayed recreate when the activity is
 * finishing, changing configuration or flagged by recreate. AuthSdkResultContract maps each result
 * code to success, cancel, failure, relogin or account choice, checking required extras and
 * reporting the first one missing.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.sloth.data.SlothParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResumeCoroutine
import unnamed.AuthSdkSlothComponentArgs
import unnamed.AuthSdkSlothViewModel
import unnamed.AuthStep2
import unnamed.Duration2
import unnamed.LogLevel
import unnamed.Logger6
import unnamed.PassportComponentProvider
import unnamed.PassportHelpers
import unnamed.SlothScreen

// Не наследуемся от BaseActivity
class AuthSdkSlothActivity : AppCompatActivity() {
  private lateinit var component: SlothScreen

  private val viewModel: AuthSdkSlothViewModel by viewModels()

  /**
   * Set only in recreate; when it is true, onCreate on this instance takes the delayed-recreate
   * path instead of building the UI.
   */
  private var isGoingToRecreate = false

  override fun onCreate(savedInstanceState: Bundle?) {
    val baseComponent = PassportComponentProvider.getPassportProcessGlobalComponent()

    val inputExtras = intent?.extras ?: throw IllegalStateException("no extras data")
    component = baseComponent.createAuthSdkSlothComponent(
      AuthSdkSlothComponentArgs(this, inputExtras)
    )

    // The mode is changed before super.onCreate, so the delegate already has the system-following
    // mode when it sets up the activity.
    if (delegate.localNightMode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
      if (Logger6.isEnabled()) {
        Logger6.log(
          LogLevel.DEBUG,
          null,
          "Setting theme to $theme with nightMode=${AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM}, was ${delegate.localNightMode}",
          null
        )
      }
      delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    super.onCreate(savedInstanceState)

    // In any of these states the screen is not built; a recreate is queued instead.
    if (isFinishing || isChangingConfigurations || isGoingToRecreate) {
      if (Logger6.isEnabled()) {
        Logger6.log(
          LogLevel.DEBUG,
          null,
          "Should recreate activity: isFinishing=$isFinishing isChangingConfigurations=$isChangingConfigurations isGoingToRecreate=$isGoingToRecreate",
          null
        )
      }

      // Recreate the activity manually after a short delay if the scope is still active.
      lifecycleScope.launch {
        delay(Duration2(0, 0, 0, 50).millis)
        // isActive becomes false once lifecycleScope is cancelled, so an activity destroyed during
        // the delay is not recreated.
        if (isActive) {
          if (Logger6.isEnabled()) {
            Logger6.log(LogLevel.DEBUG, null, "Manually recreating activity", null)
          }
          recreate()
        }
      }
      // Returning here leaves no content view set and starts no resume coroutine.
      return
    }

    setContentView(component.ui.root)

    lifecycleScope.launch {
      coroutineScope(
        AuthSdkResumeCoroutine(
          this@AuthSdkSlothActivity
        )
      )
    }
  }

  override fun recreate() {
    if (Logger6.isEnabled()) {
      Logger6.log(LogLevel.DEBUG, null, "isGoingToRecreate = true", null)
    }
    isGoingToRecreate = true

    super.recreate()
  }

  class AuthSdkResultContract : ActivityResultContract<SlothParams, AuthStep2>() {
    override fun createIntent(context: Context, input: SlothParams): Intent = PassportHelpers.createIntent(
      context, AuthSdkSlothActivity::class.java, Bundle().apply { putAll(input.toBundle()) }
    )

    override fun parseResult(resultCode: Int, intent: Intent?): AuthStep2 = when (resultCode) {
      RESULT_OK -> {
        val extras = intent?.extras
        // Keys are checked in order and only the first gap is reported; extras with a token but no
        // token type yield "toke type" even if expires-in is also absent.
        val failureOnMissingExtra = if (extras == null) "Bundle is empty" else when {
          !extras.containsKey("passport-result-token") -> "token"
          !extras.containsKey("passport-result-token-type") -> "toke type"
          !extras.containsKey("passport-result-expires-in") -> "expires in"
          else -> null
        }

        if (failureOnMissingExtra != null) AuthStep2.ResultFactory.missingResponseData(
          missingExtra = failureOnMissingExtra
        ) else {
          // failureOnMissingExtra is null only when extras was non-null, so this throw cannot be
          // reached from the branch above.
          val resultExtras = extras ?: throw IllegalStateException("Internal error")
          AuthStep2.SuccessResult(
            expiresInS = resultExtras.getLong("passport-result-expires-in"),
            accessToken = resultExtras.getString("passport-result-token")
              ?: throw IllegalStateException("can't get required string passport-result-token"),
            tokenType = resultExtras.getString("passport-result-token-type")
              ?: throw IllegalStateException(
                "can't get required string passport-result-token-type"
              ),
          )
        }
      }
      RESULT_CANCELED -> AuthStep2.EmptyStep
      // Code 13 expects a Throwable under "exception"; if that value is absent or is not a
      // Throwable, the failure wraps an IllegalArgumentException instead.
      13 -> AuthStep2.FailedWithException(
        intent?.extras?.getSerializable("exception") as? Throwable
          ?: IllegalArgumentException("Throwable is missing in data")
      )
      // Codes 392 and 666 share uid parsing and differ only in which step is built from the uid.
      392 -> parseUidResult(intent) { uid -> AuthStep2.Relogin(uid) }
      666 -> parseUidResult(intent) { uid -> AuthStep2.ChooseAccount(uid) }
      else -> AuthStep2.FailedWithException(IllegalStateException("Unknown resultCode=$resultCode"))
    }

    // Reads the account uid from the result extras, reporting the first missing value.
    private fun parseUidResult(intent: Intent?, onUid: (Uid) -> AuthStep2): AuthStep2 {
      val extras = intent?.extras
        ?: return AuthStep2.ResultFactory.missingResponseData(missingExtra = "Bundle is empty")

      // Environment is checked before uid, so a bundle lacking both reports "Environment".
      val missingExtra = when {
        !extras.containsKey("passport-result-environment") -> "Environment"
        !extras.containsKey("passport-result-uid") -> "Uid"
        else -> null
      }
      if (missingExtra != null) {
        return AuthStep2.ResultFactory.missingResponseData(missingExtra = missingExtra)
      }

      val environmentInteger = extras.getInt("passport-result-environment")
      val uidValue = extras.getLong("passport-result-uid")
      // The stored int is mapped back to an Environment, and the uid is built from it together
      // with the long value.
      val environment = Environment.from(environmentInteger)
      return onUid(Uid(environment, uidValue))
    }
  }
}
