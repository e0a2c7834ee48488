/*
 * Callback that receives a result code and the returned Intent.
 */
package unnamed;

import android.content.Intent;

public interface OnActivityResultListener {
    void onActivityResult(final int code, final Intent data);
}
