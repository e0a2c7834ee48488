/*
 * Base activity that reads a Uid from its launch extras, runs a suspending subclass step on it in
 * the lifecycle scope, and finishes with a result. A missing Uid, or any exception other than
 * cancellation, finishes with code 13 and puts the exception under the "exception" extra.
 * Cancellation just finishes. Success maps the output through getResultCode and
 * createResultExtras. Subclasses supply parseUid, processInput and createResultExtras.
 */
package com.yandex.passport.internal.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import unnamed.BindingRoot
import unnamed.LogLevel
import unnamed.Logger3
import unnamed.MissingInputException
import unnamed.PassportComponentProvider
import unnamed.ProgressBarHolder

abstract class ResultAwareActivity<in I, out O> : AppCompatActivity() {

    val component: PassportProcessGlobalComponent = PassportComponentProvider.getPassportProcessGlobalComponent()

    open val viewBinding: BindingRoot<out View> by lazy { ProgressBarHolder(this) }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set before the input check, so the binding's root is shown even on
        // the early-failure path.
        setContentView(viewBinding.root)

        val uid = intent?.extras?.let { parseUid(it) }
        if (uid == null) {
            val e = MissingInputException("no input data")
            val errorIntent = Intent().apply {
                putExtra("exception", e)
            }
            // 13 is the failure result code
            setResult(13, errorIntent)
            finish()
            return
        }

        lifecycleScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val result = processInput(uid as I)
                finishWithResult(result)
            } catch (e: Exception) {
                // Cancellation is tested first because it is also an Exception. It finishes
                // without calling setResult, so the caller gets any earlier result, which is
                // RESULT_CANCELED if none was set.
                if (e is CancellationException) {
                    if (Logger3.isEnabled()) {
                        Logger3.log(LogLevel.DEBUG, null, "activity cancelled", e)
                    }
                    finish()
                } else {
                    if (Logger3.isEnabled()) {
                        Logger3.log(LogLevel.ERROR, null, "activity error", e)
                    }
                    val errorIntent = Intent().apply {
                        putExtra("exception", e)
                    }
                    setResult(13, errorIntent)
                    finish()
                }
            }
        }
    }

    abstract fun parseUid(bundle: Bundle): Uid?

    abstract suspend fun processInput(input: @UnsafeVariance I): O

    private fun finishWithResult(result: O) {
        if (Logger3.isEnabled()) {
            Logger3.log(LogLevel.DEBUG, null, "activity finishWithResult $result", null)
        }

        val resultCode = getResultCode(result)
        val resultIntent = Intent().apply {
            // A null bundle leaves the intent without extras, but it is still returned along with
            // the code.
            createResultExtras(result)?.let {
                putExtras(it)
            }
        }
        setResult(resultCode, resultIntent)
        finish()
    }

    abstract fun createResultExtras(result: @UnsafeVariance O): Bundle?

    open fun getResultCode(result: @UnsafeVariance O): Int {
        return DEFAULT_RESULT_CODE
    }

    companion object {
        const val DEFAULT_RESULT_CODE = Activity.RESULT_OK
    }
}
