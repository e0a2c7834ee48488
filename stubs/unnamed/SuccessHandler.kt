// Stand-in for the payment SDK's end of a passed bank (SBP) check (the payment SDK is not served): the screen
// closes with success.
package unnamed

import android.app.Activity

class SuccessHandler(private val activity: Activity) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
